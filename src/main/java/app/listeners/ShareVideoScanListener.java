package app.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivity;

public class ShareVideoScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final VideoActivity activity;
    public final String title;

    public ShareVideoScanListener(VideoActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        String msg = "*Status Downloader For Whatsapp.* \nFast and easy way to download/share Whatsapp Status\nCheck Below app :\n\n" + activity.getApplicationContext().getString(R.string.playlink);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_TEXT, msg);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // createChooser asks the user to pick a target each time instead of using a default app.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.str_share_this_video)));
    }
}
