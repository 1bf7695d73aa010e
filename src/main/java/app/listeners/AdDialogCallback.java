package app.listeners;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Holds the dialog owner, the target layout and the context, so the cancel listener can reach the
 * dialog.
 */
public class AdDialogCallback implements m.a_2.e_2 {
    public final ProgressAdDialog progressAdDialog;
    public final LinearLayout layout;
    public final Context context;

    public AdDialogCallback(ProgressAdDialog progressAdDialog, LinearLayout linearLayout, Context context) {
        this.progressAdDialog = progressAdDialog;
        this.layout = linearLayout;
        this.context = context;
    }
}
