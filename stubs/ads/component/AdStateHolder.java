package ads.component;

/** Stand-in for the ad SDK's ad state holder, built from its parts. */
public class AdStateHolder extends Built {
    public AdStateHolder(Object... parts) {
        super(parts);
    }
}
