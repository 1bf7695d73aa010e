package app.product;

import android.util.Log;
import android.view.View;

import f2.m_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.ProductCategory;

public class ProductCategoryListener implements m_2.b_2 {

    public final ShoppingFragment fragment;

    public ProductCategoryListener(ShoppingFragment fitnessFragment) {
        this.fragment = fitnessFragment;
    }

    @Override
    public void a(Object response) {
        // Assumes the request delivers the body as a String; any other type fails the cast.
        String json = (String) response;
        Log.e("ShoppingList", "response: " + json);

        try {
            // Parsing json object response
            // response will be a json object
            JSONObject obj = new JSONObject(json);
            // getBoolean throws JSONException when "error" is missing or not a boolean, jumping to
            // the catch.
            boolean error = obj.getBoolean("error");
            // checking for error node in json
            if (!error) {
                JSONArray fitnessArray = obj.getJSONArray("product_cat");

                for (int i = 0; i < fitnessArray.length(); i++) {
                    JSONObject fitnessObj = (JSONObject) fitnessArray.get(i);
                    ProductCategory fitnessData = new ProductCategory();
                    fitnessData.id = fitnessObj.getInt("product_cat_id");
                    fitnessData.title = fitnessObj.getString("product_cat_name");
                    fitnessData.imageUrl = fitnessObj.getString("image_path");
                    // Appends to the shared static list without clearing it, so repeated responses
                    // add duplicates.
                    ShoppingFragment.productCategories.add(fitnessData);

                }
            } else {
                Log.e("ShoppingList", obj.getString("message"));
            }
        } catch (JSONException e) {
            Log.e("ShoppingList", "json parsing error: " + e.getMessage());

        }
        // Runs after success and after a JSONException alike; a partial parse keeps the items
        // added before the failure.
        fragment.loadingDialog.setVisibility(View.GONE);
        ShoppingFragment.adapter.mObservable.notifyChanged();
    }
}
