package coremodules;

/** Stand-in for one of the ad SDK's numbered modules. */
public class CoreModule extends wiring.IndexedModule {
    public CoreModule(int index) {
        super(index);
    }
}
