/*
 * Opens the link of the product at the stored position with an ACTION_VIEW intent, started from
 * the adapter's activity.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class VisitLinkClickListener implements View.OnClickListener {

    public final ProductItemAdapter adapter;
    public final int position;

    public VisitLinkClickListener(ProductItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Uri.parse does not validate the text; if no installed app handles the result,
        // startActivity throws ActivityNotFoundException.
        Uri uri = Uri.parse(adapter.products.get(position).link);
        Intent iShare = new Intent(Intent.ACTION_VIEW, uri);
        adapter.activity.startActivity(iShare);
    }
}
