package ads.component;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the ad SDK's module of one ad's view objects. */
public class AdViewModule {
    public Object sessionManager;
    public Object viewHost;
    public View view;

    /** The module's view listeners: the rendering tracker, on the default executor. */
    public Set<ListenerPair<AdViewListener>> adViewListeners(RenderingTracker tracker) {
        return Collections.singleton(new ListenerPair<>(tracker, ExecutorRegistry.defaultExecutor));
    }
}
