package lists;

/** Stand-in for one of the ad SDK's numbered modules. */
public class ListBuilder extends wiring.IndexedModule {
    public ListBuilder(int index) {
        super(index);
    }
}
