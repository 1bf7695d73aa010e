package device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.graphics.Color;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Host stand-in for the device a run starts on: the primary storage volume, the storage
 * permissions, the external-storage documents provider, the media store, the installed messaging
 * apps, the network and the folder picker's answer.
 */
public final class DeviceHost {
    public static final String WHATSAPP = "com.whatsapp";
    public static final String WHATSAPP_BUSINESS = "com.whatsapp.w4b";

    private DeviceHost() {
    }

    public static void setUp(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File root = Environment.getExternalStorageDirectory();
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", root, "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsPrimary(true).setIsEmulated(true).build());
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
        Robolectric.buildContentProvider(MediaStoreHost.class).create(android.provider.MediaStore.AUTHORITY);
    }

    public static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Takes the device off the network, so that no request leaves it. */
    public static void offline(Application app) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** Answers the activity's open folder picker with the given folder, as the user's choice. */
    public static void pickFolder(Activity activity, File folder) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = new Intent().setData(ExternalStorageProvider.treeUri(folder)).addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, answer);
    }

    /** WhatsApp's status folder on the emulated storage, filled with two images and two videos. */
    public static File sampleStatuses() throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        folder.mkdirs();
        for (int i = 1; i <= 2; i++) {
            image(new File(folder, "image" + i + ".jpg"), i * 100);
            try (FileOutputStream out = new FileOutputStream(new File(folder, "video" + i + ".mp4"))) {
                out.write(new byte[4096 * i]);
            }
        }
        return folder;
    }

    /** Writes a JPEG of over 1 KiB to the file, told apart from the others by its blue shade. */
    public static void image(File file, int blue) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                bitmap.setPixel(x, y, Color.rgb(x, y, blue));
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
