package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivitySaved;

public class SavedVideoWhatsAppShareListener implements MediaScannerConnection.OnScanCompletedListener {
    public final String title;
    public final VideoActivitySaved activity;

    public SavedVideoWhatsAppShareListener(VideoActivitySaved videoActivitySaved, String title) {
        this.activity = videoActivitySaved;
        this.title = title;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        PackageManager packageManager = activity.getPackageManager();
        try {

            // The message is built before the lookup but only used once the lookup succeeds.
            String msg = "*Status Downloader For Whatsapp.* \nFast and easy way to download/share Whatsapp Status\nCheck Below app :\n\n" + activity.getApplicationContext().getString(R.string.playlink);


            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("video/*");
            // Throws NameNotFoundException when WhatsApp is not installed
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);


            // setPackage limits the chooser to activities in that package, so only its targets are
            // offered.
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.putExtra(Intent.EXTRA_TITLE, title);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.str_share_this_video)));


        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
        }
    }
}
