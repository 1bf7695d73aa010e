package c8;

import android.view.LayoutInflater;

/** Stand-in for the DI library's card binding; the cache, view factory and layout bindings extend it. */
public class a_2 {
    public final b8.n_2 session;
    public final LayoutInflater inflater;
    public final l8.h_2 dependency;

    public a_2(b8.n_2 session, LayoutInflater inflater, l8.h_2 dependency) {
        this.session = session;
        this.inflater = inflater;
        this.dependency = dependency;
    }
}
