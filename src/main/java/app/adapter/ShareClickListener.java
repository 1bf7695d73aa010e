/*
 * Shares a product's title and link as plain text through the system chooser when a row's share
 * button is clicked. The product is read from the adapter's products list at the position the
 * listener was created with.
 */
package app.adapter;

import android.content.Intent;
import android.os.StrictMode;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {

    public final ProductItemAdapter adapter;
    public final int position;

    public ShareClickListener(ProductItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // This replaces the process-wide VM policy with one that detects nothing, turning off
        // every StrictMode VM check for the rest of the process, not just for this share.
        StrictMode.setVmPolicy(builder.build());

        // The text is the title, a fixed two-line message, a blank line and then the link.
        String shareBody = adapter.products.get(position).title + "\n" +
                "I found this best Product that you can Purchase\n" +
                "Check Below Product :" + "\n\n" + adapter.products.get(position).link;
        // create an intent that will transfer data between app to show up a pop up of app there by sharing option
        Intent iShare = new Intent(android.content.Intent.ACTION_SEND);
        iShare.setType("text/plain");
        iShare.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        adapter.activity.startActivity(Intent.createChooser(iShare, "Share Product Via"));
    }


}
