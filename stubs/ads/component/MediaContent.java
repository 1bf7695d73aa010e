package ads.component;

/** Stand-in for the ad SDK's media content of an ad. */
public class MediaContent {
    private final boolean available;

    public MediaContent(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
