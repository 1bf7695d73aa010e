/*
 * Volley failure callback for ShoppingFragment's category request. It logs the error and hides the
 * fragment's loading overlay, so the screen does not stay stuck loading; nothing is retried.
 */
package app.product;

import android.util.Log;
import android.view.View;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ProductCategoryErrorListener implements Response.ErrorListener {
    public final ShoppingFragment fragment;

    public ProductCategoryErrorListener(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        // networkResponse is null when no reply arrived, for example with no connection;
        // concatenation then prints "null" rather than throwing.
        Log.e("ShoppingList", "Volley error: " + error.getMessage() + ", code: " + networkResponse);
        fragment.loadingDialog.setVisibility(View.GONE);
    }
}
