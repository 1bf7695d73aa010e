package device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import java.io.File;

import org.robolectric.Robolectric;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Host stand-in for the device a run starts on: the primary storage volume, the storage
 * permissions, the external-storage documents provider, the installed messaging apps and the
 * folder picker's answer.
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
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
    }

    public static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Answers the activity's open folder picker with the given folder, as the user's choice. */
    public static void pickFolder(Activity activity, File folder) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent answer = new Intent().setData(ExternalStorageProvider.treeUri(folder)).addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, answer);
    }
}
