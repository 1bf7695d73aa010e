package c8;

import android.view.LayoutInflater;

/** Stand-in for the DI library's cache binding. */
public class d_2 extends a_2 {
    public d_2(b8.n_2 session, LayoutInflater inflater, l8.h_2 dependency) {
        super(session, inflater, dependency);
    }
}
