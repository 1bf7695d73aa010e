package ads.component;

/** Stand-in for the ad SDK's timed listener type, named by its listener pairs. */
public interface TimedListener {
}
