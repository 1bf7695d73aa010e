/*
 * Parses the product list response for ProductListActivity. The JSON body's error flag is read
 * first; when false, each product_list entry becomes a ProductCard appended to the static
 * ProductListActivity.productList, otherwise the server message is logged. Whatever the outcome,
 * the progress dialog is dismissed and the static adapter's observers are told the data changed.
 */
package app.listeners;

import android.util.Log;

import com.android.volley.Response;
import com.obvotec.statusdownloader.ProductListActivity;
import app.model.ProductCard;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductResponseListener implements Response.Listener<String>{
    public final ProductListActivity activity;

    public ProductResponseListener(ProductListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Log.e("ProductList", "response: "+response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // When the error flag is true, the body carries a message instead of a product list.
            boolean error = jsonObject.getBoolean("error");
            if (!error) {
                JSONArray jsonArray = jsonObject.getJSONArray("product_list");
                // Cards are appended to what the list already holds; if an entry lacks a key,
                // getString or getInt throws, the loop stops and cards added before it remain.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = (JSONObject) jsonArray.get(i);
                    ProductCard productCard = new ProductCard();
                    object.getInt("product_id");
                    productCard.title = object.getString("product_name");
                    productCard.imageUrl = object.getString("image_path");
                    productCard.link = object.getString("product_link");
                    ProductListActivity.productList.add(productCard);
                }
            } else {
                String msg = jsonObject.getString("message");
                Log.e("ProductList", msg);
            }
        } catch (JSONException e) {
            Log.e("ProductList", "json parsing error: "+e.getMessage());
        }

        // Runs after the try block, so a JSON failure still closes the dialog and refreshes the
        // list.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        ProductListActivity.adapter.mObservable.notifyChanged();
    }
}
