/*
 * On get(), each listener binding gives one ListenerPair of the resolved listener and executor;
 * the other bindings pass all resolved inputs to a constructor.
 */
package ads.component;

/** Stand-in for the ad SDK's handler factories; a listener binding pairs its first input with the second, its executor. */
public final class HandlerFactory {
    public static Factory bidderFactory(Object... inputs) {
        return new Factory<>(Bidder::new, inputs);
    }

    public static Factory clickListenerFactory(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory videoListenerFactory(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory controllerShowListenerFactory(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory interactionShowListenerFactory(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory resultListenerFactory(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory signalsListenerFactory(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory presentationStateFactory(Object... inputs) {
        return new Factory<>(PresentationState::new, inputs);
    }
}
