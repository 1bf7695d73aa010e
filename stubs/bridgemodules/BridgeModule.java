package bridgemodules;

/** Stand-in for one of the ad SDK's numbered modules. */
public class BridgeModule extends wiring.IndexedModule {
    public BridgeModule(int index) {
        super(index);
    }
}
