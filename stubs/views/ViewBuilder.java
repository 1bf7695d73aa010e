package views;

/** Stand-in for one of the ad SDK's numbered modules. */
public class ViewBuilder extends wiring.IndexedModule {
    public ViewBuilder(int index) {
        super(index);
    }
}
