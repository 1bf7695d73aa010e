package androidx.fragment.app;

/** Stand-in for FragmentManager under its obfuscated name. */
public class d0_2 extends FragmentManager {
    d0_2(FragmentActivity host) {
        super(host);
    }
}
