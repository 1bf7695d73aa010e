package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/** Stand-in for Glide's RequestManagerRetriever; loads are not tied to a fragment's lifecycle. */
public class RequestManagerRetriever {
    public RequestManager get(Context context) {
        return new RequestManager(context);
    }

    public RequestManager supportFragmentGet(Context context, Object fragmentManager, Object fragment, boolean visible) {
        return get(context);
    }
}
