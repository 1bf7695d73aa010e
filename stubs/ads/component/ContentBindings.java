package ads.component;

/** Stand-in for the ad SDK's content handler bindings. */
public final class ContentBindings {
    /** A new content handler built from the inputs, as a listener on the default executor. */
    public static Factory nativeListener(Object... inputs) {
        return new Factory<>(v -> new ListenerPair<>(new ContentHandler(v), ExecutorRegistry.defaultExecutor), inputs);
    }

    public static Factory contentHandler(Object... inputs) {
        return new Factory<>(ContentHandler::new, inputs);
    }
}
