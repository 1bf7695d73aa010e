package app.listeners;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obvotec.statusdownloader.ProductListActivity;

public class ProductErrorListener implements Response.ErrorListener {
    public ProductErrorListener(ProductListActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // networkResponse is null when no reply arrived, such as on a timeout, and it is then
        // logged as null.
        NetworkResponse response = volleyError.networkResponse;
        Log.e("ProductList", "Volley error: "+ volleyError.getMessage()+ ", code: "+response);
    }
}
