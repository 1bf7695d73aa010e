/*
 * Keeps the ProgressAdDialog, its LinearLayout container and the Context so the ad view, once
 * inflated off the main thread, can be attached to the dialog; DialogCancelListener later reads
 * progressAdDialog back from this object.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.obvotec.statusdownloader.R;

public class AdDialogCallback implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final ProgressAdDialog progressAdDialog;
    public final LinearLayout layout;
    public final Context context;

    public AdDialogCallback(ProgressAdDialog progressAdDialog, LinearLayout linearLayout, Context context) {
        this.progressAdDialog = progressAdDialog;
        this.layout = linearLayout;
        this.context = context;
    }

    /** Puts the inflated ad layout into the dialog, its close control on DialogCancelListener. */
    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        // AsyncLayoutInflater calls back on the main thread without attaching the view, so it is
        // added here by hand.
        layout.addView(view);
        view.findViewById(R.id.ad_close).setOnClickListener(new DialogCancelListener(this));
    }
}
