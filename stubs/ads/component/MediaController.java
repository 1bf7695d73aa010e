package ads.component;

/** Stand-in for the ad SDK's media controller. */
public class MediaController {
}
