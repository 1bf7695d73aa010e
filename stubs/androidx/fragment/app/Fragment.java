package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment (o_2 is its obfuscated name): a part of a screen that its
 * activity's FragmentManager attaches, shows and resumes.
 */
public class Fragment {
    FragmentActivity host;
    /** The view made by I(...), read through getView(). */
    View view;
    private FragmentManager children;
    /** Hidden flag; nothing here hides fragments. */
    public boolean L;

    public View getView() {
        return view;
    }

    /** getContext(). */
    public Context i() {
        return host;
    }

    /** getActivity(). */
    public FragmentActivity f() {
        return host;
    }

    /** getChildFragmentManager(). */
    public FragmentManager h() {
        if (children == null) {
            children = new FragmentManager((FragmentActivity) Y());
        }
        return children;
    }

    /** isAdded(). */
    public boolean B() {
        return host != null;
    }

    /** requireContext(). */
    public Context Y() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public Resources getResources() {
        return Y().getResources();
    }

    public Resources w() {
        return getResources();
    }

    /** The results come back to onRequestPermissionsResult with this request code. */
    public void requestPermissions(String[] permissions, int requestCode) {
        host.requestPermissions(permissions, host.fragments.code(this, requestCode));
    }

    public void X(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public void startActivity(Intent intent) {
        Y().startActivity(intent);
    }

    public void l0(Intent intent) {
        startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityForResult(intent, host.fragments.code(this, requestCode));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onCreateView under its obfuscated name; the manager calls this one. */
    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    /** onDestroy. */
    public void J() {
    }

    /** onResume. */
    public void O() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
