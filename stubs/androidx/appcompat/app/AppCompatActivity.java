package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** Stand-in for AppCompat's AppCompatActivity: a fragment host whose toolbar becomes its action bar. */
public class AppCompatActivity extends FragmentActivity {
    /** Like AppCompat, this throws when the theme already gives the window an action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
