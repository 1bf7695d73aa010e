package ads.component;

import android.content.Context;

import java.util.concurrent.Executor;

import static ads.component.Factory.fixed;
import static ads.component.Factory.listener;
import static ads.component.Factory.listeners;

/**
 * Stand-in for the ad SDK's parent of AdRequestComponent. Every provider is filled: listener sets
 * hold one pair each, single listeners give one pair, the rest give one value each.
 */
public class ParentComponent {
    public final Provider<Context> appContext;
    public final Provider<Context> context;
    public final Shared shared = new Shared();
    public final AppConfig appConfig = new AppConfig();
    public final Provider<?> viewTracker = value(), viewSettings = value(), signalsConfig = value(),
            sharedState = value(), sharedTracker = value(), rendererOptions = value();
    public final Provider<?> sharedShowableListener = listener(), sharedRequesterListener = listener(),
            appRequesterListener = listener(), sharedLoaderListener = listener(), appLoaderListener = listener(),
            sharedPresenterListener = listener(), appPresenterListener = listener(),
            basePresenterListener = listener(), defaultPresenterListener = listener();
    public final Provider<?> sharedAdUnitListeners = listeners(), appAdUnitListeners = listeners(),
            sharedShowableListeners = listeners(), appShowableListeners = listeners(),
            sharedRequesterListeners = listeners(), appRequesterListeners = listeners(),
            sharedConfiguratorListeners = listeners(), sharedLoaderListeners = listeners(),
            appLoaderListeners = listeners(), sharedSignalBuilderListeners = listeners(),
            sharedLoaderConfigListeners = listeners(), sharedPresenterListeners = listeners(),
            appPresenterListeners = listeners(), basePresenterListeners = listeners(),
            sharedOverlayListeners = listeners(), videoLifecycleListeners = listeners(),
            sharedPreloadListeners = listeners(), sharedSetListeners = listeners(), sharedSetupListeners = listeners();

    public ParentComponent(Context context) {
        appContext = fixed(context);
        this.context = appContext;
    }

    static Provider<?> value() {
        return fixed(new Built());
    }

    /** The shared sources, settings and executor. */
    public static final class Shared {
        public final Provider<Executor> executor = fixed(ExecutorRegistry.defaultExecutor);
        public final Provider<?> clientIdStore = value(), requestSpecSource = value(), requestInfo = value(),
                metadataSource = value(), adClock = value(), webSettings = value(), viewConfig = value(),
                adLogger = value(), renderOptions = value(), requestOptions = value(), versionInfo = value(),
                deviceInfo = value(), sessionOptions = value();
    }

    /** The app's renderer settings. */
    public static final class AppConfig {
        public final Object rendererSettings = new Built();
    }
}
