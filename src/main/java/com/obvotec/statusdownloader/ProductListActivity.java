/*
 * Shows one category's products. onCreate titles the toolbar from the intent, binds an empty list
 * to the RecyclerView through ProductItemAdapter, shows a progress dialog and queues one GET
 * request whose response and error listeners receive this activity. productList and adapter are
 * static, so they are shared by every instance of the screen, and each onCreate replaces both.
 */
package com.obvotec.statusdownloader;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.obvotec.statusdownloader.utils.App;

import app.adapter.ProductItemAdapter;
import app.listeners.ProductErrorListener;
import app.listeners.ProductResponseListener;
import app.model.ProductCard;

import java.util.ArrayList;

/**
 * The products of the category tapped in the shopping tab (extras list_id and list_title), loaded
 * from the product server.
 */
public class ProductListActivity extends AppCompatActivity {

    public static ArrayList<ProductCard> productList;
    public static ProductItemAdapter adapter;
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra("list_title"));

        // A fresh list and adapter on each creation means rows from an earlier category are not
        // carried over.
        productList = new ArrayList<>();
        adapter = new ProductItemAdapter(this, this, productList);
        RecyclerView recyclerView = findViewById(R.id.product_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The dialog is kept in a field; this method shows it but never dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.show();
        // With list_id "7" the URL is App.apiBase followed by
        // get_product_list.php?product_cat_id=7. If the extra is missing, concatenation inserts
        // the text null. App.instance is set in App.onCreate, which runs before any activity.
        App.instance.addToRequestQueue(new StringRequest(Request.Method.GET,
                App.apiBase + "get_product_list.php?product_cat_id=" + getIntent().getStringExtra("list_id"),
                new ProductResponseListener(this), new ProductErrorListener(this)));
    }
}
