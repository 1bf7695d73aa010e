package app.product;

import android.util.Log;
import android.view.View;

import f2.i_2;
import f2.m_2;
import f2.q_2;

public class ProductCategoryErrorListener implements m_2.a_2 {
    public final ShoppingFragment fragment;

    public ProductCategoryErrorListener(ShoppingFragment statusFragment) {
        this.fragment = statusFragment;
    }

    @Override
    public void a(q_2 error) {
        // String concatenation prints a null response as "null" rather than throwing.
        i_2 networkResponse = error.m;
        Log.e("ShoppingList", "Volley error: " + error.getMessage() + ", code: " + networkResponse);
        fragment.loadingDialog.setVisibility(View.GONE);
    }
}
