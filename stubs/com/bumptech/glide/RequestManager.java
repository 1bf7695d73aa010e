package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide's RequestManager: starts a request for a path, URI or URL string or a resource. */
public class RequestManager {
    private final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String model) {
        return new RequestBuilder(context, model);
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }
}
