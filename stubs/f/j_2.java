package f;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.d0_2;

/** Stand-in for AppCompatActivity under its obfuscated name: v sets the toolbar, t gives the action bar, p the fragment manager. */
public class j_2 extends AppCompatActivity {
    public void v(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public ActionBar t() {
        return getSupportActionBar();
    }

    public d0_2 p() {
        return (d0_2) getSupportFragmentManager();
    }
}
