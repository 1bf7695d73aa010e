package ads.component;

/** Stand-in for the ad SDK's ad showable type, named by its listener pairs. */
public interface AdShowable {
}
