/*
 * Click handler for the ad dialog's close control, reaching the dialog through its
 * AdDialogCallback.
 */
package app.listeners;

import android.view.View;

public class DialogCancelListener implements View.OnClickListener {
    public final AdDialogCallback dialogCallback;

    public DialogCancelListener(AdDialogCallback dialogCallback) {

        this.dialogCallback = dialogCallback;
    }

    @Override
    public void onClick(View v) {
        // Cancels only while shown, so a repeated tap does nothing.
        if (dialogCallback.progressAdDialog.dialog.isShowing()) {
            dialogCallback.progressAdDialog.dialog.cancel();
        }
    }
}
