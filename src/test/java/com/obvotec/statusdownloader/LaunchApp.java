package com.obvotec.statusdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.obvotec.statusdownloader.utils.App;

import device.DeviceHost;
import server.ProductServer;

/**
 * Starts the app in its host as a user would on a first launch: the splash screen, the intro with
 * the storage and folder grants, then the main screen's tabs, the shopping tab fed by the
 * product server stand-in. A screenshot of each screen passed
 * goes to target/screens/. Run with: mvn test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.setUp(app);
        File statuses = DeviceHost.sampleStatuses();
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProductServer server = new ProductServer();
        App.apiBase = server.base;
        SCREENS.mkdirs();

        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shot(splash, "1-splash");
        Intent next = StartTest.nextScreen(app);

        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class, next).setup();
        SplashScreen intro = controller.get();
        shot(intro, "2-intro-first-slide");
        intro.nextButton.performClick();
        shot(intro, "3-intro-storage-slide");
        intro.nextButton.performClick();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        intro.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.pause().resume();
        controller.pause();
        DeviceHost.pickFolder(intro, statuses);
        controller.resume();
        shot(intro, "4-intro-last-slide");
        intro.nextButton.performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        settle();
        shot(main, "5-main-status-tab");
        main.findViewById(R.id.image_status_button).performClick();
        settle();
        shot(main, "6-main-status-images");
        main.findViewById(R.id.tab_saved).performClick();
        shot(main, "7-main-saved-tab");
        main.findViewById(R.id.tab_shopping).performClick();
        settle();
        shot(main, "8-main-shopping-tab");
        server.stop();
    }

    /** Lets the image loader's background work land on the main looper, and its fade run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    static void shot(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // the first draw starts the images' fade-in, the second one shows them
        view.draw(new Canvas(bitmap));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + new File(SCREENS, name + ".png"));
    }
}
