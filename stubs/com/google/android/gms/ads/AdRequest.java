package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request: a plain request with no targeting. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
