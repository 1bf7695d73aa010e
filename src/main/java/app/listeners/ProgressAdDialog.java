/*
 * Shows an AlertDialog holding an empty LinearLayout at once, then inflates square_ad_custom off
 * the main thread; AdDialogCallback adds the ad to that layout when ready.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvotec.statusdownloader.R;

public class ProgressAdDialog {
    public AlertDialog dialog;
    public void showAdDialog(Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LinearLayout linearLayout = new LinearLayout(context);
            builder.setView(linearLayout);
            dialog = builder.create();
            dialog.show();
            // The new ConstraintLayout only supplies layout params for inflation; the view ends up
            // in linearLayout.
            new AsyncLayoutInflater(context)
                    .inflate(R.layout.square_ad_custom, new ConstraintLayout(context), new AdDialogCallback(this, linearLayout, context));
        } catch (Exception exception) {
        }
    }
}
