package ads.component;

/** Stand-in for the ad SDK's completion events, built from its parts. */
public class CompletionEvents extends Built {
    public CompletionEvents(Object... parts) {
        super(parts);
    }
}
