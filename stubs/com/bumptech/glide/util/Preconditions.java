package com.bumptech.glide.util;

/** Stand-in for Glide's Preconditions. */
public class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
