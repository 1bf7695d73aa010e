package androidx.fragment.app;

/** Stand-in for Fragment under its obfuscated name. */
public class o_2 extends Fragment {
}
