package app.browser;

import android.content.Intent;

import n.d_2;

/** Stand-in for androidx.browser's CustomTabsIntent under another name. */
public class CustomTabsIntent extends d_2 {
    CustomTabsIntent(Intent a) {
        super(a);
    }

    public static class Builder extends d_2.a_2 {
        @Override
        public CustomTabsIntent a() {
            return new CustomTabsIntent(intent);
        }
    }
}
