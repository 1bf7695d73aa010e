package androidx.appcompat.view;

import android.content.Context;

/** Stand-in for AppCompat's ContextThemeWrapper: the framework's. */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
