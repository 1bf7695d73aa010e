/*
 * Assembles the object graph for one ad request: the constructor turns a parent component, a
 * request environment and a module builder into a long chain of value providers, most of them
 * wrapped by cached so each value is built once and then shared. Listener bindings taken from the
 * parent component and ones made here are merged, per event kind, into sets that feed event
 * objects such as loader, reward, app, native, video and render events. Order matters throughout:
 * every provider is created only after the providers it takes as arguments. The public methods
 * then either read single cached values or combine several into an AdLoader, a BannerBundle or a
 * RequestHandler.
 */
package ads.component;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zza;

import handlers.HandlerModule;
import options.OptionsModule;
import params.ParamsModule;
import wiring.IndexedModule;

import java.util.Set;

import org.json.JSONObject;

public final class AdsComponent extends AdsComponentBase {
  /**
   * Parent component whose fields (the k2 group and the lettered bindings) supply the shared
   * inputs and the externally contributed listener bindings merged into each set below.
   */
  public final com.google.android.gms.internal.ads.j_2 component;
  /**
   * Read in the constructor through EnvironmentProvider for config, params and tracker, and again
   * in createRequestHandler for params, config and identifier.
   */
  public final RequestEnvironment requestEnvironment;
  /**
   * Used as a module by many helper factories in the constructor, and read directly in
   * createRequestHandler for its host, its listener lookup and its options.
   */
  public final ModuleBuilder handlerBuilder;
  /**
   * Not passed through cached; it is handed to more factories than any other local provider, so it
   * must be assigned before any of them.
   */
  public ValueProvider<RequestConfig> configProvider;
  public ValueProvider sessionProvider;
  public ValueProvider<ListenerPair<LoaderListener>> listenerProvider;
  public ValueProvider<Settings> settingsProvider;
  public ValueProvider<JSONObject> jsonProvider;
  public ValueProvider<AdData> adProvider;
  public ValueProvider<AdInfo> infoProvider;
  public ValueProvider<ResponseParser> parserProvider;
  public ValueProvider<SignalSource> signalsProvider;
  public ValueProvider<Set<ListenerPair<LoaderListener>>> listenerSetProvider;
  public ValueProvider<AdHost> hostProvider;
  public ValueProvider<AdViewHolder> viewProvider;
  public ValueProvider<ListenerPair<LoaderListener>> eventListener;
  public ValueProvider<Set<ListenerPair<LoaderListener>>> eventListenerSet;
  public ValueProvider<LoaderEvents> loaderProvider;
  public ValueProvider<EventTimer> timerProvider;
  public ValueProvider<ListenerPair<RewardListener>> timerRewardListener;
  public ValueProvider<RequestParams> paramProvider;
  public ValueProvider<RequestTracker> trackerProvider;
  public ValueProvider<RequestManager> managerProvider;
  public ValueProvider<View> rootView;
  public ValueProvider<AdRequest> requestProvider;
  public ValueProvider<ListenerPair<RewardListener>> requestRewardListener;
  public ValueProvider<BannerSource> bannerProvider;
  public ValueProvider<DataSource> dataProvider;
  public ValueProvider<ListenerPair<AppEventListener>> bannerAppEventListener;
  public ValueProvider<ListenerPair<AppEventListener>> timerAppEventListener;
  public ValueProvider<ListenerPair<TimedListener>> timerTimedListener;
  public ValueProvider<Set<ListenerPair<TimedListener>>> timedListenerSet;
  public ValueProvider<TimedEvents> timedEventsProvider;
  public ValueProvider<ListenerPair<AppEventListener>> timedAppEventListener;
  public ValueProvider<ListenerPair<AppEventListener>> requestAppEventListener;
  public ValueProvider<Set<ListenerPair<AppEventListener>>> signalAppEventListeners;
  public ValueProvider<Set<ListenerPair<AppEventListener>>> appEventListenerSet;
  public ValueProvider<AppEvents> eventsProvider;
  public ValueProvider<EventHub> eventHubProvider;
  public ValueProvider<Set<ListenerPair<RewardListener>>> hubRewardListeners;
  public ValueProvider<NativeHost> nativeHostProvider;
  public ValueProvider<View> rootView2;
  public ValueProvider<com.google.android.gms.internal.ads.d0_2> nativeAdProvider;
  public ValueProvider<ListenerPair<RewardListener>> nativeRewardListener;
  public ValueProvider<Set<ListenerPair<RewardListener>>> rewardListenerSet;
  public ValueProvider<RewardEvents> rewardProvider;
  public ValueProvider<ListenerPair<AdSourceListener>> bannerAdSourceListener;
  public ValueProvider<ListenerPair<AdSourceListener>> timerAdSourceListener;
  public ValueProvider<ListenerPair<AdSourceListener>> requestAdSourceListener;
  public ValueProvider<Set<ListenerPair<AdSourceListener>>> adSourceListenerSet;
  public ValueProvider<AdSourceEvents> adSourceProvider;
  public ValueProvider<ConfigTracker> configTrackerProvider;
  public ValueProvider<ListenerPair<ConfigListener>> configListener;
  public ValueProvider<Set<ListenerPair<ConfigListener>>> configListenerSet;
  public ValueProvider<ConfigEvents> adConfig;
  public ValueProvider<ListenerPair<NativeListener>> sessionNativeListener;
  public ValueProvider<ListenerPair<NativeListener>> requestNativeListener;
  public ValueProvider<com.google.android.gms.internal.ads.b0_2> nativeContentProvider;
  public ValueProvider<ListenerPair<NativeListener>> contentNativeListener;
  public ValueProvider<ListenerPair<NativeListener>> moduleNativeListener;
  public ValueProvider<Set<ListenerPair<NativeListener>>> nativeListenerSet;
  public ValueProvider<NativeEvents> nativeProvider;
  public ValueProvider<AppEventAdapter> appEventProvider;
  public ValueProvider<ListenerPair<zzp>> appEventOverlayListener;
  public ValueProvider<ListenerPair<zzp>> timerOverlayListener;
  public ValueProvider<Set<ListenerPair<zzp>>> signalOverlayListeners;
  public ValueProvider<ListenerPair<zzp>> contentOverlayListener;
  public ValueProvider<Set<ListenerPair<zzp>>> overlayListenerSet;
  /**
   * Video events built from the merged overlay listener set; read by the playback monitor, the
   * custom renderer, getLoader, createBannerBundle and getVideoProvider.
   */
  public ValueProvider<VideoEvents> registry;
  public ValueProvider<Set<ListenerPair<VideoController.VideoLifecycleCallbacks>>> videoCallbackSet;
  public ValueProvider<VideoCallbacks> rendererProvider;
  public ValueProvider<ListenerPair<RenderListener>> bannerRenderListener;
  public ValueProvider<Set<ListenerPair<RenderListener>>> hubRenderListeners;
  public ValueProvider<Set<ListenerPair<RenderListener>>> renderListenerSet;
  public ValueProvider<RenderEvents> renderEventsProvider;
  public ValueProvider<ListenerPair<PlacementListener>> timerPlacementListener;
  public ValueProvider<ListenerPair<PlacementListener>> requestPlacementListener;
  public ValueProvider<Set<ListenerPair<PlacementListener>>> hubPlacementListeners;
  public ValueProvider<Set<ListenerPair<PlacementListener>>> placementListenerSet;
  public ValueProvider<PlacementEvents> placementProvider;
  public ValueProvider<ListenerPair<CompletionListener>> bannerCompletionListener;
  public ValueProvider<Set<ListenerPair<CompletionListener>>> completionListenerSet;
  public ValueProvider<CompletionEvents> completionEventsProvider;
  public ValueProvider<LoadTracker> loadTrackerProvider;
  public ValueProvider<Set<ListenerPair<TrackListener>>> trackListeners;
  public ValueProvider<Set<ListenerPair<TrackListener>>> trackListenerSet;
  public ValueProvider<TrackEvents> trackEventsProvider;
  public ValueProvider<PlaybackMonitor> playbackMonitorProvider;
  public ValueProvider<Set<ListenerPair<ShowListener>>> signalShowListeners;
  public ValueProvider<Set<ListenerPair<ShowListener>>> showListenerSet;
  public ValueProvider<ShowEvents> showEventsProvider;
  public ValueProvider<ContentHandler> contentHandlerProvider;
  public ValueProvider<zza> zzaProvider;
  public ValueProvider<ListenerPair<AdapterListener>> adapterListener;
  public ValueProvider<Set<ListenerPair<AdapterListener>>> adapterListenerSet;
  public ValueProvider<AdapterEvents> adapterEventsProvider;
  public ValueProvider<CustomRenderer> customRendererProvider;

  /**
   * Builds every provider in dependency order. A field passed to a factory before its own
   * assignment would be passed as null, so moving a line means checking which later lines read the
   * field it sets.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public AdsComponent(com.google.android.gms.internal.ads.j_2 component, RequestEnvironment requestEnvironment, ModuleBuilder handlerBuilder, ParamsModule moduleBuilder) {
    this.component = component;
    // These modules are created once per component. For example, indexedModule is shared by the
    // loader listener, the session native listener and the app-event overlay listener, and
    // viewModule is shared with the view-based loader listener.
    IndexedModule indexedModule = new IndexedModule(6);
    HandlerModule viewModule = new HandlerModule(5);
    this.requestEnvironment = requestEnvironment;
    this.handlerBuilder = handlerBuilder;
    HandlerModule clickModule = new HandlerModule(4);
    OptionsModule optionsModule = new OptionsModule(3);
    // Config, params and tracker come straight from the environment and are left unwrapped, unlike
    // the derived providers that go through cached.
    this.configProvider = (ValueProvider<RequestConfig>) (ValueProvider) EnvironmentProvider.configProvider(requestEnvironment);
    ValueProvider session = BindingFactory.session(component.O, (ValueProvider) this.configProvider, component.k2.sessionStore);
    Object unset = CachingProvider.UNSET;
    this.sessionProvider = cached(session);
    this.listenerProvider = cached(ModuleBindings.loaderListener(indexedModule, this.sessionProvider));
    this.settingsProvider = cached(EventsFactory.settings(component.k2.settingsSource));
    this.jsonProvider = cached(EventsFactory.json(this.configProvider));
    // Depends on jsonProvider, which itself derives from configProvider, so both must already be
    // set.
    this.adProvider = cached(HubFactory.adData(this.configProvider, component.k2.clock, this.jsonProvider, (ValueProvider) AdDataDefaults.INSTANCE));
    this.infoProvider = cached(ListenerFactory.adInfo(component.f, this.adProvider));
    this.parserProvider = cached(BindingFactory.responseParser(this.adProvider, this.settingsProvider, (ValueProvider) ParserDefaults.INSTANCE));
    // This single cached SignalSource backs the loader, app-event, overlay and show listener sets
    // built later, and it also feeds the custom renderer. All of these therefore observe the same
    // instance.
    this.signalsProvider = cached(SignalSourceFactory.signalSource(this.settingsProvider, this.infoProvider, component.k2.scheduler, this.parserProvider, component.k2.signalConfig));
    // One executor instance is passed to every executor-based listener binding and event object in
    // this constructor.
    ExecutorProvider executor = ExecutorHolder.INSTANCE;
    this.listenerSetProvider = cached(BindingFactory.signalLoaderListeners(this.signalsProvider, (ValueProvider) executor, this.jsonProvider));
    this.hostProvider = (ValueProvider<AdHost>) (ValueProvider) ModuleViews.host(handlerBuilder);
    this.viewProvider = (ValueProvider<AdViewHolder>) (ValueProvider) TrackingFactory.viewHolder(this.hostProvider);
    // Unlike its neighbours, this binding is not passed through cached.
    this.eventListener = (ValueProvider<ListenerPair<LoaderListener>>) (ValueProvider) new ModuleListenerProvider(viewModule, (TrackingFactory) this.viewProvider);

    // The two arguments equal the number of add and addAll calls that follow: two adds and three
    // addAlls here. Every builder in this constructor keeps that pairing, so a new binding should
    // change the matching count.
    ModuleBuilder loaderListenersBuilder = SetProvider.builder(2, 3);
    loaderListenersBuilder.addAll(component.A1);
    loaderListenersBuilder.addAll(component.B1);
    loaderListenersBuilder.add(this.listenerProvider);
    loaderListenersBuilder.addAll(this.listenerSetProvider);
    loaderListenersBuilder.add(this.eventListener);
    this.eventListenerSet = loaderListenersBuilder.build();
    // Loader events depend on the complete listener set, so every loader listener must be added
    // before build.
    this.loaderProvider = cached(EventsFactory.loaderEvents(this.eventListenerSet));

    // A single cached timer is shared by the timer reward, app-event, timed, ad-source, overlay
    // and placement listeners, and by createRequestHandler.
    this.timerProvider = cached(EventTimerHolder.INSTANCE);
    this.timerRewardListener = cached(ListenerBindings.timerRewardListener(this.timerProvider, component.k2.scheduler));
    this.paramProvider = (ValueProvider<RequestParams>) (ValueProvider) EnvironmentProvider.paramsProvider(requestEnvironment);
    this.trackerProvider = (ValueProvider<RequestTracker>) (ValueProvider) EnvironmentProvider.trackerProvider(requestEnvironment);
    this.managerProvider = cached(new RequestManagerProvider(component.k2.cache, component.k2.storage, this.configProvider, (EnvironmentProvider) this.trackerProvider));
    this.rootView = ModuleViews.rootView(handlerBuilder);
    // This cached AdRequest backs the request-side reward, app-event, ad-source, native and
    // placement listeners. It needs rootView and managerProvider assigned first.
    this.requestProvider = cached(AdRequestFactory.adRequest(component.f, (ValueProvider) executor, component.k2.eventLog, this.paramProvider, this.configProvider, component.S0, this.managerProvider, (ModuleViews) this.rootView, component.k2.requestQueue, component.Z0, component.k2.requestOptions));
    this.requestRewardListener = (ValueProvider<ListenerPair<RewardListener>>) (ValueProvider) ListenerFactory.requestRewardListener(this.requestProvider, (ValueProvider) executor);
    // The banner source and the data source below feed the banner app-event, ad-source, render and
    // completion listeners.
    this.bannerProvider = cached(BannerSourceFactory.bannerSource(component.f, component.k2.bannerOptions, component.k2.mediaCache, this.paramProvider, this.configProvider, component.k2.cache));
    this.dataProvider = cached(DataSourceFactory.dataSource(component.f, component.k2.bannerOptions, this.paramProvider, this.configProvider, component.k2.cache, component.k2.dataOptions, component.k));
    this.bannerAppEventListener = cached(BindingFactory.bannerAppEventListener(this.bannerProvider, (ValueProvider) executor, this.dataProvider));
    this.timerAppEventListener = cached(ListenerBindings.timerAppEventListener(this.timerProvider, component.k2.scheduler));
    this.timerTimedListener = cached(ListenerFactory.timerTimedListener(this.timerProvider, component.k2.scheduler));

    // The timed set is built before the app-event set because timedAppEventListener reads
    // timedEventsProvider, which needs this set.
    ModuleBuilder timedListenersBuilder = SetProvider.builder(1, 1);
    timedListenersBuilder.addAll(component.L1);
    timedListenersBuilder.add(this.timerTimedListener);
    this.timedListenerSet = timedListenersBuilder.build();
    this.timedEventsProvider = cached(ListenerBindings.timedEvents(this.timedListenerSet, this.configProvider));

    this.timedAppEventListener = (ValueProvider<ListenerPair<AppEventListener>>) (ValueProvider) ListenerFactory.timedAppEventListener(this.timedEventsProvider, (ValueProvider) executor);
    this.requestAppEventListener = (ValueProvider<ListenerPair<AppEventListener>>) (ValueProvider) ListenerFactory.requestAppEventListener(this.requestProvider, (ValueProvider) executor);
    this.signalAppEventListeners = cached(BindingFactory.signalAppEventListeners(this.signalsProvider, (ValueProvider) executor, this.jsonProvider));

    // Six adds (H1, I1 and four local listeners) and three addAlls (J1, K1 and the signal set)
    // make the builder's arguments six and three.
    ModuleBuilder appEventListenersBuilder = SetProvider.builder(6, 3);
    appEventListenersBuilder.add(component.H1);
    appEventListenersBuilder.add(component.I1);
    appEventListenersBuilder.addAll(component.J1);
    appEventListenersBuilder.addAll(component.K1);
    appEventListenersBuilder.add(this.bannerAppEventListener);
    appEventListenersBuilder.add(this.timerAppEventListener);
    appEventListenersBuilder.add(this.timedAppEventListener);
    appEventListenersBuilder.add(this.requestAppEventListener);
    appEventListenersBuilder.addAll(this.signalAppEventListeners);
    this.appEventListenerSet = appEventListenersBuilder.build();
    this.eventsProvider = cached(EventsFactory.appEvents(this.appEventListenerSet));

    // The event hub is built from the finished app events. This is why the app-event set precedes
    // it, and the hub in turn must precede the reward, render and placement listeners drawn from
    // it.
    this.eventHubProvider = cached(HubFactory.eventHub(this.eventsProvider, this.configProvider, component.k2.eventLog, (ValueProvider) executor));
    this.hubRewardListeners = (ValueProvider<Set<ListenerPair<RewardListener>>>) (ValueProvider) HubListeners.rewardListeners(handlerBuilder, this.eventHubProvider);
    this.nativeHostProvider = NativeBindings.nativeHost(handlerBuilder, component.f, component.T);
    this.rootView2 = ModuleViews.nativeView(handlerBuilder);
    // Depends on the native host and the native root view assigned just above. Its value also
    // becomes an interaction listener in createRequestHandler.
    this.nativeAdProvider = cached(com.google.android.gms.internal.ads.c0_2.a(this.nativeHostProvider, component.f, component.k2.nativeOptions, (ModuleViews) this.rootView2, NativeDefaults.INSTANCE));
    this.nativeRewardListener = (ValueProvider<ListenerPair<RewardListener>>) (ValueProvider) NativeBindings.nativeRewardListener(handlerBuilder, this.nativeAdProvider, (ValueProvider) executor);

    // Five single listeners (C1, G1, timer, request, native) and three sets (D1, E1, hub) give the
    // counts five and three.
    ModuleBuilder rewardListenersBuilder = SetProvider.builder(5, 3);
    rewardListenersBuilder.add(component.C1);
    rewardListenersBuilder.addAll(component.D1);
    rewardListenersBuilder.addAll(component.E1);
    rewardListenersBuilder.add(component.G1);
    rewardListenersBuilder.add(this.timerRewardListener);
    rewardListenersBuilder.add(this.requestRewardListener);
    rewardListenersBuilder.addAll(this.hubRewardListeners);
    rewardListenersBuilder.add(this.nativeRewardListener);
    this.rewardListenerSet = rewardListenersBuilder.build();
    // Reward events feed the app-event adapter at the overlay stage, so the reward set must be
    // complete before the overlay listeners are built.
    this.rewardProvider = cached(EventsFactory.rewardEvents(this.rewardListenerSet));

    this.bannerAdSourceListener = cached(BindingFactory.bannerAdSourceListener(this.bannerProvider, (ValueProvider) executor, this.dataProvider));
    this.timerAdSourceListener = cached(ListenerFactory.timerAdSourceListener(this.timerProvider, component.k2.scheduler));
    this.requestAdSourceListener = (ValueProvider<ListenerPair<AdSourceListener>>) (ValueProvider) ListenerBindings.requestAdSourceListener(this.requestProvider, (ValueProvider) executor);

    // Five adds (M1, N1, banner, timer, request) and two addAlls (O1, P1) give the counts five and
    // two.
    ModuleBuilder adSourceListenersBuilder = SetProvider.builder(5, 2);
    adSourceListenersBuilder.add(component.M1);
    adSourceListenersBuilder.add(component.N1);
    adSourceListenersBuilder.addAll(component.O1);
    adSourceListenersBuilder.addAll(component.P1);
    adSourceListenersBuilder.add(this.bannerAdSourceListener);
    adSourceListenersBuilder.add(this.timerAdSourceListener);
    adSourceListenersBuilder.add(this.requestAdSourceListener);
    this.adSourceListenerSet = adSourceListenersBuilder.build();
    this.adSourceProvider = cached(EventsFactory.adSourceEvents(this.adSourceListenerSet));

    // Combines the config with shared storage; the config listener below wraps it with the
    // executor.
    this.configTrackerProvider = cached(ListenerBindings.configTracker(this.configProvider, component.k2.storage));
    this.configListener = (ValueProvider<ListenerPair<ConfigListener>>) (ValueProvider) ListenerFactory.configListener(this.configTrackerProvider, (ValueProvider) executor);

    ModuleBuilder configListenersBuilder = SetProvider.builder(1, 1);
    configListenersBuilder.addAll(component.Q1);
    configListenersBuilder.add(this.configListener);
    this.configListenerSet = configListenersBuilder.build();
    this.adConfig = cached(EventsFactory.configEvents(this.configListenerSet));

    this.sessionNativeListener = cached(new ModuleListenerProvider(indexedModule, this.sessionProvider));
    this.requestNativeListener = (ValueProvider<ListenerPair<NativeListener>>) (ValueProvider) ListenerBindings.requestNativeListener(this.requestProvider, (ValueProvider) executor);
    // The native content value feeds both the content native listener and the content overlay
    // listener, so it precedes both sets.
    this.nativeContentProvider = cached(com.google.android.gms.internal.ads.a0_2.a(component.f, this.hostProvider, this.configProvider, component.k2.clock, NativeDefaults.INSTANCE));
    this.contentNativeListener = (ValueProvider<ListenerPair<NativeListener>>) (ValueProvider) ModuleListeners.contentNativeListener(handlerBuilder, this.nativeContentProvider);
    this.moduleNativeListener = ContentBindings.nativeListener(handlerBuilder, component.O, component.k2.clock, this.configProvider, component.T);

    // Eight adds (R1, S1, T1, X1 and four local listeners) and three addAlls (U1, V1, W1) give the
    // counts eight and three.
    ModuleBuilder nativeListenersBuilder = SetProvider.builder(8, 3);
    nativeListenersBuilder.add(component.R1);
    nativeListenersBuilder.add(component.S1);
    nativeListenersBuilder.add(component.T1);
    nativeListenersBuilder.addAll(component.U1);
    nativeListenersBuilder.addAll(component.V1);
    nativeListenersBuilder.addAll(component.W1);
    nativeListenersBuilder.add(component.X1);
    nativeListenersBuilder.add(this.sessionNativeListener);
    nativeListenersBuilder.add(this.requestNativeListener);
    nativeListenersBuilder.add(this.contentNativeListener);
    nativeListenersBuilder.add(this.moduleNativeListener);
    this.nativeListenerSet = nativeListenersBuilder.build();
    this.nativeProvider = cached(EventsFactory.nativeEvents(this.nativeListenerSet));

    // Chain through the graph: app events lead to the hub, the hub to reward listeners, those to
    // reward events, then to this adapter, then to its overlay listener, and finally to the video
    // events in registry.
    this.appEventProvider = cached(EventsFactory.appEventAdapter(this.rewardProvider));
    this.appEventOverlayListener = ModuleBindings.overlayListener(indexedModule, this.appEventProvider);
    this.timerOverlayListener = cached(ListenerBindings.timerOverlayListener(this.timerProvider, component.k2.scheduler));
    // Built directly from the same signal source, executor and JSON inputs that the other
    // signal-based listener sets use.
    this.signalOverlayListeners = cached(new BindingFactory(this.signalsProvider, executor, this.jsonProvider, 4));
    this.contentOverlayListener = (ValueProvider<ListenerPair<zzp>>) (ValueProvider) ModuleListeners.contentOverlayListener(handlerBuilder, this.nativeContentProvider);

    // Three adds (app-event, timer, content) and two addAlls (c2 and the signal set) give the
    // counts three and two.
    ModuleBuilder overlayListenersBuilder = SetProvider.builder(3, 2);
    overlayListenersBuilder.addAll(component.c2);
    overlayListenersBuilder.add(this.appEventOverlayListener);
    overlayListenersBuilder.add(this.timerOverlayListener);
    overlayListenersBuilder.addAll(this.signalOverlayListeners);
    overlayListenersBuilder.add(this.contentOverlayListener);
    this.overlayListenerSet = overlayListenersBuilder.build();
    this.registry = cached(EventsFactory.videoEvents(this.overlayListenerSet));

    // The video callback set holds only the bindings from component.d2, so its counts are zero
    // adds and one addAll.
    ModuleBuilder videoCallbacksBuilder = SetProvider.builder(0, 1);
    videoCallbacksBuilder.addAll(component.d2);
    this.videoCallbackSet = videoCallbacksBuilder.build();
    this.rendererProvider = cached(new VideoCallbacksProvider((SetProvider) this.videoCallbackSet));

    this.bannerRenderListener = cached(BindingFactory.bannerRenderListener(this.bannerProvider, (ValueProvider) executor, this.dataProvider));
    // Render listeners combine the banner binding with those the module builder derives from the
    // event hub.
    this.hubRenderListeners = HubListeners.renderListeners(handlerBuilder, this.eventHubProvider);

    ModuleBuilder renderListenersBuilder = SetProvider.builder(1, 1);
    renderListenersBuilder.add(this.bannerRenderListener);
    renderListenersBuilder.addAll(this.hubRenderListeners);
    this.renderListenerSet = renderListenersBuilder.build();
    this.renderEventsProvider = cached(EventsFactory.renderEvents(this.renderListenerSet));

    this.timerPlacementListener = cached(ListenerBindings.timerPlacementListener(this.timerProvider, component.k2.scheduler));
    this.requestPlacementListener = (ValueProvider<ListenerPair<PlacementListener>>) (ValueProvider) ListenerBindings.requestPlacementListener(this.requestProvider, (ValueProvider) executor);
    this.hubPlacementListeners = ModuleListeners.placementListeners(handlerBuilder, this.eventHubProvider);

    ModuleBuilder placementListenersBuilder = SetProvider.builder(2, 2);
    placementListenersBuilder.addAll(component.e2);
    placementListenersBuilder.add(this.timerPlacementListener);
    placementListenersBuilder.add(this.requestPlacementListener);
    placementListenersBuilder.addAll(this.hubPlacementListeners);
    this.placementListenerSet = placementListenersBuilder.build();
    // Left unwrapped; it is consumed below by completionEventsProvider, which is cached.
    this.placementProvider = (ValueProvider<PlacementEvents>) (ValueProvider) EventsFactory.placementEvents(this.placementListenerSet);

    this.bannerCompletionListener = cached(BindingFactory.bannerCompletionListener(this.bannerProvider, (ValueProvider) executor, this.dataProvider));

    ModuleBuilder completionListenersBuilder = SetProvider.builder(1, 0);
    completionListenersBuilder.add(this.bannerCompletionListener);
    this.completionListenerSet = completionListenersBuilder.build();
    // Completion events combine the placement events, the one-element completion set and the
    // shared executor.
    this.completionEventsProvider = cached(BindingFactory.completionEvents(this.placementProvider, (SetProvider) this.completionListenerSet, (ValueProvider) executor));

    // Tracking starts from the loader events: load tracker, then its listener set, then track
    // events, and finally the playback monitor together with registry.
    this.loadTrackerProvider = cached(TrackingFactory.loadTracker(this.loaderProvider));
    this.trackListeners = (ValueProvider<Set<ListenerPair<TrackListener>>>) (ValueProvider) TrackingFactory.trackListeners(this.loadTrackerProvider);

    ModuleBuilder trackListenersBuilder = SetProvider.builder(0, 1);
    trackListenersBuilder.addAll(this.trackListeners);
    this.trackListenerSet = trackListenersBuilder.build();
    this.trackEventsProvider = cached(EventsFactory.trackEvents(this.trackListenerSet));

    this.playbackMonitorProvider = cached(ListenerFactory.playbackMonitor(this.registry, this.trackEventsProvider));
    this.signalShowListeners = cached(BindingFactory.signalShowListeners(this.signalsProvider, (ValueProvider) executor, this.jsonProvider));

    ModuleBuilder showListenersBuilder = SetProvider.builder(0, 2);
    showListenersBuilder.addAll(component.i2);
    showListenersBuilder.addAll(this.signalShowListeners);
    this.showListenerSet = showListenersBuilder.build();
    // Show events draw on component.O, the merged show set (i2 plus the signal listeners) and the
    // config.
    this.showEventsProvider = cached(BindingFactory.showEvents(component.O, (SetProvider) this.showListenerSet, this.configProvider));

    // The content handler is built on the options module and is shared by the click adapter below
    // and the custom renderer.
    this.contentHandlerProvider = cached(ContentBindings.contentHandler(optionsModule, component.O, component.k2.clock, this.configProvider, component.k2.contentOptions));
    // Needs contentHandlerProvider already assigned; it is built on the otherwise unused
    // clickModule.
    this.zzaProvider = cached(new ClickAdapterProvider(clickModule, component.O, this.contentHandlerProvider));
    this.adapterListener = (ValueProvider<ListenerPair<AdapterListener>>) (ValueProvider) ModuleListeners.adapterListener(handlerBuilder, component.k2.scheduler);

    ModuleBuilder adapterListenersBuilder = SetProvider.builder(1, 1);
    adapterListenersBuilder.addAll(component.j2);
    adapterListenersBuilder.add(this.adapterListener);
    this.adapterListenerSet = adapterListenersBuilder.build();
    this.adapterEventsProvider = cached(EventsFactory.adapterEvents(this.adapterListenerSet));

    // Assigned last because its seventeen inputs span almost every stage above, from ad-source and
    // reward events through signals, loader and adapter events to shared storage and caches.
    this.customRendererProvider = cached(CustomRendererFactory.customRenderer(this.adSourceProvider, this.rewardProvider, component.h2, this.registry, component.b2, component.k2.scheduler, this.showEventsProvider, this.signalsProvider, this.zzaProvider, this.loaderProvider, this.contentHandlerProvider, component.k2.requestQueue, this.adapterEventsProvider, component.k2.cache, component.k2.storage, component.k2.mediaCache, component.k2.dataOptions));
  }

  /** Wraps a provider so its value is created once, unless it is already wrapped. */
  @SuppressWarnings("rawtypes")
  private static ValueProvider cached(ValueProvider provider) {
    // The instanceof check keeps an already cached provider as it is, so it is never wrapped a
    // second time.
    return provider instanceof CachingProvider ? provider : new CachingProvider<>(provider);
  }

  /**
   * Each call returns a new AdLoader, but its nine arguments come from providers that, apart from
   * component.b2, go through cached, so repeated loaders share those event objects.
   */
  @Override
  public final AdLoader getLoader() {
    return new AdLoader(adSourceProvider.get(), eventsProvider.get(), rewardProvider.get(), nativeProvider.get(), component.b2.get(), registry.get(), rendererProvider.get(), renderEventsProvider.get(), completionEventsProvider.get());
  }

  /**
   * Takes the same nine values, in the same order, as getLoader.
   */
  @Override
  public final BannerBundle createBannerBundle() {
    return new BannerBundle(adSourceProvider.get(), eventsProvider.get(), rewardProvider.get(), nativeProvider.get(), component.b2.get(), registry.get(), rendererProvider.get(), renderEventsProvider.get(), completionEventsProvider.get());
  }

  /**
   * Builds a new handler per call. The request context reads the environment's config twice, once
   * directly and once inside the RequestDescriptor. Interaction listeners are the hub-derived set
   * plus the native ad paired with the default executor; the builder is given two as its argument
   * before those listeners are added.
   */
  @Override
  public final RequestHandler createRequestHandler() {
    RequestContext requestContext = new RequestContext(EnvironmentProvider.params(requestEnvironment), EnvironmentProvider.config(requestEnvironment), loaderProvider.get(), nativeProvider.get(), component.e.m, new RequestDescriptor(EnvironmentProvider.config(requestEnvironment), EnvironmentProvider.identifier(requestEnvironment), component.P0.get()), timerProvider.get());
    Context context = component.O.get();
    AdHost host = (AdHost) handlerBuilder.host;
    ListenerSetBuilder interactionListeners = ListenerSet.builder(2);
    // The module builder maps the current hub instance to interaction listeners; the result goes
    // through Checks.check before being merged.
    Set<ListenerPair<InteractionListener>> hubListeners = handlerBuilder.listeners(eventHubProvider.get());
    Checks.check(hubListeners);
    interactionListeners.addAll(hubListeners);
    interactionListeners.add(new ListenerPair<>(nativeAdProvider.get(), AdExecutors.DEFAULT));
    return new RequestHandler(requestContext, context, host, new InteractionEvents(interactionListeners.build()), ModuleOptions.options(handlerBuilder), appEventProvider.get(), component.k2.renderOptions.get(), completionEventsProvider.get());
  }

  @Override
  public final LoaderEvents getLoaderProvider() {
    return this.loaderProvider.get();
  }

  @Override
  public final RewardEvents getRewardProvider() {
    return this.rewardProvider.get();
  }

  @Override
  public final AdSourceEvents getAdSource() {
    return this.adSourceProvider.get();
  }

  @Override
  public final AppEvents getAppEvents() {
    return this.eventsProvider.get();
  }

  /**
   * Returns the config events built from the config listener set, despite the method's name.
   */
  @Override
  public final ConfigEvents getPlacement() {
    return this.adConfig.get();
  }

  @Override
  public final CustomRenderer getCustomRenderer() {
    return this.customRendererProvider.get();
  }

  /**
   * Returns the playback monitor built from video and track events.
   */
  @Override
  public final PlaybackMonitor getNativeProvider() {
    return this.playbackMonitorProvider.get();
  }

  @Override
  public final VideoEvents getVideoProvider() {
    return this.registry.get();
  }
}
