package ads.component;

/** Stand-in for the ad SDK's signal builder type, named by its listener pairs. */
public interface SignalBuilder {
}
