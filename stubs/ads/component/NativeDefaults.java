package ads.component;

/** Stand-in for the ad SDK's provider of defaults under another name (INSTANCE, from DefaultProvider). */
public final class NativeDefaults extends DefaultProvider {
}
