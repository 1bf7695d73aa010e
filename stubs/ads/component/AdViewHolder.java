package ads.component;

/** Stand-in for the ad SDK's ad view holder, built from its parts. */
public class AdViewHolder extends Built {
    public AdViewHolder(Object... parts) {
        super(parts);
    }
}
