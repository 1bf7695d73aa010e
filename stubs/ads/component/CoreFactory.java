/*
 * Each factory's get() resolves its one input, using a provider's get() or else the value as
 * given, and passes it to a constructor; jsonObjectFactory instead returns the ad unit's first
 * JSONObject part, or null.
 */
package ads.component;

import org.json.JSONObject;

/** Stand-in for the ad SDK's core factories: each builds its state object from its inputs. */
public final class CoreFactory {
    public static Factory taskRunnerFactory(Object source) {
        return new Factory<>(TaskRunner::new, source);
    }

    /** The ad unit's JSON config. */
    public static Factory jsonObjectFactory(Object adUnit) {
        return new Factory<>(Factory.partOf(JSONObject.class), adUnit);
    }

    public static Factory eventRouterFactory(Object listeners) {
        return new Factory<>(AdEventRouter::new, listeners);
    }

    public static Factory overlayControllerFactory(Object listeners) {
        return new Factory<>(AdOverlayController::new, listeners);
    }

    public static Factory stateHolderFactory(Object listeners) {
        return new Factory<>(AdStateHolder::new, listeners);
    }

    public static Factory displayStateFactory(Object listeners) {
        return new Factory<>(AdDisplayState::new, listeners);
    }

    public static Factory rewardStateFactory(Object listeners) {
        return new Factory<>(RewardState::new, listeners);
    }

    public static Factory rendererFactory(Object listeners) {
        return new Factory<>(AdRenderer::new, listeners);
    }

    public static Factory timerFactory(Object stateHolder) {
        return new Factory<>(AdTimer::new, stateHolder);
    }

    public static Factory stateTrackerFactory(Object listeners) {
        return new Factory<>(AdStateTracker::new, listeners);
    }

    public static Factory audioStateFactory(Object listeners) {
        return new Factory<>(AdAudioState::new, listeners);
    }

    public static Factory requestStateFactory(Object listeners) {
        return new Factory<>(AdRequestState::new, listeners);
    }

    public static Factory measurerFactory(Object listeners) {
        return new Factory<>(AdMeasurer::new, listeners);
    }

    public static Factory metadataStateFactory(Object listeners) {
        return new Factory<>(AdMetadataState::new, listeners);
    }
}
