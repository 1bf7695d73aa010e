package wiring;

/** Stand-in for the ad SDK's numbered module; the other module names extend it. */
public class IndexedModule {
    public final int index;

    public IndexedModule(int index) {
        this.index = index;
    }
}
