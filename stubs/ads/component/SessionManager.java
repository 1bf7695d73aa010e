package ads.component;

/** Stand-in for the ad SDK's session manager. */
public class SessionManager {
}
