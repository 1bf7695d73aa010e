package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment: a part of a screen that its
 * activity's FragmentManager attaches, shows and resumes.
 */
public class Fragment {
    FragmentActivity host;
    /** The view made by onCreateView(...), read through getView(). */
    View view;
    private FragmentManager children;

    public View getView() {
        return view;
    }

    public Context getContext() {
        return host;
    }

    public FragmentActivity getActivity() {
        return host;
    }

    public FragmentManager getChildFragmentManager() {
        if (children == null) {
            children = new FragmentManager((FragmentActivity) requireContext());
        }
        return children;
    }

    /**
     * This stays true after a pager detaches the fragment's view, unlike AndroidX, where a
     * detached fragment no longer counts as added.
     */
    public boolean isAdded() {
        return host != null;
    }

    /** Nothing here hides fragments. */
    public boolean isHidden() {
        return false;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public Resources getResources() {
        return requireContext().getResources();
    }

    /** The results come back to onRequestPermissionsResult with this request code. */
    public void requestPermissions(String[] permissions, int requestCode) {
        // When the fragment is not attached, this fails with a NullPointerException on host,
        // unlike AndroidX, which throws IllegalStateException.
        host.requestPermissions(permissions, host.fragments.code(this, requestCode));
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityForResult(intent, host.fragments.code(this, requestCode));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
    }

    public void onResume() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
