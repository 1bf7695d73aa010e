/*
 * Tests the shopping tab and the product list screen against a local ProductServer. Before each
 * test, setUp points App.apiBase at the server; tearDown stops it afterwards. Replies come back
 * asynchronously, so tests poll with await, which sleeps and advances the main looper until a
 * condition holds. The tests cover category titles, opening a category's products, share and
 * get-on buttons, an error answer, a stopped server and an offline host.
 */
package app.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotec.statusdownloader.MainActivity;
import com.obvotec.statusdownloader.ProductListActivity;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.utils.App;

import device.DeviceHost;
import device.ExternalStorageProvider;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.AdGate;
import server.ProductServer;

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ProductServer server;

    @Before
    public void setUp() throws Exception {
        server = new ProductServer();
        // A fresh server per test; replacing the API base sends the app's requests to it.
        App.apiBase = server.base;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void categoriesFromTheServerFillTheList() throws Exception {
        RecyclerView list = openShopping();
        // The server's three categories arrive off the main thread, so the row count is polled.
        await(() -> list.getChildCount() == 3);
        assertEquals(View.GONE, loader(list).getVisibility());
        assertEquals("Phones", title(list, 0));
        assertEquals("Headphones", title(list, 1));
        assertEquals("Gift Cards", title(list, 2));
    }

    @Test
    public void tapOnACategoryOpensItsProducts() throws Exception {
        RecyclerView list = openShopping();
        await(() -> list.getChildCount() == 3);
        View row = list.getChildAt(1);
        // The list gets a DOWN and an UP event 50 ms apart at the second row's center. x is half
        // the row's width and y the midpoint of its top and bottom in list coordinates.
        float x = row.getWidth() / 2f;
        float y = (row.getTop() + row.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), intent.getComponent().getClassName());
        // The second category carries list_id "2".
        assertEquals("2", intent.getStringExtra("list_id"));
        RecyclerView products = products(intent);
        assertEquals(1, products.getChildCount());
        assertEquals("Studio Headphones", title(products, 0));
    }

    @Test
    public void shareSendsTitleAndLinkThroughTheChooser() throws Exception {
        // The product screen is built straight from an intent for category "1", without going
        // through the main screen.
        RecyclerView products = products(new Intent().putExtra("list_id", "1"));
        products.getChildAt(0).findViewById(R.id.shareProduct).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Pocket Phone 5\n"));
        // The shared text starts with the product title on its own line and ends with its link on
        // its own line.
        assertTrue(text.endsWith("\nhttps://shop.example/pocket-phone-5"));
    }

    @Test
    public void getOnOpensTheProductLink() throws Exception {
        RecyclerView products = products(new Intent().putExtra("list_id", "1"));
        products.getChildAt(1).findViewById(R.id.getOn).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://shop.example/phone-stand", view.getDataString());
    }

    @Test
    public void errorAnswerHidesTheLoaderAndAddsNothing() throws Exception {
        RecyclerView products = products(new Intent().putExtra("list_id", "3"));
        // For category "3", the server's error answer still dismisses the progress dialog, and the
        // static product list stays empty.
        assertFalse(((ProductListActivity) products.getContext()).progressDialog.isShowing());
        assertEquals(0, products.getChildCount());
        assertTrue(ProductListActivity.productList.isEmpty());
    }

    @Test
    public void aFailedRequestHidesTheLoaders() throws Exception {
        // Stopping the server first makes every request fail; the wait then ends once the category
        // loader is hidden.
        server.stop();
        RecyclerView list = openShopping();
        await(() -> loader(list).getVisibility() == View.GONE);
        assertEquals(View.GONE, loader(list).getVisibility());
        RecyclerView products = products(new Intent().putExtra("list_id", "1"));
        assertFalse(((ProductListActivity) products.getContext()).progressDialog.isShowing());
    }

    @Test
    public void offlineToastsAndSendsNothing() throws Exception {
        DeviceHost.offline(app);
        RecyclerView list = openShopping();
        assertTrue(ShadowToast.showedToast("No Internet Connection"));
        assertEquals(View.GONE, loader(list).getVisibility());
        assertEquals(0, list.getChildCount());
        // Offline, a toast shows, and the app never creates a request queue, so nothing is sent.
        assertNull(App.instance.requestQueue);
    }

    /** MainActivity on the shopping tab, with the main folder granted; gives the category list. */
    private RecyclerView openShopping() throws Exception {
        DeviceHost.setUp(app);
        // These are the same grant preferences the status tests write, committed before
        // MainActivity is built.
        new AdGate(app).editor.putBoolean("IsFirstTimeLaunch", false).putString("savedRoute",
                ExternalStorageProvider.treeUri(DeviceHost.sampleStatuses()).toString()).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_shopping).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is read from ShoppingFragment's static field after the tab click and an idle.
        return ShoppingFragment.recyclerView;
    }

    /** ProductListActivity for the intent's category, once its products have come. */
    private RecyclerView products(Intent intent) throws Exception {
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class,
                intent.setClass(app, ProductListActivity.class)).setup().get();
        // setClass addresses the given intent to the product screen; the wait ends once its
        // progress dialog closes.
        await(() -> !activity.progressDialog.isShowing());
        return activity.findViewById(R.id.product_recycler);
    }

    private static View loader(RecyclerView list) {
        // The loader sits two parent levels above the list.
        return ((View) list.getParent().getParent()).findViewById(R.id.loadingDial);
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.textViewName)).getText().toString();
    }

    /** Volley answers on its own thread, then on the main looper: lets both run, for 5 s at most. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 20 ms of real time for the request thread and advances the paused main
        // looper 20 ms. After 250 rounds the loop just ends, and the caller's assertions report
        // the timeout.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
