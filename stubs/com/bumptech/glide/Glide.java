package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/** Stand-in for Glide's entry point: hands out request managers through its retriever. */
public class Glide {
    private static final Glide INSTANCE = new Glide();
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static Glide get(Context context) {
        return INSTANCE;
    }

    public static RequestManager with(Context context) {
        return get(context).requestManagerRetriever.get(context);
    }
}
