package b8;

/** Stand-in for a value type of the DI library's component (config, cache or session). */
public class n_2 {
}
