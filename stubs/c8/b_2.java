package c8;

import android.view.LayoutInflater;

/** Stand-in for the DI library's binding factory: builds the binding of its kind from its inputs' get() values. */
public final class b_2 implements javax.inject.Provider<a_2> {
    private final javax.inject.Provider<b8.n_2> session;
    private final javax.inject.Provider<LayoutInflater> inflater;
    private final javax.inject.Provider<l8.h_2> dependency;
    private final int kind;

    public b_2(javax.inject.Provider<b8.n_2> session, javax.inject.Provider<LayoutInflater> inflater, javax.inject.Provider<l8.h_2> dependency, int kind) {
        this.session = session;
        this.inflater = inflater;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public a_2 get() {
        b8.n_2 s = session.get();
        LayoutInflater i = inflater.get();
        l8.h_2 d = dependency.get();
        switch (kind) {
            case 0:
                return new a_2(s, i, d);
            case 1:
                return new d_2(s, i, d);
            case 2:
                return new e_2(s, i, d);
            default:
                return new f_2(s, i, d);
        }
    }
}
