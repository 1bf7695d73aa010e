/*
 * Volley success callback for the category request. It parses the JSON body, appends one
 * ProductCategory for each element of product_cat to ShoppingFragment's static list, then hides
 * the loading overlay and refreshes the adapter. The overlay is hidden and the adapter notified on
 * every path, including a server-reported error or malformed JSON.
 */
package app.product;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ProductCategory;

public class ProductCategoryListener implements Response.Listener<String> {

    public final ShoppingFragment fragment;

    public ProductCategoryListener(ShoppingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Log.e("ShoppingList", "response: " + response);

        try {
            // Parsing json object response
            // response will be a json object
            JSONObject obj = new JSONObject(response);
            // getBoolean throws a JSONException when "error" is missing or not a boolean, so such
            // a body goes to the catch block and adds nothing.
            boolean error = obj.getBoolean("error");
            // checking for error node in json
            if (!error) {
                JSONArray categoryArray = obj.getJSONArray("product_cat");

                // Entries are appended to whatever list the static field holds at this point; this
                // method never clears it.
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryObject = (JSONObject) categoryArray.get(i);
                    ProductCategory category = new ProductCategory();
                    category.id = categoryObject.getInt("product_cat_id");
                    category.title = categoryObject.getString("product_cat_name");
                    category.imageUrl = categoryObject.getString("image_path");
                    ShoppingFragment.productCategories.add(category);

                }
            } else {
                Log.e("ShoppingList", obj.getString("message"));
            }
        } catch (JSONException e) {
            Log.e("ShoppingList", "json parsing error: " + e.getMessage());

        }
        // Runs after the try block, so the overlay hides even when parsing stops partway. If the
        // third element lacks image_path, the first two categories stay in the list.
        fragment.loadingDialog.setVisibility(View.GONE);
        // Calling notifyChanged on the adapter's observable is what notifyDataSetChanged does:
        // RecyclerView rebinds all rows from the list.
        ShoppingFragment.adapter.mObservable.notifyChanged();
    }
}
