package ads.component;

/** Stand-in for the ad SDK's ad unit descriptor, built from its parts. */
public class AdUnitDescriptor extends Built {
    public AdUnitDescriptor(Object... parts) {
        super(parts);
    }
}
