package ads.component;

/** Stand-in for the ad SDK's ad view host. */
public class AdViewHost {
}
