package com.obvotec.statusdownloader.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one request queue that the shopping screens send through.
 */
public class App extends Application {
    public static App instance;

    /** Where the product server's API lives; the category and product requests are built on it. */
    public static String apiBase = "https://api.example/android_affiliate_marketing/";

    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
