package ads.component;

/** Stand-in for the ad SDK's ad host. */
public class AdHost {
}
