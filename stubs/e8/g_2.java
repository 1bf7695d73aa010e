package e8;

import android.view.LayoutInflater;

/** Stand-in for the DI library's module: holds the session and the inflater. */
public final class g_2 {
    public final b8.n_2 session;
    public final LayoutInflater inflater;

    public g_2(b8.n_2 session, LayoutInflater inflater) {
        this.session = session;
        this.inflater = inflater;
    }
}
