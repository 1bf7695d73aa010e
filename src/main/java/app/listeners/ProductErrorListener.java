/*
 * Volley error handler for ProductListActivity's product request: logs the error message and the
 * network response, then dismisses the activity's progress dialog so the screen is not left
 * waiting.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obvotec.statusdownloader.ProductListActivity;

public class ProductErrorListener implements Response.ErrorListener {
    public final ProductListActivity activity;

    public ProductErrorListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        NetworkResponse response = volleyError.networkResponse;
        Log.e("ProductList", "Volley error: "+ volleyError.getMessage()+ ", code: "+response);
        // Guarded so a dialog already gone is left alone.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
