package ads.component;

/** Stand-in for the ad SDK's view binder, built from its parts. */
public class ViewBinder extends Built {
    public ViewBinder(Object... parts) {
        super(parts);
    }
}
