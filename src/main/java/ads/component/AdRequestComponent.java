/*
 * Builds, entirely in its constructor, the dependency graph for a single ad request, then hands
 * out objects from it. Every dependency is a Provider field created from the parent component's
 * providers, the RequestEnvironment and the AdHolder, and many are wrapped in DoubleCheck.
 * Listener entries from the parent and from this component are merged into SetProviders, and each
 * merged set feeds one consumer such as the configurator, signals holder, tracker, load state or
 * settings provider. After construction, the overridden methods only call get() on these fields or
 * build new request, response and renderer objects from their values.
 */
package ads.component;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzp;
import com.google.android.gms.ads.internal.zza;

import java.util.Set;

import org.json.JSONObject;

import listeners.ListenerModule;
import lists.ListBuilder;
import mapping.Mapper;
import views.ViewBuilder;

/* Ad component wiring: one cached provider per dependency. */
public final class AdRequestComponent extends BaseComponent
{
    /**
     * Supplies the app-wide inputs: the shared.* providers and the shared and app listener
     * contributions merged into each set below. After construction it also supplies sharedTracker,
     * appConfig and rendererOptions to the create methods.
     */
    public final ParentComponent parentComponent;
    /**
     * Read three times in the constructor, for the signals, policy and event sink providers, and
     * again in createNativeRenderer for the request data, params and extras.
     */
    public final RequestEnvironment adConfig;
    /**
     * Read by AdViewProvider and both render-spec listener factories during wiring, and read field
     * by field in createNativeRenderer whenever a renderer is built.
     */
    public final AdHolder adHolder;

    /**
     * Not wrapped in DoubleCheck; it is the most widely shared input and is passed to twelve of
     * the factories in the constructor.
     */
    public Provider<AdSignalsSource> signalsProvider;
    /**
     * Raw Provider type; it is consumed by adRequestFlow and by clientIdPresenterListener, and
     * both are built together with the local listenerModule.
     */
    public Provider clientIdSource;
    public Provider<ListenerEntry<AdUnit>> adRequestFlow;
    public Provider<RequestSpec> requestSpecProvider;
    public Provider<JSONObject> jsonResponse;
    public Provider<AdSetupData> setupDataProvider;
    public Provider<VideoData> videoDataProvider;
    public Provider<NativeAdInfo> nativeAdInfoProvider;
    public Provider<AdMetadata> metadataProvider;
    /**
     * Listener entries produced from metadataProvider and jsonResponse, contributed as one
     * collection to adSetsAlt.
     */
    public Provider<Set<ListenerEntry<AdUnit>>> adSets;
    /**
     * The merged ad-unit listener set: the parent's shared and app collections, the single
     * adRequestFlow entry and the adSets collection. It is the only input of
     * componentConfigProvider.
     */
    public Provider<Set<ListenerEntry<AdUnit>>> adSetsAlt;
    public Provider<AdComponentConfig> componentConfigProvider;
    /**
     * One instance is shared by seven listener entries (showable, requester, loader, configurator,
     * loader config, overlay, preload), each built with parentComponent.shared.executor. The
     * renderer spec in createNativeRenderer also reads it.
     */
    public Provider<AdRenderers> renderersProvider;
    public Provider<ListenerEntry<AdShowable>> renderersShowableListener;
    public Provider<AdPolicy> policyProvider;
    public Provider<AdEventSink> eventSinkProvider;
    public Provider<NetworkConfig> networkConfigProvider;
    public Provider<View> viewProvider;
    /**
     * The view binder feeds binder entries into five sets: showable, requester, loader, presenter
     * and preload.
     */
    public Provider<ViewBinder> viewBinderProvider;
    public Provider<ListenerEntry<AdShowable>> binderShowableListener;
    public Provider<Set<ListenerEntry<AdShowable>>> showableListeners;
    public Provider<AdViewFactory> viewFactoryProvider;
    /**
     * requestBuilderProvider and timeSourceProvider are always passed together, with
     * executorProvider between them, to build the builder-side requester, loader, callbacks and
     * impression entries.
     */
    public Provider<RequestBuilder> requestBuilderProvider;
    public Provider<TimeSource> timeSourceProvider;
    public Provider<ListenerEntry<AdRequester>> builderRequesterListener;
    public Provider<ListenerEntry<AdRequester>> renderersRequesterListener;
    public Provider<ListenerEntry<AdRequester>> binderRequesterListener;
    public Provider<Set<ListenerEntry<AdRequester>>> requesterListeners;
    public Provider<AdComponentConfigurator> configuratorProvider;
    public Provider<ListenerEntry<AdLoader>> builderLoaderListener;
    public Provider<ListenerEntry<AdLoader>> renderersLoaderListener;
    public Provider<ListenerEntry<AdConfigurator>> renderersConfiguratorListener;
    public Provider<Set<ListenerEntry<AdConfigurator>>> configuratorListeners;
    /**
     * Built from configuratorListeners and signalsProvider, then contributes entries to both
     * loaderListeners and loaderConfigListeners, so it must exist before either set is built.
     */
    public Provider<AdRunner> runnerProvider;
    public Provider<ListenerEntry<AdLoader>> runnerLoaderListener;
    public Provider<ListenerEntry<AdLoader>> binderLoaderListener;
    public Provider<Set<ListenerEntry<AdLoader>>> metadataLoaderListeners;
    public Provider<Set<ListenerEntry<AdLoader>>> loaderListeners;
    public Provider<AdSignalsHolder> signalsHolderProvider;
    public Provider<SignalSource> signalSourceProvider;
    public Provider<ListenerEntry<SignalBuilder>> signalBuilderListener;
    public Provider<Set<ListenerEntry<SignalBuilder>>> signalBuilderListeners;
    /**
     * Reached only through getSignalStore; nothing else in the graph reads it.
     */
    public Provider<SignalStore> signalStoreProvider;
    public Provider<ListenerEntry<AdLoaderConfig>> renderersLoaderConfigListener;
    public Provider<ListenerEntry<AdLoaderConfig>> runnerLoaderConfigListener;
    public Provider<Set<ListenerEntry<AdLoaderConfig>>> loaderConfigListeners;
    public Provider<JsSettings> jsSettingsProvider;
    public Provider<RenderSpec> renderSpecProvider;
    public Provider<Set<ListenerEntry<AdPresenter>>> renderSpecPresenterListeners;
    public Provider<ListenerEntry<AdPresenter>> clientIdPresenterListener;
    public Provider<ListenerEntry<AdPresenter>> binderPresenterListener;
    public Provider<Set<ListenerEntry<AdPresenter>>> presenterListeners;
    public Provider<AdTracker> trackerProvider;
    public Provider<FeatureToggles> featureTogglesProvider;
    public Provider<ListenerEntry<zzp>> toggleOverlayListener;
    public Provider<ListenerEntry<zzp>> renderersOverlayListener;
    public Provider<Set<ListenerEntry<zzp>>> overlayListeners;
    public Provider<LoadState> loadStateProvider;
    public Provider<Set<ListenerEntry<VideoController.VideoLifecycleCallbacks>>> videoCallbackSet;
    public Provider<AdExperiment> experimentProvider;
    public Provider<ListenerEntry<AdCallbacks>> builderCallbacksListener;
    public Provider<Set<ListenerEntry<AdCallbacks>>> callbacksListeners;
    public Provider<AdSettings> settingsProvider;
    public Provider<ListenerEntry<PreloadSpec>> renderersPreloadListener;
    public Provider<ListenerEntry<PreloadSpec>> binderPreloadListener;
    public Provider<Set<ListenerEntry<PreloadSpec>>> preloadListeners;
    public Provider<PreloadHandler> preloadHandlerProvider;
    public Provider<ListenerEntry<ImpressionSpec>> builderImpressionListener;
    public Provider<Set<ListenerEntry<ImpressionSpec>>> impressionListeners;
    public Provider<JsBridge> jsBridgeProvider;
    public Provider<Set<ListenerEntry<AdSetListener>>> renderSpecSetListeners;
    public Provider<Set<ListenerEntry<AdSetListener>>> metadataSetListeners;
    public Provider<Set<ListenerEntry<AdSetListener>>> setListeners;
    /**
     * notifierProvider, internalAdProvider and setupDispatcherProvider are read only by the
     * renderingControllerProvider factory.
     */
    public Provider<ListenerNotifier> notifierProvider;
    public Provider<SessionMonitor> sessionMonitorProvider;
    public Provider<zza> internalAdProvider;
    public Provider<Set<ListenerEntry<SetupListener>>> setupListeners;
    public Provider<SetupDispatcher> setupDispatcherProvider;
    public Provider<RenderingController> renderingControllerProvider;

    /**
     * Assigns every Provider field in dependency order. Each factory reads fields and locals set
     * earlier, and a field read before its assignment would still be null, so a block must stay
     * below every provider it reads.
     */
    public AdRequestComponent(ParentComponent parentComponent, RequestEnvironment adConfig, AdHolder adHolder, Mapper mapper) {
        super(0);
        this.parentComponent = parentComponent;
        // The local listenerModule is shared by three entry factories: adRequestFlow,
        // clientIdPresenterListener and toggleOverlayListener.
        ListenerModule listenerModule = new ListenerModule(6);
        this.adConfig = adConfig;
        this.adHolder = adHolder;
        ListBuilder listBuilder = new ListBuilder(4);
        ViewBuilder viewBuilder = new ViewBuilder(3);
        // Assigned first because nearly every later factory takes signalsProvider; it is stored
        // without a DoubleCheck wrapper.
        Provider provDefault = (Provider) RequestModule.signalsSource(adConfig);
        this.signalsProvider = provDefault;
        // The client id provider combines the application context, the signals provider and the
        // shared client id store.
        Provider clientIdSource = ProviderFactory.forClientId(parentComponent.appContext, provDefault, parentComponent.shared.clientIdStore);
        Object uninitialized = DoubleCheck.UNINITIALIZED;
        // Each provider is wrapped in a DoubleCheck unless it already is one.
        if (!(clientIdSource instanceof DoubleCheck)) {
            clientIdSource = new DoubleCheck<>(clientIdSource);
        }
        this.clientIdSource = clientIdSource;
        // adRequestFlow is the single ad-unit entry this component adds to adSetsAlt, beside the
        // adSets collection.
        Provider adRequestFlow = ListenerEntryFactory.forAdUnitListener(listenerModule, clientIdSource);
        if (!(adRequestFlow instanceof DoubleCheck)) {
            adRequestFlow = new DoubleCheck<>(adRequestFlow);
        }
        this.adRequestFlow = adRequestFlow;
        Provider requestSpec = ProviderUtil.forRequestSpec(parentComponent.shared.requestSpecSource);
        if (!(requestSpec instanceof DoubleCheck)) {
            requestSpec = new DoubleCheck<>(requestSpec);
        }
        this.requestSpecProvider = requestSpec;
        Provider jsonResponse = ProviderUtil.forJson(this.signalsProvider);
        if (!(jsonResponse instanceof DoubleCheck)) {
            jsonResponse = new DoubleCheck<>(jsonResponse);
        }
        this.jsonResponse = jsonResponse;
        // Built from signals, shared request info and the wrapped jsonResponse, with
        // NullProvider.INSTANCE in the last slot. The result is stored as setupDataProvider and
        // feeds both videoDataProvider and nativeAdInfoProvider.
        Provider responseProvider = ResponseProviderFactory.create(this.signalsProvider, parentComponent.shared.requestInfo, jsonResponse, (Provider) NullProvider.INSTANCE);
        if (!(responseProvider instanceof DoubleCheck)) {
            responseProvider = new DoubleCheck<>(responseProvider);
        }
        this.setupDataProvider = responseProvider;
        Provider videoData = ProviderTransformer.forVideoData(parentComponent.context, responseProvider);
        if (!(videoData instanceof DoubleCheck)) {
            videoData = new DoubleCheck<>(videoData);
        }
        this.videoDataProvider = videoData;
        Provider nativeInfo = ProviderFactory.forNativeAdInfo(this.setupDataProvider, this.requestSpecProvider, (Provider) DefaultProvider.INSTANCE);
        if (!(nativeInfo instanceof DoubleCheck)) {
            nativeInfo = new DoubleCheck<>(nativeInfo);
        }
        this.nativeAdInfoProvider = nativeInfo;
        // metadataProvider joins request spec, video data, the shared executor, native ad info and
        // the shared metadata source. It later feeds adSets, metadataLoaderListeners,
        // metadataSetListeners and the rendering controller.
        Provider metaProvider = FiveProviderFactory.create(this.requestSpecProvider, this.videoDataProvider, parentComponent.shared.executor, nativeInfo, parentComponent.shared.metadataSource);
        if (!(metaProvider instanceof DoubleCheck)) {
            metaProvider = new DoubleCheck<>(metaProvider);
        }
        this.metadataProvider = metaProvider;
        // executorProvider is IdentityFunction.INSTANCE and is cast to Provider wherever a factory
        // takes it. The view binder, builder, runner, metadata, signal builder and JS bridge
        // factories take executorProvider, while the renderers-based entries use
        // parentComponent.shared.executor instead.
        ExecutorProvider executorProvider = IdentityFunction.INSTANCE;
        Provider adSets = ProviderFactory.forAdUnitListeners(metaProvider, (Provider) executorProvider, this.jsonResponse);
        if (!(adSets instanceof DoubleCheck)) {
            adSets = new DoubleCheck<>(adSets);
        }
        this.adSets = adSets;
        // The two builder arguments equal the numbers of addProvider and addCollectionProvider
        // calls that follow, here 1 and 3. Every set below keeps that match, for example
        // builder(5, 2) for the requester set, and the match should be kept when contributors
        // change.
        SetProviderBuilder adUnitSets = SetProvider.builder(1, 3);
        adUnitSets.addCollectionProvider(parentComponent.sharedAdUnitListeners);
        adUnitSets.addCollectionProvider(parentComponent.appAdUnitListeners);
        adUnitSets.addProvider(this.adRequestFlow);
        adUnitSets.addCollectionProvider(this.adSets);
        this.adSetsAlt = adUnitSets.build();
        // componentConfigProvider depends only on adSetsAlt. It is returned by getComponentConfig
        // and also used by createNativeRenderer and the rendering controller.
        Provider componentConfig = ProviderUtil.forComponentConfig(this.adSetsAlt);
        if (!(componentConfig instanceof DoubleCheck)) {
            componentConfig = new DoubleCheck<>(componentConfig);
        }
        this.componentConfigProvider = componentConfig;
        // The renderers provider comes from a static INSTANCE rather than a factory call, and it
        // goes through the same wrapping check as the others.
        Provider renderers = NativeAdProvider.INSTANCE;
        if (!(renderers instanceof DoubleCheck)) {
            renderers = new DoubleCheck<>(renderers);
        }
        this.renderersProvider = renderers;
        Provider renderersShowable = ProviderWrapper.forRenderersShowableListener(renderers, parentComponent.shared.executor);
        if (!(renderersShowable instanceof DoubleCheck)) {
            renderersShowable = new DoubleCheck<>(renderersShowable);
        }
        this.renderersShowableListener = renderersShowable;
        // Policy and event sink come straight from the RequestEnvironment and are stored
        // unwrapped. The event sink feeds only networkConfig, while the policy feeds viewBinder,
        // requestBuilder and timeSourceProvider.
        this.policyProvider = (Provider) RequestModule.policySource(adConfig);
        Provider eventSink = (Provider) RequestModule.eventSinkSource(adConfig);
        this.eventSinkProvider = eventSink;
        // networkConfig is built with a constructor rather than a static factory, then wrapped;
        // its only consumer is the view binder.
        Provider networkConfig = new NetworkConfigFactory(parentComponent.shared.adClock, parentComponent.shared.webSettings, this.signalsProvider, eventSink);
        if (!(networkConfig instanceof DoubleCheck)) {
            networkConfig = new DoubleCheck<>(networkConfig);
        }
        this.networkConfigProvider = networkConfig;
        // AdViewProvider wraps the AdHolder and is passed unwrapped into the view binder.
        Provider adViewProvider = new AdViewProvider(adHolder);
        this.viewProvider = adViewProvider;
        // The view binder takes eleven inputs that mix parent providers with the policy, signals,
        // network config and AdViewProvider.
        Provider viewBinder = ViewProviderFactory.create(parentComponent.context, (Provider) executorProvider, parentComponent.shared.viewConfig, this.policyProvider, this.signalsProvider, parentComponent.viewTracker, networkConfig, adViewProvider, parentComponent.shared.adLogger, parentComponent.viewSettings, parentComponent.shared.renderOptions);
        if (!(viewBinder instanceof DoubleCheck)) {
            viewBinder = new DoubleCheck<>(viewBinder);
        }
        this.viewBinderProvider = viewBinder;
        this.binderShowableListener = (Provider) ProviderTransformer.forBinderShowableListener(viewBinder, (Provider) executorProvider);
        // Showable set: three single entries (parent shared, renderers, binder) and two parent
        // collections. Its only consumer is viewFactoryProvider.
        SetProviderBuilder showableSets = SetProvider.builder(3, 2);
        showableSets.addProvider(parentComponent.sharedShowableListener);
        showableSets.addCollectionProvider(parentComponent.sharedShowableListeners);
        showableSets.addCollectionProvider(parentComponent.appShowableListeners);
        showableSets.addProvider(this.renderersShowableListener);
        showableSets.addProvider(this.binderShowableListener);
        this.showableListeners = showableSets.build();
        // viewFactoryProvider is read by featureTogglesProvider, the rendering controller, both
        // create-signals methods and getViewFactory.
        Provider viewFactory = ProviderUtil.forViewFactory(this.showableListeners);
        if (!(viewFactory instanceof DoubleCheck)) {
            viewFactory = new DoubleCheck<>(viewFactory);
        }
        this.viewFactoryProvider = viewFactory;
        // requestBuilderProvider and timeSourceProvider share context, request options, policy,
        // signals and ad clock. The former also takes versionInfo; the latter also takes device
        // info and the parent's signals config.
        Provider requestBuilder = AdSetupFactory.create(parentComponent.context, parentComponent.shared.requestOptions, parentComponent.shared.versionInfo, this.policyProvider, this.signalsProvider, parentComponent.shared.adClock);
        if (!(requestBuilder instanceof DoubleCheck)) {
            requestBuilder = new DoubleCheck<>(requestBuilder);
        }
        this.requestBuilderProvider = requestBuilder;
        Provider sigProvider = SignalsFactory.create(parentComponent.context, parentComponent.shared.requestOptions, this.policyProvider, this.signalsProvider, parentComponent.shared.adClock, parentComponent.shared.deviceInfo, parentComponent.signalsConfig);
        if (!(sigProvider instanceof DoubleCheck)) {
            sigProvider = new DoubleCheck<>(sigProvider);
        }
        this.timeSourceProvider = sigProvider;
        Provider builderRequester = ProviderFactory.forBuilderRequesterListener(this.requestBuilderProvider, (Provider) executorProvider, sigProvider);
        if (!(builderRequester instanceof DoubleCheck)) {
            builderRequester = new DoubleCheck<>(builderRequester);
        }
        this.builderRequesterListener = builderRequester;
        Provider renderersRequester = ProviderTransformer.forRenderersRequesterListener(this.renderersProvider, parentComponent.shared.executor);
        if (!(renderersRequester instanceof DoubleCheck)) {
            renderersRequester = new DoubleCheck<>(renderersRequester);
        }
        this.renderersRequesterListener = renderersRequester;
        this.binderRequesterListener = (Provider) ProviderWrapper.forBinderRequesterListener(this.viewBinderProvider, (Provider) executorProvider);
        // Requester set: four parent contributions (two single, two collections) plus this
        // component's builder, renderers and binder entries. Its only consumer is
        // configuratorProvider.
        SetProviderBuilder requesterSets = SetProvider.builder(5, 2);
        requesterSets.addProvider(parentComponent.sharedRequesterListener);
        requesterSets.addProvider(parentComponent.appRequesterListener);
        requesterSets.addCollectionProvider(parentComponent.sharedRequesterListeners);
        requesterSets.addCollectionProvider(parentComponent.appRequesterListeners);
        requesterSets.addProvider(this.builderRequesterListener);
        requesterSets.addProvider(this.renderersRequesterListener);
        requesterSets.addProvider(this.binderRequesterListener);
        this.requesterListeners = requesterSets.build();
        // configuratorProvider is returned by getConfigurator and also feeds both create-signals
        // methods and the rendering controller.
        Provider configurator = ProviderUtil.forConfigurator(this.requesterListeners);
        if (!(configurator instanceof DoubleCheck)) {
            configurator = new DoubleCheck<>(configurator);
        }
        this.configuratorProvider = configurator;
        Provider builderLoader = ProviderFactory.forBuilderLoaderListener(this.requestBuilderProvider, (Provider) executorProvider, this.timeSourceProvider);
        if (!(builderLoader instanceof DoubleCheck)) {
            builderLoader = new DoubleCheck<>(builderLoader);
        }
        this.builderLoaderListener = builderLoader;
        Provider renderersLoader = ProviderWrapper.forRenderersLoaderListener(this.renderersProvider, parentComponent.shared.executor);
        if (!(renderersLoader instanceof DoubleCheck)) {
            renderersLoader = new DoubleCheck<>(renderersLoader);
        }
        this.renderersLoaderListener = renderersLoader;
        Provider configProvider = ProviderTransformer.forRenderersConfiguratorListener(this.renderersProvider, parentComponent.shared.executor);
        if (!(configProvider instanceof DoubleCheck)) {
            configProvider = new DoubleCheck<>(configProvider);
        }
        this.renderersConfiguratorListener = configProvider;
        // Configurator set: the parent's collection plus the renderers entry, consumed only by
        // runnerProvider.
        SetProviderBuilder configuratorSets = SetProvider.builder(1, 1);
        configuratorSets.addCollectionProvider(parentComponent.sharedConfiguratorListeners);
        configuratorSets.addProvider(this.renderersConfiguratorListener);
        this.configuratorListeners = configuratorSets.build();
        Provider loader = ProviderWrapper.forRunner(this.configuratorListeners, this.signalsProvider);
        if (!(loader instanceof DoubleCheck)) {
            loader = new DoubleCheck<>(loader);
        }
        this.runnerProvider = loader;
        // runnerLoaderListener and binderLoaderListener are stored unwrapped and contributed as
        // single entries to the loader set.
        this.runnerLoaderListener = (Provider) ProviderTransformer.forRunnerLoaderListener(loader, (Provider) executorProvider);
        this.binderLoaderListener = (Provider) ProviderTransformer.forBinderLoaderListener(this.viewBinderProvider, (Provider) executorProvider);
        Provider metadataLoaders = ProviderFactory.forLoaderListeners(this.metadataProvider, (Provider) executorProvider, this.jsonResponse);
        if (!(metadataLoaders instanceof DoubleCheck)) {
            metadataLoaders = new DoubleCheck<>(metadataLoaders);
        }
        this.metadataLoaderListeners = metadataLoaders;
        // Loader set, with nine contributors: two parent single entries and two parent
        // collections, then this component's builder, renderers, runner and binder entries and the
        // metadata collection. signalsHolderProvider is its only consumer.
        SetProviderBuilder loaderSets = SetProvider.builder(6, 3);
        loaderSets.addProvider(parentComponent.sharedLoaderListener);
        loaderSets.addProvider(parentComponent.appLoaderListener);
        loaderSets.addCollectionProvider(parentComponent.sharedLoaderListeners);
        loaderSets.addCollectionProvider(parentComponent.appLoaderListeners);
        loaderSets.addProvider(this.builderLoaderListener);
        loaderSets.addProvider(this.renderersLoaderListener);
        loaderSets.addProvider(this.runnerLoaderListener);
        loaderSets.addProvider(this.binderLoaderListener);
        loaderSets.addCollectionProvider(this.metadataLoaderListeners);
        this.loaderListeners = loaderSets.build();
        // signalsHolderProvider is read by renderSpecProvider, both create-signals methods and
        // getSignalsHolder.
        Provider signalsHolder = ProviderUtil.forSignalsHolder(this.loaderListeners);
        if (!(signalsHolder instanceof DoubleCheck)) {
            signalsHolder = new DoubleCheck<>(signalsHolder);
        }
        this.signalsHolderProvider = signalsHolder;
        // signalSource starts a separate chain: its entry joins the parent's signal builder
        // collection, and that set alone builds signalStoreProvider.
        Provider signalSource = ProviderWrapper.forSignalSource(this.signalsProvider, parentComponent.shared.webSettings);
        if (!(signalSource instanceof DoubleCheck)) {
            signalSource = new DoubleCheck<>(signalSource);
        }
        this.signalSourceProvider = signalSource;
        this.signalBuilderListener = (Provider) ProviderTransformer.forSignalBuilderListener(signalSource, (Provider) executorProvider);
        SetProviderBuilder signalBuilderSets = SetProvider.builder(1, 1);
        signalBuilderSets.addCollectionProvider(parentComponent.sharedSignalBuilderListeners);
        signalBuilderSets.addProvider(this.signalBuilderListener);
        this.signalBuilderListeners = signalBuilderSets.build();
        Provider signalStore = ProviderUtil.forSignalStore(this.signalBuilderListeners);
        if (!(signalStore instanceof DoubleCheck)) {
            signalStore = new DoubleCheck<>(signalStore);
        }
        this.signalStoreProvider = signalStore;
        // Built through the ProviderTransformer constructor instead of a named factory, then
        // wrapped. The resulting renderers loader config entry joins loaderConfigListeners.
        Provider renderersLoaderConfig = new ProviderTransformer(this.renderersProvider, parentComponent.shared.executor, 9);
        if (!(renderersLoaderConfig instanceof DoubleCheck)) {
            renderersLoaderConfig = new DoubleCheck<>(renderersLoaderConfig);
        }
        this.renderersLoaderConfigListener = renderersLoaderConfig;
        // The runner entry is stored unwrapped; both entries join the parent's loader config
        // collection in the set below.
        this.runnerLoaderConfigListener = (Provider) new ProviderWrapper(this.runnerProvider, executorProvider, 3);
        SetProviderBuilder loaderConfigSets = SetProvider.builder(2, 1);
        loaderConfigSets.addCollectionProvider(parentComponent.sharedLoaderConfigListeners);
        loaderConfigSets.addProvider(this.renderersLoaderConfigListener);
        loaderConfigSets.addProvider(this.runnerLoaderConfigListener);
        this.loaderConfigListeners = loaderConfigSets.build();
        // The cast assumes build() returns a SetProvider, or a ClassCastException is thrown here.
        // The same cast is used for the video callback, impression and set listener sets.
        SetProvider loaderConfigSet = (SetProvider) this.loaderConfigListeners;
        // jsSettingsProvider depends only on the loader config set and feeds renderSpecProvider.
        Provider provider = new ProviderUtil(loaderConfigSet, 21);
        if (!(provider instanceof DoubleCheck)) {
            provider = new DoubleCheck<>(provider);
        }
        this.jsSettingsProvider = provider;
        // renderSpecProvider combines signals, the signals holder and JS settings. Paired with
        // adHolder, it yields the render-spec presenter and set-listener collections.
        Provider renderSpecProvider = new ProviderFactory(this.signalsProvider, this.signalsHolderProvider, provider, 8);
        if (!(renderSpecProvider instanceof DoubleCheck)) {
            renderSpecProvider = new DoubleCheck<>(renderSpecProvider);
        }
        this.renderSpecProvider = renderSpecProvider;
        // Stored unwrapped and added to the presenter set as a collection. The same
        // RendererFactory class, built below with listenerModule and clientIdSource, is wrapped
        // and added as a single entry.
        this.renderSpecPresenterListeners = new RendererFactory(adHolder, renderSpecProvider);
        Provider clientIdPresenter = new RendererFactory(listenerModule, this.clientIdSource);
        if (!(clientIdPresenter instanceof DoubleCheck)) {
            clientIdPresenter = new DoubleCheck<>(clientIdPresenter);
        }
        this.clientIdPresenterListener = clientIdPresenter;
        this.binderPresenterListener = (Provider) ProviderWrapper.forBinderPresenterListener(this.viewBinderProvider, (Provider) executorProvider);
        // Presenter set, the largest: six single entries (four from the parent, plus client id and
        // binder) and four collections (three from the parent, plus the render-spec collection).
        // trackerProvider is its only consumer.
        SetProviderBuilder presenterSets = SetProvider.builder(6, 4);
        presenterSets.addProvider(parentComponent.sharedPresenterListener);
        presenterSets.addProvider(parentComponent.appPresenterListener);
        presenterSets.addProvider(parentComponent.basePresenterListener);
        presenterSets.addCollectionProvider(parentComponent.sharedPresenterListeners);
        presenterSets.addCollectionProvider(parentComponent.appPresenterListeners);
        presenterSets.addCollectionProvider(parentComponent.basePresenterListeners);
        presenterSets.addProvider(parentComponent.defaultPresenterListener);
        presenterSets.addCollectionProvider(this.renderSpecPresenterListeners);
        presenterSets.addProvider(this.clientIdPresenterListener);
        presenterSets.addProvider(this.binderPresenterListener);
        this.presenterListeners = presenterSets.build();
        Provider tracker = ProviderUtil.forTracker(this.presenterListeners);
        if (!(tracker instanceof DoubleCheck)) {
            tracker = new DoubleCheck<>(tracker);
        }
        this.trackerProvider = tracker;
        // featureTogglesProvider depends on viewFactoryProvider and is consumed only by
        // toggleOverlayListener, which is stored unwrapped.
        Provider featureToggles = ProviderUtil.forFeatureToggles(this.viewFactoryProvider);
        if (!(featureToggles instanceof DoubleCheck)) {
            featureToggles = new DoubleCheck<>(featureToggles);
        }
        this.featureTogglesProvider = featureToggles;
        this.toggleOverlayListener = ListenerEntryFactory.forOverlayListener(listenerModule, featureToggles);
        Provider renderersOverlay = ProviderWrapper.forRenderersOverlayListener(this.renderersProvider, parentComponent.shared.executor);
        if (!(renderersOverlay instanceof DoubleCheck)) {
            renderersOverlay = new DoubleCheck<>(renderersOverlay);
        }
        this.renderersOverlayListener = renderersOverlay;
        // Overlay set: the parent collection plus the toggle and renderers entries, consumed only
        // by loadStateProvider.
        SetProviderBuilder overlaySets = SetProvider.builder(2, 1);
        overlaySets.addCollectionProvider(parentComponent.sharedOverlayListeners);
        overlaySets.addProvider(this.toggleOverlayListener);
        overlaySets.addProvider(this.renderersOverlayListener);
        this.overlayListeners = overlaySets.build();
        // loadStateProvider feeds the create-signals methods and the rendering controller.
        Provider loadState = ProviderUtil.forLoadState(this.overlayListeners);
        if (!(loadState instanceof DoubleCheck)) {
            loadState = new DoubleCheck<>(loadState);
        }
        this.loadStateProvider = loadState;
        // The video lifecycle set has no local contributors, only the parent's collection. After
        // the cast it is the sole input of the ConfigProvider stored as experimentProvider.
        SetProviderBuilder videoCallbackSets = SetProvider.builder(0, 1);
        videoCallbackSets.addCollectionProvider(parentComponent.videoLifecycleListeners);
        this.videoCallbackSet = videoCallbackSets.build();
        SetProvider videoCallbackCollection = (SetProvider) this.videoCallbackSet;
        Provider accessor = new ConfigProvider(videoCallbackCollection);
        if (!(accessor instanceof DoubleCheck)) {
            accessor = new DoubleCheck<>(accessor);
        }
        this.experimentProvider = accessor;
        Provider builderCallbacks = ProviderFactory.forBuilderCallbacksListener(this.requestBuilderProvider, (Provider) executorProvider, this.timeSourceProvider);
        if (!(builderCallbacks instanceof DoubleCheck)) {
            builderCallbacks = new DoubleCheck<>(builderCallbacks);
        }
        this.builderCallbacksListener = builderCallbacks;
        // Callbacks set with one entry, the builder callbacks listener; settingsProvider is its
        // only consumer.
        SetProviderBuilder callbacksSets = SetProvider.builder(1, 0);
        callbacksSets.addProvider(this.builderCallbacksListener);
        this.callbacksListeners = callbacksSets.build();
        Provider settings = ProviderUtil.forSettings(this.callbacksListeners);
        if (!(settings instanceof DoubleCheck)) {
            settings = new DoubleCheck<>(settings);
        }
        this.settingsProvider = settings;
        Provider renderersPreload = ProviderWrapper.forRenderersPreloadListener(this.renderersProvider, parentComponent.shared.executor);
        if (!(renderersPreload instanceof DoubleCheck)) {
            renderersPreload = new DoubleCheck<>(renderersPreload);
        }
        this.renderersPreloadListener = renderersPreload;
        this.binderPreloadListener = (Provider) ProviderWrapper.forBinderPreloadListener(this.viewBinderProvider, (Provider) executorProvider);
        // Preload set: the parent collection plus the renderers and binder entries.
        // preloadHandlerProvider is built from it, stored unwrapped, and feeds only
        // jsBridgeProvider.
        SetProviderBuilder preloadSets = SetProvider.builder(2, 1);
        preloadSets.addCollectionProvider(parentComponent.sharedPreloadListeners);
        preloadSets.addProvider(this.renderersPreloadListener);
        preloadSets.addProvider(this.binderPreloadListener);
        this.preloadListeners = preloadSets.build();
        this.preloadHandlerProvider = (Provider) ProviderUtil.forPreloadHandler(this.preloadListeners);
        Provider builderImpression = ProviderFactory.forBuilderImpressionListener(this.requestBuilderProvider, (Provider) executorProvider, this.timeSourceProvider);
        if (!(builderImpression instanceof DoubleCheck)) {
            builderImpression = new DoubleCheck<>(builderImpression);
        }
        this.builderImpressionListener = builderImpression;
        // Impression set with a single builder entry; after the cast it goes straight into the JS
        // bridge factory.
        SetProviderBuilder impressionSets = SetProvider.builder(1, 0);
        impressionSets.addProvider(this.builderImpressionListener);
        this.impressionListeners = impressionSets.build();
        SetProvider impressionSet = (SetProvider) this.impressionListeners;
        // jsBridgeProvider joins the preload handler, the impression set and executorProvider. It
        // is the last argument of both create-signals methods.
        Provider jsProvider = ProviderFactory.forJsBridge(this.preloadHandlerProvider, impressionSet, (Provider) executorProvider);
        if (!(jsProvider instanceof DoubleCheck)) {
            jsProvider = new DoubleCheck<>(jsProvider);
        }
        this.jsBridgeProvider = jsProvider;
        // ListenerSetFactory reuses adHolder and renderSpecProvider, the same pair given to
        // RendererFactory above, and is stored unwrapped.
        this.renderSpecSetListeners = (Provider) new ListenerSetFactory(adHolder, this.renderSpecProvider);
        Provider metadataSetListeners = ProviderFactory.forSetListeners(this.metadataProvider, (Provider) executorProvider, this.jsonResponse);
        if (!(metadataSetListeners instanceof DoubleCheck)) {
            metadataSetListeners = new DoubleCheck<>(metadataSetListeners);
        }
        this.metadataSetListeners = metadataSetListeners;
        // Set-listener set: three collections, from the parent, the render spec and the metadata
        // provider, and no single entries. It feeds notifierProvider.
        SetProviderBuilder setListenerSets = SetProvider.builder(0, 3);
        setListenerSets.addCollectionProvider(parentComponent.sharedSetListeners);
        setListenerSets.addCollectionProvider(this.renderSpecSetListeners);
        setListenerSets.addCollectionProvider(this.metadataSetListeners);
        this.setListeners = setListenerSets.build();
        SetProvider setListenerSet = (SetProvider) this.setListeners;
        Provider notifier = ProviderFactory.forListenerNotifier(parentComponent.appContext, setListenerSet, this.signalsProvider);
        if (!(notifier instanceof DoubleCheck)) {
            notifier = new DoubleCheck<>(notifier);
        }
        this.notifierProvider = notifier;
        // ctxProvider is shared by sessionMonitorProvider and internalAdProvider. The session
        // monitor feeds both internalAdProvider and the rendering controller.
        Provider<Context> ctxProvider = parentComponent.appContext;
        Provider sessionMonitor = RenderFactory.create(viewBuilder, ctxProvider, parentComponent.shared.requestInfo, this.signalsProvider, parentComponent.shared.sessionOptions);
        if (!(sessionMonitor instanceof DoubleCheck)) {
            sessionMonitor = new DoubleCheck<>(sessionMonitor);
        }
        this.sessionMonitorProvider = sessionMonitor;
        // The local listBuilder and viewBuilder are each read only once: here and at the session
        // monitor above.
        Provider factoryProvider = new Wrapper(listBuilder, ctxProvider, sessionMonitor);
        if (!(factoryProvider instanceof DoubleCheck)) {
            factoryProvider = new DoubleCheck<>(factoryProvider);
        }
        this.internalAdProvider = factoryProvider;
        // Setup set holding only the parent's collection. It is consumed by setupDispatcher, which
        // reaches the rendering controller as a local variable.
        SetProviderBuilder setupSets = SetProvider.builder(0, 1);
        setupSets.addCollectionProvider(parentComponent.sharedSetupListeners);
        this.setupListeners = setupSets.build();
        Provider setupDispatcher = ProviderUtil.forSetupDispatcher(this.setupListeners);
        if (!(setupDispatcher instanceof DoubleCheck)) {
            setupDispatcher = new DoubleCheck<>(setupDispatcher);
        }
        this.setupDispatcherProvider = setupDispatcher;
        // Built last because it takes seventeen inputs drawn from most of the graph above,
        // including configurator, view factory, load state, notifier, metadata, internal ad,
        // component config, session monitor and setup dispatcher. Each of these must already be
        // assigned.
        Provider renderingController = AdComponentFactory.create(this.configuratorProvider, this.viewFactoryProvider, parentComponent.sharedState, this.loadStateProvider, parentComponent.sharedTracker, parentComponent.shared.executor, this.notifierProvider, this.metadataProvider, this.internalAdProvider, this.componentConfigProvider, this.sessionMonitorProvider, parentComponent.shared.adLogger, setupDispatcher, parentComponent.shared.adClock, parentComponent.shared.webSettings, parentComponent.shared.versionInfo, parentComponent.shared.deviceInfo);
        if (!(renderingController instanceof DoubleCheck)) {
            renderingController = new DoubleCheck<>(renderingController);
        }
        this.renderingControllerProvider = renderingController;
    }

    @Override
    public final SignalsRequest createSignalsRequest() {
        return new SignalsRequest(configuratorProvider.get(), signalsHolderProvider.get(), viewFactoryProvider.get(), trackerProvider.get(), parentComponent.sharedTracker.get(), loadStateProvider.get(), experimentProvider.get(), settingsProvider.get(), jsBridgeProvider.get());
    }

    @Override
    public final SignalsResponse createSignalsResponse() {
        return new SignalsResponse(configuratorProvider.get(), signalsHolderProvider.get(), viewFactoryProvider.get(), trackerProvider.get(), parentComponent.sharedTracker.get(), loadStateProvider.get(), experimentProvider.get(), settingsProvider.get(), jsBridgeProvider.get());
    }

    @Override
    public final NativeAdRenderer createNativeRenderer() {
        // The spec reads adRequestData and adRequestParams from adConfig. adRequestParams is
        // called a second time for the RendererHelper, alongside adRequestExtras and the parent's
        // renderer options.
        AdRendererSpec spec = new AdRendererSpec(RequestModule.adRequestData(this.adConfig), RequestModule.adRequestParams(this.adConfig), componentConfigProvider.get(), trackerProvider.get(), parentComponent.appConfig.rendererSettings, new RendererHelper(RequestModule.adRequestParams(this.adConfig), RequestModule.adRequestExtras(this.adConfig), parentComponent.rendererOptions.get()), this.renderersProvider.get());
        View adView = this.adHolder.view;
        // The view and sizeInfo go through Checks.checkNotNull but adData does not, so a null
        // adData reaches NativeAdRenderer, whose hasMediaContent then reports no media.
        Checks.checkNotNull(adView);
        AdData adData = this.adHolder.adData;
        AdSizeInfo sizeInfo = this.adHolder.sizeInfo;
        Checks.checkNotNull(sizeInfo);
        // The flags are primitives copied at creation, so later changes to the AdHolder do not
        // reach this renderer.
        int displayFlags = this.adHolder.displayFlags;
        boolean isMuted = this.adHolder.isMuted;
        boolean isClickable = this.adHolder.isClickable;
        // Built from the current values of the parent's versionInfo and deviceInfo providers, with
        // the ad request data taken from adConfig.
        RequestEnvironment requestEnvironment = new RequestEnvironment(parentComponent.shared.versionInfo.get(), RequestModule.adRequestData(this.adConfig), parentComponent.shared.deviceInfo.get());
        return new NativeAdRenderer(spec, adView, adData, sizeInfo, displayFlags, isMuted, isClickable, requestEnvironment);
    }

    @Override
    public final AdComponentConfig getComponentConfig() {
        return componentConfigProvider.get();
    }

    @Override
    public final AdViewFactory getViewFactory() {
        return viewFactoryProvider.get();
    }

    @Override
    public final AdComponentConfigurator getConfigurator() {
        return configuratorProvider.get();
    }

    @Override
    public final AdSignalsHolder getSignalsHolder() {
        return signalsHolderProvider.get();
    }

    @Override
    public final SignalStore getSignalStore() {
        return signalStoreProvider.get();
    }

    @Override
    public final RenderingController getRenderingController() {
        return renderingControllerProvider.get();
    }
}
