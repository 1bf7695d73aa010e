package options;

/** Stand-in for one of the ad SDK's numbered modules. */
public class OptionsModule extends wiring.IndexedModule {
    public OptionsModule(int index) {
        super(index);
    }
}
