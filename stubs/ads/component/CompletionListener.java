package ads.component;

/** Stand-in for the ad SDK's completion listener type, named by its listener pairs. */
public interface CompletionListener {
}
