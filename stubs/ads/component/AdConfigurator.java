package ads.component;

/** Stand-in for the ad SDK's ad configurator type, named by its listener pairs. */
public interface AdConfigurator {
}
