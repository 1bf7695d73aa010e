package listenermodules;

/** Stand-in for one of the ad SDK's numbered modules. */
public class ListenerModule extends wiring.IndexedModule {
    public ListenerModule(int index) {
        super(index);
    }
}
