package com.bumptech.glide;

import android.content.Context;

import z2.k_2;

/** Stand-in for Glide's entry point: hands out request managers through its retriever. */
public class Glide {
    private static final Glide INSTANCE = new Glide();
    public final k_2 r = new k_2();

    public static Glide b(Context context) {
        return INSTANCE;
    }

    public static RequestManager with(Context context) {
        return b(context).r.b(context);
    }
}
