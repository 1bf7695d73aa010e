/*
 * Screen that lists product categories. onCreateView inflates the layout, loads an animated image
 * into a clickable banner and sets up a RecyclerView over a fresh static category list. If the
 * device reports an active connection, it sends a GET for the categories through App's request
 * queue. ProductCategoryListener fills the list and refreshes the adapter, and either listener
 * hides the loading overlay. The recycler view, adapter and list are static, so the listeners can
 * reach them without a fragment reference, and each new view replaces them.
 */
package app.product;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ProductListAdapter;
import model.ProductCategory;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.obvotec.statusdownloader.utils.App;

import java.util.ArrayList;

public class ShoppingFragment extends Fragment {

    public static RecyclerView recyclerView;
    public static RecyclerView.Adapter adapter;
    /**
     * Overlay shown while the category request is in flight. Whichever listener answers hides it,
     * and it is hidden at once when offline.
     */
    public RelativeLayout loadingDialog;
    public View rootView;
    /**
     * Replaced with an empty list each time a view is created, so categories from an earlier view
     * are dropped.
     */
    public static ArrayList<ProductCategory> productCategories;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(com.obvotec.statusdownloader.R.layout.shopping_fragment, container, false);

        ImageView imageView = rootView.findViewById(com.obvotec.statusdownloader.R.id.CorrWrong);

        Context context = getContext();
        // getContext() is null when the fragment is not attached; failing here stops the Glide
        // load before any request manager is looked up.
        if (context == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        // The retriever hands out RequestManagers bound to a lifecycle. The branch below decides
        // whether this image load follows the application or this fragment.
        RequestManagerRetriever retriever = Glide.get(context).requestManagerRetriever;
        Preconditions.checkNotNull(getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
        RequestManager requestManager;
        // request manager for the application context when Util.isOnBackgroundThread() holds, otherwise one tied to this fragment
        if (Util.isOnBackgroundThread()) {
            requestManager = retriever.get(getContext().getApplicationContext());
        } else {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Context fragmentContext = getContext();
            // The flag also requires the root view to have a window token and be VISIBLE.
            boolean isVisible = isAdded() && !isHidden() && getView() != null && getView().getWindowToken() != null
                    && getView().getVisibility() == View.VISIBLE;
            requestManager = retriever.supportFragmentGet(fragmentContext, childFragmentManager, this, isVisible);
        }
        requestManager.load(com.obvotec.statusdownloader.R.drawable.games_gif).into(imageView);

        // Makes the banner open a fixed page in a Custom Tab when tapped.
        handleImage(imageView);

        loadingDialog = rootView.findViewById(com.obvotec.statusdownloader.R.id.loadingDial);
        recyclerView = rootView.findViewById(com.obvotec.statusdownloader.R.id.my_recycler_view);
        // Tells RecyclerView that adapter changes never alter its own size, so it can skip some
        // full layout passes on updates.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // ProductCategoryListener appends to whatever list this field holds when the response
        // arrives.
        productCategories = new ArrayList<>();
        Log.d("ShoppingList", productCategories.toString());

        adapter = new ProductListAdapter(getContext(), productCategories);
        recyclerView.setAdapter(adapter);

        // Taps on rows pass through RecyclerTouchListener to a ProductItemTapListener that holds
        // this fragment.
        recyclerView.mOnItemTouchListeners.add(new ProductListAdapter.RecyclerTouchListener(getActivity(), recyclerView, new ProductItemTapListener(this)));
        boolean isConnected = false;
        // Any exception here, including requireContext() on a detached fragment, is logged and
        // leaves isConnected false, so the offline branch runs.
        try {
            ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // All three checks must pass. With no active network, networkInfo is null and the
            // result is false without further calls.
            isConnected = (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        if (isConnected) {
            loadingDialog.setVisibility(View.VISIBLE);
            // The GET goes to App.apiBase followed by get_product_category.php?hId=1. The reply,
            // success or failure, goes to the two listeners built with this fragment.
            Request<String> categoryRequest = new StringRequest(Request.Method.GET,
                    App.apiBase + "get_product_category.php?hId=1",
                    new ProductCategoryListener(this), new ProductCategoryErrorListener(this));
            Log.d("ShoppingList", categoryRequest.toString());
            App app;
            // Reads App.instance under the App class lock, the same monitor a static synchronized
            // method of App would hold.
            synchronized (App.class) {
                app = App.instance;
            }
            app.addToRequestQueue(categoryRequest);
        } else {
            loadingDialog.setVisibility(View.GONE);
            // No request is sent, so the list stays empty and only the toast tells the user why.
            Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

        return rootView;
    }

    /**
     * Installs a click handler that opens a fixed URL in a Custom Tab whose toolbar uses
     * colorPrimaryDark.
     */
    private void handleImage(ImageView imageView) {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(getActivity(), com.obvotec.statusdownloader.R.color.colorPrimaryDark));
                FragmentActivity activity = getActivity();
                CustomTabsIntent customTabsIntent = builder.build();
                String url = "https://www.gamezop.com/?id=YOUR_PUBLISHER_ID";
                Uri uri = Uri.parse(url);
                // setPackage binds the intent to the com.android.chrome package, so startActivity
                // targets that package only.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(uri);
                // The raw intent is started with the data set above as the page to open, using the
                // activity returned by getActivity() at click time.
                ContextCompat.startActivity(activity, customTabsIntent.intent, null);

            }
        });

    }

    /**
     * The category tap listener: RecyclerTouchListener opens the tapped category's products from
     * its fragment.
     */
    public static class ProductItemTapListener implements ProductListAdapter.ItemClickListener {
        public final ShoppingFragment fragment;

        public ProductItemTapListener(ShoppingFragment fragment) {
            this.fragment = fragment;
        }
    }
}
