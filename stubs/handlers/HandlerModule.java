package handlers;

/** Stand-in for one of the ad SDK's numbered modules. */
public class HandlerModule extends wiring.IndexedModule {
    public HandlerModule(int index) {
        super(index);
    }
}
