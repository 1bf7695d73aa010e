package ads.component;

/** Stand-in for the ad SDK's ad view binding: the holder's view. */
public class AdViewProvider<T> extends Factory<T> {
    public AdViewProvider(AdHolder holder) {
        super(v -> holder.view, holder);
    }
}
