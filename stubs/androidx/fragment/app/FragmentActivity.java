package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for AndroidX's FragmentActivity: hosts fragments, resumes and destroys them with itself
 * and hands each the permission and activity results of its own requests.
 */
public class FragmentActivity extends Activity {
    final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragments.resume(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This only marks the fragments as not resumed. Unlike AndroidX, no pause or stop callback
        // reaches them.
        fragments.resume(false);
    }

    @Override
    protected void onDestroy() {
        fragments.destroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment owner = fragments.owner(requestCode);
        if (owner != null) {
            owner.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment owner = fragments.owner(requestCode);
        if (owner != null) {
            owner.onActivityResult(requestCode & 0xffff, resultCode, data);
        }
    }
}
