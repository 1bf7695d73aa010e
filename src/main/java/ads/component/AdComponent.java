/*
 * Assembles, for one ad, a graph of providers from an app-level component, a request environment
 * and a view module, then builds ad objects from that graph. The constructor must run first: it
 * creates every provider in dependency order, wraps most of them in CachingProvider so a built
 * value is reused, and merges single listener pairs and listener collections into set providers.
 * Each set provider feeds one state holder, such as the event router, overlay controller, state
 * holder or display state. The create methods then pull values from these providers to build
 * RenderedAd, PresentedAd, LoadedAd and AdSession objects. The get methods hand out single values
 * from the same providers, so objects built from one component share the cached state holders.
 */
package ads.component;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zza;

import bridgemodules.BridgeModule;
import componentparams.ComponentParams;
import coremodules.CoreModule;
import listenermodules.ListenerModule;

import java.util.Set;

import org.json.JSONObject;

/**
 * Dependency graph for a single ad: wires the providers for listeners and state holders
 * and builds the ad objects from them.
 */
public final class AdComponent extends AdComponentBase {
   /**
    * Passed to many factories as a source of view-related providers, and read directly by
    * createAdSession for its sessionManager, viewHost and adViewListeners.
    */
   public final AdViewModule module;
   public final com.google.android.gms.internal.ads.k_2 appComponent;
   /**
    * Read through RequestEnvironmentFactory both when providers are wired and again inside
    * createAdSession, which asks it for the ad unit three separate times.
    */
   public final RequestEnvironment adContext;
   /**
    * Stored without a CachingProvider wrapper, unlike most providers here; it is an input to the
    * JSON config, signals, policy, video state, page loader, rendering tracker, signals holder,
    * overlay factory, bridge, event tracker and web view settings providers.
    */
   public Provider<AdUnit> adUnitProvider;
   /**
    * Also passed, under the local name sessionProvider, to the event listener factory, and later
    * to the interstitial handler factory.
    */
   public Provider adSessionProvider;
   public Provider<ListenerPair<AdEventListener>> eventListeners;
   public Provider<TaskRunner> executor;
   public Provider<JSONObject> jsonConfigProvider;
   public Provider<AdSignals> signalsProvider;
   public Provider<Bidder> bidderProvider;
   public Provider<RequestLoader> requestLoaderProvider;
   public Provider<AdTracker> adTrackerProvider;
   /**
    * A provider of a whole set of listener pairs, so it is merged into clickHandlers with
    * addCollectionProvider rather than addProvider.
    */
   public Provider<Set<ListenerPair<AdEventListener>>> visibilityTrackers;
   public Provider<SessionManager> sessionManagerProvider;
   public Provider<WebViewManager> webViewManagerProvider;
   public Provider<ListenerPair<AdEventListener>> clickListeners;
   /**
    * Union of two app-level listener collections, the tracker-derived collection and two single
    * listener pairs; it is the only input of the event router held in adDataProvider.
    */
   public Provider<Set<ListenerPair<AdEventListener>>> clickHandlers;
   /**
    * Despite its name, this holds the AdEventRouter; it feeds the playback state provider and the
    * orchestrator, and is read by createAdSession and getAdEventRouter.
    */
   public Provider<AdEventRouter> adDataProvider;
   public Provider<AdLifecycle> adLifecycleProvider;
   public Provider<ListenerPair<AdClickListener>> errorHandlers;
   public Provider<SignalsSource> signalsSourceProvider;
   public Provider<AdServiceConnector> adServiceConnectorProvider;
   public Provider<AdPolicy> adPolicyProvider;
   /**
    * Unwrapped provider taken straight from the view module; only the interaction controller
    * factory consumes it.
    */
   public Provider<View> viewFactory;
   public Provider<AdInteractionController> adInteractionController;
   public Provider<ListenerPair<AdClickListener>> fullscreenListeners;
   public Provider<VideoState> videoStateProvider;
   public Provider<PageLoader> pageLoaderProvider;
   public Provider<ListenerPair<AdShowListener>> visibilityHandlers;
   public Provider<ListenerPair<AdShowListener>> pageHandlers;
   public Provider<ListenerPair<VideoListener>> videoListeners;
   public Provider<Set<ListenerPair<VideoListener>>> videoListenerSet;
   public Provider<AdVideoController> videoControllerProvider;
   public Provider<ListenerPair<AdShowListener>> closeHandlers;
   public Provider<ListenerPair<AdShowListener>> openHandlers;
   public Provider<Set<ListenerPair<AdShowListener>>> overlayHandlers;
   public Provider<Set<ListenerPair<AdShowListener>>> overlaySet;
   public Provider<AdOverlayController> overlayControllerProvider;
   public Provider<RenderingTracker> renderingTracker;
   /**
    * Module-derived collection built from the rendering tracker, so the click listener set, and
    * with it the state holder, can only be wired after renderingTracker exists.
    */
   public Provider<Set<ListenerPair<AdClickListener>>> clickListenerSet;
   public Provider<AdViewHolder> adViewHolderProvider;
   public Provider<View> rootView;
   public Provider<com.google.android.gms.internal.ads.d0_2> adViewFactoryProvider;
   public Provider<ListenerPair<AdClickListener>> clickHandler;
   public Provider<Set<ListenerPair<AdClickListener>>> adClickListenerSet;
   /**
    * Shared by the timer, the web view settings, the orchestrator, the logger and every create
    * method, so one instance backs all the ad objects of this component.
    */
   public Provider<AdStateHolder> adStateHolderProvider;
   public Provider<ListenerPair<AdResultListener>> resultHandler;
   public Provider<ListenerPair<AdResultListener>> errorReporter;
   public Provider<ListenerPair<AdResultListener>> logHandler;
   public Provider<Set<ListenerPair<AdResultListener>>> logHandlerSet;
   /**
    * Built from logHandlerSet; it is the first argument of every ad object built here and of the
    * orchestrator and logger.
    */
   public Provider<AdDisplayState> adDisplayStateProvider;
   public Provider<SignalsHolder> signalsHolderProvider;
   public Provider<ListenerPair<AdSignalsListener>> adSignalsHandler;
   public Provider<Set<ListenerPair<AdSignalsListener>>> adSignalsHandlers;
   public Provider<RewardState> rewardStateProvider;
   public Provider<ListenerPair<AdFormatListener>> interstitialHandler;
   public Provider<ListenerPair<AdFormatListener>> bannerHandler;
   public Provider<com.google.android.gms.internal.ads.b0_2> adOverlayFactory;
   public Provider<ListenerPair<AdFormatListener>> webViewHandler;
   public Provider<ListenerPair<AdFormatListener>> nativeHandler;
   public Provider<Set<ListenerPair<AdFormatListener>>> nativeHandlers;
   public Provider<AdRenderer> adRendererProvider;
   public Provider<AdTimer> adTimerProvider;
   public Provider<ListenerPair<zzp>> overlayHandler;
   public Provider<ListenerPair<zzp>> adLeaveHandler;
   public Provider<Set<ListenerPair<zzp>>> adLeaveHandlers;
   public Provider<ListenerPair<zzp>> adCloseHandler;
   public Provider<Set<ListenerPair<zzp>>> adCloseHandlers;
   /**
    * Built from adCloseHandlers; it also feeds the presentation state, the orchestrator and the
    * logger.
    */
   public Provider<AdStateTracker> adStateTrackerProvider;
   public Provider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoCallbacks;
   public Provider<AdStateMachine> adStateMachineProvider;
   public Provider<ListenerPair<VideoAdListener>> videoAdHandler;
   public Provider<Set<ListenerPair<VideoAdListener>>> videoAdHandlers;
   public Provider<Set<ListenerPair<VideoAdListener>>> videoAdSet;
   public Provider<AdAudioState> adAudioStateProvider;
   public Provider<ListenerPair<AdPauseListener>> pauseHandler;
   public Provider<ListenerPair<AdPauseListener>> resumeHandler;
   public Provider<Set<ListenerPair<AdPauseListener>>> resumeHandlers;
   public Provider<Set<ListenerPair<AdPauseListener>>> pauseHandlers;
   /**
    * Left without a CachingProvider wrapper; its only consumer is the visibility state factory.
    */
   public Provider<AdRequestState> adRequestStateProvider;
   public Provider<ListenerPair<AdRewardListener>> adRewardHandler;
   public Provider<Set<ListenerPair<AdRewardListener>>> adRewardHandlers;
   public Provider<AdVisibilityState> adVisibilityStateProvider;
   public Provider<AdPlaybackState> adPlaybackStateProvider;
   public Provider<Set<ListenerPair<AdEventHandler>>> adEventHandlers;
   public Provider<Set<ListenerPair<AdEventHandler>>> adEventSet;
   public Provider<AdMeasurer> adMeasurerProvider;
   public Provider<PresentationState> adPresenterProvider;
   public Provider<WebViewSettings> webViewSettingsProvider;
   public Provider<ListenerPair<AdRequestListener>> adRequestHandler;
   public Provider<Set<ListenerPair<AdRequestListener>>> adRequestHandlers;
   public Provider<AdLoadState> adLoadStateProvider;
   public Provider<Set<ListenerPair<AdCloseListener>>> adCloseListeners;
   public Provider<Set<ListenerPair<AdCloseListener>>> adCloseListenerSet;
   public Provider<AdEventTracker> adEventTracker;
   public Provider<AdBridge> adBridgeProvider;
   public Provider<zza> adCallbackMonitor;
   public Provider<ListenerPair<AdMetadataListener>> adMetadataHandler;
   public Provider<Set<ListenerPair<AdMetadataListener>>> adMetadataHandlers;
   public Provider<AdMetadataState> adMetadataStateProvider;
   public Provider<AdOrchestrator> adOrchestratorProvider;
   public Provider<AdLogger> adLoggerProvider;

   /**
    * Every field must be assigned before a later factory call reads it, because each factory
    * receives the field's current value; moving a line above the assignment it reads would hand
    * that factory null. The three modules and the bridge module created here are local, so each is
    * shared only by the factories in this constructor that receive it.
    */
   public AdComponent(com.google.android.gms.internal.ads.k_2 appComponent, RequestEnvironment adContext, AdViewModule module, ComponentParams params) {
      this.appComponent = appComponent;
      // This single listenerModule is shared by three providers: eventListeners,
      // interstitialHandler and overlayHandler.
      ListenerModule listenerModule = new ListenerModule(6);
      // Used only to build clickListeners; monitorModule below is used only by
      // CallbackMonitorFactory.
      CoreModule eventModule = new CoreModule(5);
      this.adContext = adContext;
      this.module = module;
      CoreModule monitorModule = new CoreModule(4);
      BridgeModule bridgeModule = new BridgeModule(3);
      this.adUnitProvider = (Provider) RequestEnvironmentFactory.adUnitFactory(adContext);

      // The session provider depends on the ad unit, so adUnitProvider must already be set here.
      Provider sessionProvider = ListenerFactory.adSessionFactory(appComponent.Q, this.adUnitProvider, appComponent.k2.sessionSettings);
      Object uninitialized = CachingProvider.UNINITIALIZED;
      // The instanceof guard wraps the factory result only when it is not already a
      // CachingProvider, so each value is cached by exactly one layer; the same guard repeats
      // after every factory call whose result should be reused.
      if (!(sessionProvider instanceof CachingProvider))
         sessionProvider = new CachingProvider<>(sessionProvider);
      this.adSessionProvider = sessionProvider;

      // Uses the local sessionProvider, which at this point is the same object as
      // adSessionProvider.
      Provider eventListenersSource = ListenerModuleFactory.eventListenerFactory(listenerModule, sessionProvider);
      if (!(eventListenersSource instanceof CachingProvider))
         eventListenersSource = new CachingProvider<>(eventListenersSource);
      this.eventListeners = eventListenersSource;

      Provider executorSource = CoreFactory.taskRunnerFactory(appComponent.k2.taskRunnerSource);
      if (!(executorSource instanceof CachingProvider))
         executorSource = new CachingProvider<>(executorSource);
      this.executor = executorSource;

      // The JSON config comes from the ad unit alone; it is read again by signals and by the four
      // tracker-based listener providers further down.
      Provider jsonConfigSource = CoreFactory.jsonObjectFactory(this.adUnitProvider);
      if (!(jsonConfigSource instanceof CachingProvider))
         jsonConfigSource = new CachingProvider<>(jsonConfigSource);
      this.jsonConfigProvider = jsonConfigSource;

      // Needs jsonConfigProvider set first; the resulting signals are shared by the bidder and the
      // request loader.
      Provider signalsSource = TrackerFactory.signalsFactory(this.adUnitProvider, appComponent.k2.clock, this.jsonConfigProvider, appComponent.b0);
      if (!(signalsSource instanceof CachingProvider))
         signalsSource = new CachingProvider<>(signalsSource);
      this.signalsProvider = signalsSource;

      Provider bidderSource = HandlerFactory.bidderFactory(appComponent.f, this.signalsProvider);
      if (!(bidderSource instanceof CachingProvider))
         bidderSource = new CachingProvider<>(bidderSource);
      this.bidderProvider = bidderSource;

      // The third argument is the shared RequestExecutorProvider.INSTANCE rather than a per-ad
      // provider.
      Provider requestLoaderSource = ListenerFactory.requestLoaderFactory(this.signalsProvider, this.executor, (Provider) RequestExecutorProvider.INSTANCE);
      if (!(requestLoaderSource instanceof CachingProvider))
         requestLoaderSource = new CachingProvider<>(requestLoaderSource);
      this.requestLoaderProvider = requestLoaderSource;

      // Combines the executor, bidder and request loader; this one tracker provider feeds four
      // listener providers: visibilityTrackers, overlayHandlers, adLeaveHandlers and
      // adCloseListeners.
      Provider adTrackerSource = AdTrackerFactory.create(this.executor, this.bidderProvider, appComponent.k2.backgroundExecutor, this.requestLoaderProvider, appComponent.k2.trackerSettings);
      if (!(adTrackerSource instanceof CachingProvider))
         adTrackerSource = new CachingProvider<>(adTrackerSource);
      this.adTrackerProvider = adTrackerSource;

      // This single executor source is passed as the dispatching executor to most listener pairs
      // below, while lifecycle-based listeners use the app-level background executor instead.
      ExecutorSource listenerExecutor = ListenerExecutorProvider.INSTANCE;
      Provider visibilityTrackerSource = ListenerFactory.eventListenersFactory(this.adTrackerProvider, (Provider) listenerExecutor, this.jsonConfigProvider);
      if (!(visibilityTrackerSource instanceof CachingProvider))
         visibilityTrackerSource = new CachingProvider<>(visibilityTrackerSource);
      this.visibilityTrackers = visibilityTrackerSource;

      // Session manager, web view manager and clickListeners are stored unwrapped; the session
      // manager is also an input of the overlay factory built later.
      this.sessionManagerProvider = (Provider) AdViewModuleFactory.sessionManagerFactory(module);
      this.webViewManagerProvider = (Provider) PlaybackFactory.webViewManagerFactory(this.sessionManagerProvider);
      this.clickListeners = (Provider) new ListenerPairFactory(eventModule, this.webViewManagerProvider);

      // The two builder arguments match the number of addProvider and addCollectionProvider calls
      // that follow (here 2 and 3); every set builder in this constructor keeps that match, so
      // adding a contribution means updating the matching count.
      SetProviderBuilder clickHandlersBuilder = SetProvider.builder(2, 3);
      clickHandlersBuilder.addCollectionProvider(appComponent.A1);
      clickHandlersBuilder.addCollectionProvider(appComponent.B1);
      clickHandlersBuilder.addProvider(this.eventListeners);
      clickHandlersBuilder.addCollectionProvider(this.visibilityTrackers);
      clickHandlersBuilder.addProvider(this.clickListeners);
      this.clickHandlers = clickHandlersBuilder.build();

      // The router is the sole consumer of clickHandlers, which must therefore be fully built
      // first.
      Provider adDataSource = CoreFactory.eventRouterFactory(this.clickHandlers);
      if (!(adDataSource instanceof CachingProvider))
         adDataSource = new CachingProvider<>(adDataSource);
      this.adDataProvider = adDataSource;

      // Starts from a shared factory instance but is still guarded, so this component gets its own
      // cached lifecycle; six listener providers wrap it with the background executor, and
      // createAdSession reads it too.
      Provider lifecycleSource = AdLifecycleFactory.INSTANCE;
      if (!(lifecycleSource instanceof CachingProvider))
         lifecycleSource = new CachingProvider<>(lifecycleSource);
      this.adLifecycleProvider = lifecycleSource;

      Provider errorHandlersSource = LifecycleFactory.clickListenerFactory(this.adLifecycleProvider, appComponent.k2.backgroundExecutor);
      if (!(errorHandlersSource instanceof CachingProvider))
         errorHandlersSource = new CachingProvider<>(errorHandlersSource);
      this.errorHandlers = errorHandlersSource;

      // Signals source and service connector come straight from the request environment and stay
      // unwrapped; the connector is needed by the policy provider just below.
      this.signalsSourceProvider = (Provider) RequestEnvironmentFactory.signalsSourceFactory(adContext);
      this.adServiceConnectorProvider = (Provider) RequestEnvironmentFactory.serviceConnectorFactory(adContext);

      Provider policySource = new AdPolicyFactory(appComponent.k2.sharedConfig, appComponent.k2.sharedState, this.adUnitProvider, this.adServiceConnectorProvider);
      if (!(policySource instanceof CachingProvider))
         policySource = new CachingProvider<>(policySource);
      this.adPolicyProvider = policySource;

      this.viewFactory = (Provider) AdViewModuleFactory.adViewFactory(module);

      // The interaction controller takes policy, view factory, signals source and ad unit, so all
      // four must be assigned above; five listener pairs are derived from it: fullscreenListeners,
      // openHandlers, logHandler, bannerHandler and resumeHandler.
      Provider interactionSource = InteractionControllerFactory.create(appComponent.f, (Provider) listenerExecutor, appComponent.k2.eventLogger, this.signalsSourceProvider, this.adUnitProvider, appComponent.U0, this.adPolicyProvider, this.viewFactory, appComponent.k2.requestMetrics, appComponent.e1, appComponent.k2.webViewConfig);
      if (!(interactionSource instanceof CachingProvider))
         interactionSource = new CachingProvider<>(interactionSource);
      this.adInteractionController = interactionSource;

      this.fullscreenListeners = (Provider) HandlerFactory.clickListenerFactory(this.adInteractionController, (Provider) listenerExecutor);

      // Video state feeds four listener providers, each paired with pageLoaderProvider:
      // visibilityHandlers, resultHandler, videoAdHandler and adRewardHandler.
      Provider videoStateSource = VideoStateFactory.create(appComponent.f, appComponent.k2.videoConfig, appComponent.k2.mediaConfig, this.signalsSourceProvider, this.adUnitProvider, appComponent.k2.sharedConfig);
      if (!(videoStateSource instanceof CachingProvider))
         videoStateSource = new CachingProvider<>(videoStateSource);
      this.videoStateProvider = videoStateSource;

      Provider pageLoaderSource = PageLoaderFactory.create(appComponent.f, appComponent.k2.videoConfig, this.signalsSourceProvider, this.adUnitProvider, appComponent.k2.sharedConfig, appComponent.k2.pageConfig, appComponent.m);
      if (!(pageLoaderSource instanceof CachingProvider))
         pageLoaderSource = new CachingProvider<>(pageLoaderSource);
      this.pageLoaderProvider = pageLoaderSource;

      Provider visibilityHandlersSource = ListenerFactory.showListenerFactory(this.videoStateProvider, (Provider) listenerExecutor, this.pageLoaderProvider);
      if (!(visibilityHandlersSource instanceof CachingProvider))
         visibilityHandlersSource = new CachingProvider<>(visibilityHandlersSource);
      this.visibilityHandlers = visibilityHandlersSource;

      Provider pageHandlersSource = LifecycleFactory.showListenerFactory(this.adLifecycleProvider, appComponent.k2.backgroundExecutor);
      if (!(pageHandlersSource instanceof CachingProvider))
         pageHandlersSource = new CachingProvider<>(pageHandlersSource);
      this.pageHandlers = pageHandlersSource;

      Provider videoListenersSource = HandlerFactory.videoListenerFactory(this.adLifecycleProvider, appComponent.k2.backgroundExecutor);
      if (!(videoListenersSource instanceof CachingProvider))
         videoListenersSource = new CachingProvider<>(videoListenersSource);
      this.videoListeners = videoListenersSource;

      // One app-level collection plus the lifecycle video listener; the video controller is the
      // only consumer of this set.
      SetProviderBuilder videoListenerSetBuilder = SetProvider.builder(1, 1);
      videoListenerSetBuilder.addCollectionProvider(appComponent.L1);
      videoListenerSetBuilder.addProvider(this.videoListeners);
      this.videoListenerSet = videoListenerSetBuilder.build();

      Provider videoControllerSource = LifecycleFactory.videoControllerFactory(this.videoListenerSet, this.adUnitProvider);
      if (!(videoControllerSource instanceof CachingProvider))
         videoControllerSource = new CachingProvider<>(videoControllerSource);
      this.videoControllerProvider = videoControllerSource;

      // Close handlers depend on the video controller, so they cannot be built before
      // videoControllerProvider.
      this.closeHandlers = (Provider) HandlerFactory.controllerShowListenerFactory(this.videoControllerProvider, (Provider) listenerExecutor);
      this.openHandlers = (Provider) HandlerFactory.interactionShowListenerFactory(this.adInteractionController, (Provider) listenerExecutor);

      Provider overlayHandlersSource = ListenerFactory.showListenersFactory(this.adTrackerProvider, (Provider) listenerExecutor, this.jsonConfigProvider);
      if (!(overlayHandlersSource instanceof CachingProvider))
         overlayHandlersSource = new CachingProvider<>(overlayHandlersSource);
      this.overlayHandlers = overlayHandlersSource;

      // Merges nine contributions, six single pairs and three collections, into the set that the
      // overlay controller consumes.
      SetProviderBuilder overlaySetBuilder = SetProvider.builder(6, 3);
      overlaySetBuilder.addProvider(appComponent.H1);
      overlaySetBuilder.addProvider(appComponent.I1);
      overlaySetBuilder.addCollectionProvider(appComponent.J1);
      overlaySetBuilder.addCollectionProvider(appComponent.K1);
      overlaySetBuilder.addProvider(this.visibilityHandlers);
      overlaySetBuilder.addProvider(this.pageHandlers);
      overlaySetBuilder.addProvider(this.closeHandlers);
      overlaySetBuilder.addProvider(this.openHandlers);
      overlaySetBuilder.addCollectionProvider(this.overlayHandlers);
      this.overlaySet = overlaySetBuilder.build();

      Provider overlayControllerSource = CoreFactory.overlayControllerFactory(this.overlaySet);
      if (!(overlayControllerSource instanceof CachingProvider))
         overlayControllerSource = new CachingProvider<>(overlayControllerSource);
      this.overlayControllerProvider = overlayControllerSource;

      // The rendering tracker depends on the overlay controller and in turn feeds three
      // module-derived listener collections (click, video ad and pause) plus the view listeners
      // that createAdSession asks the module for.
      Provider renderingTrackerSource = TrackerFactory.renderingTrackerFactory(this.overlayControllerProvider, this.adUnitProvider, appComponent.k2.eventLogger, (Provider) listenerExecutor);
      if (!(renderingTrackerSource instanceof CachingProvider))
         renderingTrackerSource = new CachingProvider<>(renderingTrackerSource);
      this.renderingTracker = renderingTrackerSource;

      this.clickListenerSet = (Provider) AdViewListenerFactory.clickListenersFactory(module, this.renderingTracker);
      // Neither cast nor wrapped; the view holder is consumed only by the ad view factory built
      // next.
      this.adViewHolderProvider = AdViewHolderFactory.adViewHolderFactory(module, appComponent.f, appComponent.k);
      this.rootView = (Provider) AdViewModuleFactory.rootViewFactory(module);

      // Caches the ad view factory value so the clickHandler built below and the listener pair
      // added in createAdSession refer to the same instance.
      Provider adViewFactorySource = com.google.android.gms.internal.ads.c0_2.a(this.adViewHolderProvider, appComponent.f, appComponent.k2.viewConfig, this.rootView, appComponent.l);
      if (!(adViewFactorySource instanceof CachingProvider))
         adViewFactorySource = new CachingProvider<>(adViewFactorySource);
      this.adViewFactoryProvider = adViewFactorySource;

      this.clickHandler = (Provider) AdViewHolderFactory.clickListenerFactory(module, this.adViewFactoryProvider, (Provider) listenerExecutor);

      // Eight contributions, five single pairs and three collections, combine app-level listeners
      // with the lifecycle, interaction, rendering and view-factory listeners.
      SetProviderBuilder adClickListenerSetBuilder = SetProvider.builder(5, 3);
      adClickListenerSetBuilder.addProvider(appComponent.C1);
      adClickListenerSetBuilder.addCollectionProvider(appComponent.D1);
      adClickListenerSetBuilder.addCollectionProvider(appComponent.E1);
      adClickListenerSetBuilder.addProvider(appComponent.G1);
      adClickListenerSetBuilder.addProvider(this.errorHandlers);
      adClickListenerSetBuilder.addProvider(this.fullscreenListeners);
      adClickListenerSetBuilder.addCollectionProvider(this.clickListenerSet);
      adClickListenerSetBuilder.addProvider(this.clickHandler);
      this.adClickListenerSet = adClickListenerSetBuilder.build();

      // The state holder is built only from adClickListenerSet, so it sees every click listener
      // merged above.
      Provider stateHolderSource = CoreFactory.stateHolderFactory(this.adClickListenerSet);
      if (!(stateHolderSource instanceof CachingProvider))
         stateHolderSource = new CachingProvider<>(stateHolderSource);
      this.adStateHolderProvider = stateHolderSource;

      Provider resultHandlerSource = ListenerFactory.resultListenerFactory(this.videoStateProvider, (Provider) listenerExecutor, this.pageLoaderProvider);
      if (!(resultHandlerSource instanceof CachingProvider))
         resultHandlerSource = new CachingProvider<>(resultHandlerSource);
      this.resultHandler = resultHandlerSource;

      Provider errorReporterSource = HandlerFactory.resultListenerFactory(this.adLifecycleProvider, appComponent.k2.backgroundExecutor);
      if (!(errorReporterSource instanceof CachingProvider))
         errorReporterSource = new CachingProvider<>(errorReporterSource);
      this.errorReporter = errorReporterSource;

      this.logHandler = (Provider) LifecycleFactory.resultListenerFactory(this.adInteractionController, (Provider) listenerExecutor);

      // Five single pairs and two collections; the lifecycle-based errorReporter and the
      // interaction-based logHandler sit alongside app-level listeners.
      SetProviderBuilder logHandlerSetBuilder = SetProvider.builder(5, 2);
      logHandlerSetBuilder.addProvider(appComponent.M1);
      logHandlerSetBuilder.addProvider(appComponent.N1);
      logHandlerSetBuilder.addCollectionProvider(appComponent.O1);
      logHandlerSetBuilder.addCollectionProvider(appComponent.P1);
      logHandlerSetBuilder.addProvider(this.resultHandler);
      logHandlerSetBuilder.addProvider(this.errorReporter);
      logHandlerSetBuilder.addProvider(this.logHandler);
      this.logHandlerSet = logHandlerSetBuilder.build();

      Provider displayStateSource = CoreFactory.displayStateFactory(this.logHandlerSet);
      if (!(displayStateSource instanceof CachingProvider))
         displayStateSource = new CachingProvider<>(displayStateSource);
      this.adDisplayStateProvider = displayStateSource;

      // Signals holder, handler and set feed the reward state, which only getRewardState reads.
      Provider signalsHolderSource = LifecycleFactory.signalsHolderFactory(this.adUnitProvider, appComponent.k2.sharedState);
      if (!(signalsHolderSource instanceof CachingProvider))
         signalsHolderSource = new CachingProvider<>(signalsHolderSource);
      this.signalsHolderProvider = signalsHolderSource;

      this.adSignalsHandler = (Provider) HandlerFactory.signalsListenerFactory(this.signalsHolderProvider, (Provider) listenerExecutor);

      SetProviderBuilder adSignalsHandlersBuilder = SetProvider.builder(1, 1);
      adSignalsHandlersBuilder.addCollectionProvider(appComponent.Q1);
      adSignalsHandlersBuilder.addProvider(this.adSignalsHandler);
      this.adSignalsHandlers = adSignalsHandlersBuilder.build();

      Provider rewardStateSource = CoreFactory.rewardStateFactory(this.adSignalsHandlers);
      if (!(rewardStateSource instanceof CachingProvider))
         rewardStateSource = new CachingProvider<>(rewardStateSource);
      this.rewardStateProvider = rewardStateSource;

      // Same factory class as clickListeners, but given listenerModule and the session provider
      // instead of eventModule and the web view manager.
      Provider interstitialSource = new ListenerPairFactory(listenerModule, this.adSessionProvider);
      if (!(interstitialSource instanceof CachingProvider))
         interstitialSource = new CachingProvider<>(interstitialSource);
      this.interstitialHandler = interstitialSource;

      this.bannerHandler = (Provider) LifecycleFactory.formatListenerFactory(this.adInteractionController, (Provider) listenerExecutor);

      // Built from the session manager, ad unit and clock; both webViewHandler and adCloseHandler
      // are derived from this one cached value.
      Provider overlayFactorySource = com.google.android.gms.internal.ads.a0_2.a(appComponent.f, this.sessionManagerProvider, this.adUnitProvider, appComponent.k2.clock, appComponent.l);
      if (!(overlayFactorySource instanceof CachingProvider))
         overlayFactorySource = new CachingProvider<>(overlayFactorySource);
      this.adOverlayFactory = overlayFactorySource;

      this.webViewHandler = (Provider) AdViewModuleListeners.formatListenerFactory(module, this.adOverlayFactory);
      this.nativeHandler = BridgeFactory.formatListenerFactory(module, appComponent.Q, appComponent.k2.clock, this.adUnitProvider, appComponent.k);

      // Eleven contributions, eight single pairs and three collections; the renderer built next
      // consumes only this set.
      SetProviderBuilder nativeHandlersBuilder = SetProvider.builder(8, 3);
      nativeHandlersBuilder.addProvider(appComponent.R1);
      nativeHandlersBuilder.addProvider(appComponent.S1);
      nativeHandlersBuilder.addProvider(appComponent.T1);
      nativeHandlersBuilder.addCollectionProvider(appComponent.U1);
      nativeHandlersBuilder.addCollectionProvider(appComponent.V1);
      nativeHandlersBuilder.addCollectionProvider(appComponent.W1);
      nativeHandlersBuilder.addProvider(appComponent.X1);
      nativeHandlersBuilder.addProvider(this.interstitialHandler);
      nativeHandlersBuilder.addProvider(this.bannerHandler);
      nativeHandlersBuilder.addProvider(this.webViewHandler);
      nativeHandlersBuilder.addProvider(this.nativeHandler);
      this.nativeHandlers = nativeHandlersBuilder.build();

      Provider rendererSource = CoreFactory.rendererFactory(this.nativeHandlers);
      if (!(rendererSource instanceof CachingProvider))
         rendererSource = new CachingProvider<>(rendererSource);
      this.adRendererProvider = rendererSource;

      // The timer reads the state holder, so adStateHolderProvider must already be set; the
      // overlay callback provider and createAdSession both use this timer.
      Provider timerSource = CoreFactory.timerFactory(this.adStateHolderProvider);
      if (!(timerSource instanceof CachingProvider))
         timerSource = new CachingProvider<>(timerSource);
      this.adTimerProvider = timerSource;

      this.overlayHandler = ListenerModuleFactory.overlayCallbackFactory(listenerModule, this.adTimerProvider);

      Provider leaveHandlerSource = LifecycleFactory.overlayCallbackFactory(this.adLifecycleProvider, appComponent.k2.backgroundExecutor);
      if (!(leaveHandlerSource instanceof CachingProvider))
         leaveHandlerSource = new CachingProvider<>(leaveHandlerSource);
      this.adLeaveHandler = leaveHandlerSource;

      // Constructed directly rather than through a static factory, with the same tracker, executor
      // and config inputs as the other tracker-based listener sets.
      Provider leaveHandlersSource = new ListenerFactory(this.adTrackerProvider, listenerExecutor, this.jsonConfigProvider, 4);
      if (!(leaveHandlersSource instanceof CachingProvider))
         leaveHandlersSource = new CachingProvider<>(leaveHandlersSource);
      this.adLeaveHandlers = leaveHandlersSource;

      this.adCloseHandler = (Provider) AdViewModuleListeners.overlayCallbackFactory(module, this.adOverlayFactory);

      // Three single pairs and two collections; the state tracker built next is the only consumer
      // of this set.
      SetProviderBuilder adCloseHandlersBuilder = SetProvider.builder(3, 2);
      adCloseHandlersBuilder.addCollectionProvider(appComponent.c2);
      adCloseHandlersBuilder.addProvider(this.overlayHandler);
      adCloseHandlersBuilder.addProvider(this.adLeaveHandler);
      adCloseHandlersBuilder.addCollectionProvider(this.adLeaveHandlers);
      adCloseHandlersBuilder.addProvider(this.adCloseHandler);
      this.adCloseHandlers = adCloseHandlersBuilder.build();

      Provider stateTrackerSource = CoreFactory.stateTrackerFactory(this.adCloseHandlers);
      if (!(stateTrackerSource instanceof CachingProvider))
         stateTrackerSource = new CachingProvider<>(stateTrackerSource);
      this.adStateTrackerProvider = stateTrackerSource;

      // Contains only one app-level collection; it is cast to SetProvider because the state
      // machine factory constructor takes that type.
      SetProviderBuilder videoCallbacksBuilder = SetProvider.builder(0, 1);
      videoCallbacksBuilder.addCollectionProvider(appComponent.d2);
      this.videoCallbacks = videoCallbacksBuilder.build();

      Provider stateMachineSource = new AdStateMachineFactory((SetProvider) this.videoCallbacks);
      if (!(stateMachineSource instanceof CachingProvider))
         stateMachineSource = new CachingProvider<>(stateMachineSource);
      this.adStateMachineProvider = stateMachineSource;

      Provider videoAdHandlerSource = ListenerFactory.videoAdListenerFactory(this.videoStateProvider, (Provider) listenerExecutor, this.pageLoaderProvider);
      if (!(videoAdHandlerSource instanceof CachingProvider))
         videoAdHandlerSource = new CachingProvider<>(videoAdHandlerSource);
      this.videoAdHandler = videoAdHandlerSource;

      // Another rendering-tracker-derived collection, merged with the video state handler to drive
      // the audio state.
      this.videoAdHandlers = AdViewListenerFactory.videoAdListenersFactory(module, this.renderingTracker);

      SetProviderBuilder videoAdSetBuilder = SetProvider.builder(1, 1);
      videoAdSetBuilder.addProvider(this.videoAdHandler);
      videoAdSetBuilder.addCollectionProvider(this.videoAdHandlers);
      this.videoAdSet = videoAdSetBuilder.build();

      Provider audioStateSource = CoreFactory.audioStateFactory(this.videoAdSet);
      if (!(audioStateSource instanceof CachingProvider))
         audioStateSource = new CachingProvider<>(audioStateSource);
      this.adAudioStateProvider = audioStateSource;

      Provider pauseHandlerSource = LifecycleFactory.pauseListenerFactory(this.adLifecycleProvider, appComponent.k2.backgroundExecutor);
      if (!(pauseHandlerSource instanceof CachingProvider))
         pauseHandlerSource = new CachingProvider<>(pauseHandlerSource);
      this.pauseHandler = pauseHandlerSource;

      this.resumeHandler = (Provider) LifecycleFactory.pauseListenerFactory(this.adInteractionController, (Provider) listenerExecutor);
      this.resumeHandlers = AdViewModuleListeners.pauseListenersFactory(module, this.renderingTracker);

      // Two single pairs (lifecycle and interaction) and two collections (app-level and
      // rendering-tracker-based) feed the request state.
      SetProviderBuilder pauseHandlersBuilder = SetProvider.builder(2, 2);
      pauseHandlersBuilder.addCollectionProvider(appComponent.e2);
      pauseHandlersBuilder.addProvider(this.pauseHandler);
      pauseHandlersBuilder.addProvider(this.resumeHandler);
      pauseHandlersBuilder.addCollectionProvider(this.resumeHandlers);
      this.pauseHandlers = pauseHandlersBuilder.build();

      this.adRequestStateProvider = (Provider) CoreFactory.requestStateFactory(this.pauseHandlers);

      Provider rewardHandlerSource = ListenerFactory.rewardListenerFactory(this.videoStateProvider, (Provider) listenerExecutor, this.pageLoaderProvider);
      if (!(rewardHandlerSource instanceof CachingProvider))
         rewardHandlerSource = new CachingProvider<>(rewardHandlerSource);
      this.adRewardHandler = rewardHandlerSource;

      // A set with a single member; the visibility state factory receives it cast to SetProvider
      // together with the unwrapped request state.
      SetProviderBuilder adRewardHandlersBuilder = SetProvider.builder(1, 0);
      adRewardHandlersBuilder.addProvider(this.adRewardHandler);
      this.adRewardHandlers = adRewardHandlersBuilder.build();

      Provider visibilityStateSource = ListenerFactory.visibilityStateFactory(this.adRequestStateProvider, (SetProvider) this.adRewardHandlers, (Provider) listenerExecutor);
      if (!(visibilityStateSource instanceof CachingProvider))
         visibilityStateSource = new CachingProvider<>(visibilityStateSource);
      this.adVisibilityStateProvider = visibilityStateSource;

      // Chain ends in the presentation state: event router, then playback state, then event
      // handlers, then adEventSet, then measurer, then presentation state together with the state
      // tracker.
      Provider playbackStateSource = PlaybackFactory.playbackStateFactory(this.adDataProvider);
      if (!(playbackStateSource instanceof CachingProvider))
         playbackStateSource = new CachingProvider<>(playbackStateSource);
      this.adPlaybackStateProvider = playbackStateSource;

      this.adEventHandlers = (Provider) PlaybackFactory.eventHandlersFactory(this.adPlaybackStateProvider);

      SetProviderBuilder adEventSetBuilder = SetProvider.builder(0, 1);
      adEventSetBuilder.addCollectionProvider(this.adEventHandlers);
      this.adEventSet = adEventSetBuilder.build();

      Provider measurerSource = CoreFactory.measurerFactory(this.adEventSet);
      if (!(measurerSource instanceof CachingProvider))
         measurerSource = new CachingProvider<>(measurerSource);
      this.adMeasurerProvider = measurerSource;

      Provider presenterSource = HandlerFactory.presentationStateFactory(this.adStateTrackerProvider, this.adMeasurerProvider);
      if (!(presenterSource instanceof CachingProvider))
         presenterSource = new CachingProvider<>(presenterSource);
      this.adPresenterProvider = presenterSource;

      // Web view settings come from the state holder and ad unit; the request handler, request set
      // and load state below build on it in that order.
      Provider webViewSettingsSource = new LifecycleFactory(this.adStateHolderProvider, this.adUnitProvider, 16);
      if (!(webViewSettingsSource instanceof CachingProvider))
         webViewSettingsSource = new CachingProvider<>(webViewSettingsSource);
      this.webViewSettingsProvider = webViewSettingsSource;

      this.adRequestHandler = (Provider) new AdViewListenerFactory(module, this.webViewSettingsProvider, 1);

      SetProviderBuilder adRequestHandlersBuilder = SetProvider.builder(1, 0);
      adRequestHandlersBuilder.addProvider(this.adRequestHandler);
      this.adRequestHandlers = adRequestHandlersBuilder.build();

      Provider loadStateSource = new PlaybackFactory((SetProvider) this.adRequestHandlers, 0);
      if (!(loadStateSource instanceof CachingProvider))
         loadStateSource = new CachingProvider<>(loadStateSource);
      this.adLoadStateProvider = loadStateSource;

      // Tracker-based close listeners are merged with one app-level collection and fed, together
      // with the ad unit, into the event tracker.
      Provider closeListenersSource = ListenerFactory.closeListenersFactory(this.adTrackerProvider, (Provider) listenerExecutor, this.jsonConfigProvider);
      if (!(closeListenersSource instanceof CachingProvider))
         closeListenersSource = new CachingProvider<>(closeListenersSource);
      this.adCloseListeners = closeListenersSource;

      SetProviderBuilder adCloseListenerSetBuilder = SetProvider.builder(0, 2);
      adCloseListenerSetBuilder.addCollectionProvider(appComponent.i2);
      adCloseListenerSetBuilder.addCollectionProvider(this.adCloseListeners);
      this.adCloseListenerSet = adCloseListenerSetBuilder.build();

      Provider eventTrackerSource = ListenerFactory.eventTrackerFactory(appComponent.Q, (SetProvider) this.adCloseListenerSet, this.adUnitProvider);
      if (!(eventTrackerSource instanceof CachingProvider))
         eventTrackerSource = new CachingProvider<>(eventTrackerSource);
      this.adEventTracker = eventTrackerSource;

      // The bridge must exist before the callback monitor, which takes adBridgeProvider as its
      // only component-level input.
      Provider bridgeSource = BridgeFactory.bridgeFactory(bridgeModule, appComponent.Q, appComponent.k2.clock, this.adUnitProvider, appComponent.k2.bridgeConfig);
      if (!(bridgeSource instanceof CachingProvider))
         bridgeSource = new CachingProvider<>(bridgeSource);
      this.adBridgeProvider = bridgeSource;

      Provider callbackMonitorSource = new CallbackMonitorFactory(monitorModule, appComponent.Q, this.adBridgeProvider);
      if (!(callbackMonitorSource instanceof CachingProvider))
         callbackMonitorSource = new CachingProvider<>(callbackMonitorSource);
      this.adCallbackMonitor = callbackMonitorSource;

      // Unlike most single listener pairs, this one dispatches on the background executor rather
      // than listenerExecutor.
      this.adMetadataHandler = (Provider) AdViewModuleListeners.metadataListenerFactory(module, appComponent.k2.backgroundExecutor);

      SetProviderBuilder adMetadataHandlersBuilder = SetProvider.builder(1, 1);
      adMetadataHandlersBuilder.addCollectionProvider(appComponent.j2);
      adMetadataHandlersBuilder.addProvider(this.adMetadataHandler);
      this.adMetadataHandlers = adMetadataHandlersBuilder.build();

      Provider metadataStateSource = CoreFactory.metadataStateFactory(this.adMetadataHandlers);
      if (!(metadataStateSource instanceof CachingProvider))
         metadataStateSource = new CachingProvider<>(metadataStateSource);
      this.adMetadataStateProvider = metadataStateSource;

      // Seventeen inputs, so every provider named here, including the metadata state built just
      // above, must be assigned before this call.
      Provider orchestratorSource = AdOrchestratorFactory.create(
      this.adDisplayStateProvider,
      this.adStateHolderProvider,
      appComponent.h2,
      this.adStateTrackerProvider,
      appComponent.b2,
      appComponent.k2.backgroundExecutor,
      this.adEventTracker,
      this.adTrackerProvider,
      this.adCallbackMonitor,
      this.adDataProvider,
      this.adBridgeProvider,
      appComponent.k2.requestMetrics,
      this.adMetadataStateProvider,
      appComponent.k2.sharedConfig,
      appComponent.k2.sharedState,
      appComponent.k2.mediaConfig,
      appComponent.k2.pageConfig);
      if (!(orchestratorSource instanceof CachingProvider))
         orchestratorSource = new CachingProvider<>(orchestratorSource);
      this.adOrchestratorProvider = orchestratorSource;

      // The logger takes the same state holders as LoadedAd plus the renderer and visibility
      // state, so it can only be built once all of those are wired.
      Provider loggerSource = new AdLoggerFactory(this.adDisplayStateProvider, this.overlayControllerProvider, this.adStateHolderProvider, this.adRendererProvider, this.adVisibilityStateProvider, appComponent.b2, this.adStateMachineProvider, this.adStateTrackerProvider, this.adLoadStateProvider, this.adAudioStateProvider, 4);
      if (!(loggerSource instanceof CachingProvider))
         loggerSource = new CachingProvider<>(loggerSource);
      this.adLoggerProvider = loggerSource;
   }

   @Override
   public final RenderedAd createAdRenderer() {
      // Each call returns a new RenderedAd, but the nine parts come from the providers, so
      // repeated calls reuse the cached state holders; b2 is read from the app component directly.
      return new RenderedAd(this.adDisplayStateProvider.get(), this.overlayControllerProvider.get(), this.adStateHolderProvider.get(), this.adRendererProvider.get(), this.appComponent.b2.get(), this.adStateTrackerProvider.get(), this.adStateMachineProvider.get(), this.adAudioStateProvider.get(), this.adVisibilityStateProvider.get());
   }

   @Override
   public final PresentedAd createAdPresenter() {
      // Same nine arguments in the same order as createAdRenderer; only the wrapper type differs.
      return new PresentedAd(this.adDisplayStateProvider.get(), this.overlayControllerProvider.get(), this.adStateHolderProvider.get(), this.adRendererProvider.get(), this.appComponent.b2.get(), this.adStateTrackerProvider.get(), this.adStateMachineProvider.get(), this.adAudioStateProvider.get(), this.adVisibilityStateProvider.get());
   }

   @Override
   public final AdSession createAdSession() {
      // Signals source and ad unit are fetched from adContext directly instead of through the
      // stored providers.
      SignalsSource signalsSource = RequestEnvironmentFactory.signalsSource(this.adContext);
      AdUnit adUnit = RequestEnvironmentFactory.adUnit(this.adContext);
      AdEventRouter eventRouter = this.adDataProvider.get();
      AdRenderer renderer = this.adRendererProvider.get();
      // Taken as a plain field value from the app component, not through a provider.
      AdRuntimeInfo runtimeInfo = this.appComponent.e.m;
      AdUnit descriptorAdUnit = RequestEnvironmentFactory.adUnit(this.adContext);
      String adUnitId = RequestEnvironmentFactory.adUnitId(this.adContext);
      AdRequestRecorder requestRecorder = this.appComponent.R0.get();
      // The descriptor pairs a second lookup of the ad unit with its id and the request recorder.
      AdUnitDescriptor descriptor = new AdUnitDescriptor(descriptorAdUnit, adUnitId, requestRecorder);
      AdLifecycle lifecycle = this.adLifecycleProvider.get();
      AdSessionConfig sessionConfig = new AdSessionConfig(signalsSource, adUnit, eventRouter, renderer, runtimeInfo, descriptor, lifecycle);
      Context context = this.appComponent.Q.get();
      AdViewModule adViewModule = this.module;
      // Both values are cast from module fields; viewHost is then passed to
      // NullChecks.checkNotNull before use.
      SessionManager sessionManager = (SessionManager)adViewModule.sessionManager;
      AdViewHost viewHost = (AdViewHost)adViewModule.viewHost;
      NullChecks.checkNotNull(viewHost);
      // The set ends up holding every view listener from the module, plus one pair of the cached
      // ad view factory and the default executor.
      FixedSetBuilder listenersBuilder = FixedSet.builderWithExpectedSize(2);
      // The module builds its view listeners from the current rendering tracker, so they share it
      // with the providers wired in the constructor.
      Set<ListenerPair<AdViewListener>> viewListeners = this.module.adViewListeners(this.renderingTracker.get());
      NullChecks.checkNotNull(viewListeners);
      listenersBuilder.addAll(viewListeners);
      com.google.android.gms.internal.ads.d0_2 adViewFactory = this.adViewFactoryProvider.get();
      ListenerExecutor executor = ExecutorRegistry.defaultExecutor;
      listenersBuilder.add(new ListenerPair<>(adViewFactory, executor));
      FixedSet listeners = listenersBuilder.build();
      AdViewListenerSet listenerSet = new AdViewListenerSet(listeners);
      AdVisibilityState visibilityState = this.adVisibilityStateProvider.get();
      AdEventBus eventBus = this.appComponent.h2.get();
      AdTimer timer = this.adTimerProvider.get();
      // A third ad unit lookup from adContext, passed to AdSession separately from the one in
      // sessionConfig.
      AdUnit sessionAdUnit = RequestEnvironmentFactory.adUnit(this.adContext);
      com.google.android.gms.internal.ads.f2_2 sessionOptions = this.appComponent.k2.sessionOptions.get();
      return new AdSession(sessionConfig, context, sessionManager, viewHost, listenerSet, visibilityState, eventBus, timer, sessionAdUnit, sessionOptions);
   }

   @Override
   public final LoadedAd createAdLoader() {
      // Ten arguments: the RenderedAd set plus adLoadState, with visibility state placed before b2
      // and the state tracker after the state machine, so the order differs from the other
      // builders and must match the LoadedAd constructor.
      return new LoadedAd(this.adDisplayStateProvider.get(), this.overlayControllerProvider.get(), this.adStateHolderProvider.get(), this.adRendererProvider.get(), this.adVisibilityStateProvider.get(), this.appComponent.b2.get(), this.adStateMachineProvider.get(), this.adStateTrackerProvider.get(), this.adLoadStateProvider.get(), this.adAudioStateProvider.get());
   }

   @Override
   public final AdLogger getAdLogger() {
      // Each getter returns the value of one cached provider, so repeated calls on this component
      // give the same instance.
      return this.adLoggerProvider.get();
   }

   @Override
   public final AdEventRouter getAdEventRouter() {
      return this.adDataProvider.get();
   }

   @Override
   public final AdStateHolder getAdStateHolder() {
      return this.adStateHolderProvider.get();
   }

   @Override
   public final AdDisplayState getAdDisplayState() {
      return this.adDisplayStateProvider.get();
   }

   @Override
   public final AdOverlayController getAdOverlayController() {
      return this.overlayControllerProvider.get();
   }

   @Override
   public final RewardState getRewardState() {
      // The reward state is exposed only here; no ad object built by this component receives it.
      return this.rewardStateProvider.get();
   }

   @Override
   public final AdOrchestrator getAdOrchestrator() {
      // Calling this forces the orchestrator's seventeen inputs to be built if they have not been
      // already.
      return this.adOrchestratorProvider.get();
   }

   @Override
   public final PresentationState getPresentationState() {
      return this.adPresenterProvider.get();
   }

   @Override
   public final AdStateTracker getAdStateTracker() {
      return this.adStateTrackerProvider.get();
   }

   @Override
   public final AdLoadState getAdLoadState() {
      return this.adLoadStateProvider.get();
   }
}
