package androidx.appcompat.app;

import android.content.Context;

/** Stand-in for AppCompat's AlertDialog: its Builder is the framework's. */
public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
