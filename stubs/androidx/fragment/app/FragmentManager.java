package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's FragmentManager: attaches fragments to its
 * activity, puts their views in their containers, resumes them and destroys them with the activity.
 */
public class FragmentManager {
    final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Attaches the fragment if new, makes its view in the container and resumes it with the activity. */
    void attach(Fragment fragment, ViewGroup container) {
        if (!added.contains(fragment)) {
            fragment.host = host;
            added.add(fragment);
        }
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        if (resumed) {
            fragment.onResume();
        }
    }

    /** Takes the fragment's view away; the fragment stays for a later attach. */
    void detach(Fragment fragment) {
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
    }

    /** On resume, resumes the fragments that have a view (detached ones have none). */
    void resume(boolean on) {
        resumed = on;
        if (on) {
            for (Fragment fragment : new ArrayList<>(added)) {
                if (fragment.view != null) {
                    fragment.onResume();
                }
            }
        }
    }

    void destroy() {
        for (Fragment fragment : added) {
            fragment.onDestroy();
            fragment.host = null;
        }
        added.clear();
    }

    /** Request code for the activity: the fragment's place in the upper bits, as AndroidX does. */
    int code(Fragment fragment, int requestCode) {
        return ((added.indexOf(fragment) + 1) << 16) | (requestCode & 0xffff);
    }

    /** The fragment a code from code(...) belongs to, or null for the activity's own requests. */
    Fragment owner(int code) {
        int index = (code >> 16) - 1;
        return index >= 0 && index < added.size() ? added.get(index) : null;
    }
}
