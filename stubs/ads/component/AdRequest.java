package ads.component;

/** Stand-in for the ad SDK's ad request, built from its parts. */
public class AdRequest extends Built {
    public AdRequest(Object... parts) {
        super(parts);
    }
}
