/*
 * Builds the object graph for one ad request. The constructor turns the parent component, the
 * passed-in modules, the settings and the optional request parameters into nearly two hundred
 * providers, each built from providers created earlier in the same constructor. Related providers
 * are gathered into sets, lists and insertion-ordered maps (signal sources, pipeline stages,
 * adapter setters, renderers and several listener groups), which then feed collectors, loaders and
 * dispatchers. The getters at the end either read settings and signalModule directly or call get()
 * on a stored provider and cast the result. createSession starts a session component tied to both
 * this component and its parent.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Subclass of BaseAdRequestComponent whose state is fixed once the constructor returns: every
 * field is final and assigned there. Each public accessor either reads settings and signalModule
 * or calls get() on one of the provider fields, so callers never build the graph themselves and
 * code holding the component can reach any provider field directly.
 */
public final class AdRequestComponent extends BaseAdRequestComponent {
  /**
   * Field initializers run before the constructor body, so self already refers to this object when
   * the constructor wraps it in componentProvider and when createSession passes it on.
   */
  public final AdRequestComponent self = this;
  /**
   * Kept so that createSession can hand the same parent to every session component built from this
   * one; the constructor also reads many of its provider fields.
   */
  public final ParentComponent parentComponent;
  /**
   * Read directly by getConfig and passed as an input to the AdViewFactory, the registry and every
   * Settings*Factory built below.
   */
  public final AdRequestSettings settings;
  /**
   * Read by getSignalSource each time it is called, in addition to feeding the providers built
   * from it in the constructor.
   */
  public final SignalModule signalModule;
  /**
   * Every provider field from here down is final, so Java requires each one to be definitely
   * assigned exactly once in the constructor, and the compiler rejects reading one by simple name
   * before its assignment. The order of the constructor body is therefore forced by which
   * providers feed which.
   */
  public final DependencyProvider adContextProvider;
  public final DependencyProvider signalSourceProvider;
  public final DependencyProvider signalTimeoutProvider;
  public final DependencyProvider requestFactoryProvider;
  public final DependencyProvider requestInfoProvider;
  public final DependencyProvider currentTimeProvider;
  public final DependencyProvider requestTimerProvider;
  public final DependencyProvider loadingStateProvider;
  public final DependencyProvider requestTrackerProvider;
  public final DependencyProvider signalCountProvider;
  public final DependencyProvider stageConfigProvider;
  public final DependencyProvider pipelineProvider;
  public final DependencyProvider signalsStageProvider;
  public final DependencyProvider rendererStageProvider;
  public final DependencyProvider stageMapProvider;
  public final DependencyProvider stageRunnerProvider;
  public final DependencyProvider stageListenerProvider;
  public final DependencyProvider loggerSetProvider;
  public final DependencyProvider loggingListenerProvider;
  public final DependencyProvider impressionListenerSetProvider;
  public final DependencyProvider stageTimeoutProvider;
  public final DependencyProvider impressionDispatcherProvider;
  public final DependencyProvider requestEventListenerProvider;
  public final DependencyProvider consentStateProvider;
  public final DependencyProvider moduleEventListenerProvider;
  public final DependencyProvider adMetadataProvider;
  public final DependencyProvider metadataListenerProvider;
  public final DependencyProvider metadataEventListenerProvider;
  public final DependencyProvider requestListenerSetProvider;
  public final DependencyProvider requestListenerProvider;
  public final DependencyProvider eventEmitterProvider;
  public final DependencyProvider appMeasurementNpaProvider;
  public final DependencyProvider npaSetterMapProvider;
  public final DependencyProvider requestParamsProvider;
  public final DependencyProvider cookieSetterProvider;
  public final DependencyProvider renderInBrowserSetterProvider;
  public final DependencyProvider publisherSettingsProvider;
  public final DependencyProvider contentUrlOptedOutProvider;
  public final DependencyProvider contentVerticalOptedOutProvider;
  public final DependencyProvider consentConfigSetterProvider;
  public final DependencyProvider inspectorGestureSetterProvider;
  public final DependencyProvider testModeSetterProvider;
  public final DependencyProvider policyViolationsSetterProvider;
  public final DependencyProvider adapterSetterMapProvider;
  public final DependencyProvider adapterSettersProvider;
  public final DependencyProvider webViewLoaderProvider;
  public final DependencyProvider renderOptionsProvider;
  public final DependencyProvider adViewProvider;
  public final DependencyProvider requestContextProvider;
  public final DependencyProvider adListenerProvider;
  public final DependencyProvider requestParametersProvider;
  public final DependencyProvider configuredPipelineProvider;
  public final DependencyProvider pipelineListenerProvider;
  public final DependencyProvider loadCallbackListenerProvider;
  public final DependencyProvider deviceStageProvider;
  public final DependencyProvider callbackListenerProvider;
  public final DependencyProvider consentListenerProvider;
  public final DependencyProvider settingsListenerProvider;
  public final DependencyProvider debugSignalProvider;
  public final DependencyProvider debugListenerProvider;
  public final DependencyProvider responseParserProvider;
  public final DependencyProvider parsedResponseProvider;
  public final DependencyProvider requestEventProvider;
  public final DependencyProvider uiSignalProvider;
  public final DependencyProvider uiEventSourceProvider;
  public final DependencyProvider signalBundleProvider;
  public final DependencyProvider adIdSignalProvider;
  public final DependencyProvider networkSignalProvider;
  public final DependencyProvider uiThreadSignalProvider;
  public final DependencyProvider timeoutSetProvider;
  public final DependencyProvider contextSignalProvider;
  public final DependencyProvider appInfoSignalProvider;
  public final DependencyProvider requestParamsSignalProvider;
  public final DependencyProvider timeoutSignalProvider;
  public final DependencyProvider signalExtrasProvider;
  public final DependencyProvider extrasSignalProvider;
  public final DependencyProvider contextInfoSignalProvider;
  public final DependencyProvider responseSignalProvider;
  public final DependencyProvider parametersSignalProvider;
  public final DependencyProvider requestInfoSignalProvider;
  public final DependencyProvider displaySignalProvider;
  public final DependencyProvider tracingSignalSourceProvider;
  public final DependencyProvider tracingSignalProvider;
  public final DependencyProvider batterySignalProvider;
  public final DependencyProvider audioSignalProvider;
  public final DependencyProvider memorySignalProvider;
  public final DependencyProvider localeSignalProvider;
  public final DependencyProvider storageSignalProvider;
  public final DependencyProvider browserSignalProvider;
  public final DependencyProvider preferencesSignalProvider;
  public final DependencyProvider locationInfoProvider;
  public final DependencyProvider deviceSignalProvider;
  public final DependencyProvider screenSignalProvider;
  public final DependencyProvider consentInfoProvider;
  public final DependencyProvider consentSignalProvider;
  public final DependencyProvider timingSignalProvider;
  public final DependencyProvider scriptSignalProvider;
  public final DependencyProvider debugInfoSignalProvider;
  public final DependencyProvider scheduledSignalProvider;
  public final DependencyProvider sourceSignalProvider;
  public final DependencyProvider cachedSettingsSignalProvider;
  public final DependencyProvider cacheSignalProvider;
  public final DependencyProvider contextFlagsSignalProvider;
  public final DependencyProvider signalSourceSetProvider;
  public final DependencyProvider signalCollectorProvider;
  public final DependencyProvider requestBuilderProvider;
  public final DependencyProvider networkRequestProvider;
  public final DependencyProvider networkClientProvider;
  public final DependencyProvider adResponseLoaderProvider;
  public final DependencyProvider adResponseProvider;
  public final DependencyProvider adResponseListenerProvider;
  public final DependencyProvider rendererListenerSetProvider;
  public final DependencyProvider rendererRegistryProvider;
  public final DependencyProvider signalMetadataProvider;
  public final DependencyProvider adViewLoaderProvider;
  public final DependencyProvider componentProvider;
  public final DependencyProvider thirdPartyLoaderProvider;
  public final DependencyProvider thirdPartyAdapterRendererProvider;
  public final DependencyProvider thirdPartyRtbLoaderProvider;
  public final DependencyProvider thirdPartyMediationRendererProvider;
  public final DependencyProvider thirdPartyRendererProvider;
  public final DependencyProvider rtbLoaderProvider;
  public final DependencyProvider rtbOptionsProvider;
  public final DependencyProvider rtbRendererProvider;
  public final DependencyProvider offlineRequestProvider;
  public final DependencyProvider crashReportProvider;
  public final DependencyProvider firstPartyLoaderProvider;
  public final DependencyProvider firstPartyRendererProvider;
  public final DependencyProvider recursiveSignalProvider;
  public final DependencyProvider recursiveSettingsProvider;
  public final DependencyProvider recursiveRendererProvider;
  public final DependencyProvider rendererMapProvider;
  public final DependencyProvider rendererSelectorProvider;
  public final DependencyProvider adLoaderProvider;
  public final DependencyProvider uiListenerProvider;
  public final DependencyProvider pipelineUiListenerProvider;
  public final DependencyProvider uiListenerSetProvider;
  public final DependencyProvider uiListenerDispatcherProvider;
  public final DependencyProvider absentValueProvider;
  public final DependencyProvider scriptLoaderProvider;
  public final DependencyProvider scriptRunnerProvider;
  public final DependencyProvider scriptAdLoaderProvider;
  public final DependencyProvider requestBodyProvider;
  public final DependencyProvider serverRequestProvider;
  public final DependencyProvider serverLoaderProvider;
  public final DependencyProvider serverLoaderListProvider;
  public final DependencyProvider clickListenerProvider;
  public final DependencyProvider pipelineClickListenerProvider;
  public final DependencyProvider overlaySourceProvider;
  public final DependencyProvider observerListenerProvider;
  public final DependencyProvider callbackClickListenerProvider;
  public final DependencyProvider consentClickListenerProvider;
  public final DependencyProvider settingsClickListenersProvider;
  public final DependencyProvider debugClickListenerProvider;
  public final DependencyProvider cacheListenerSourceProvider;
  public final DependencyProvider cacheClickListenerProvider;
  public final DependencyProvider clickListenerSetProvider;
  public final DependencyProvider clickDispatcherProvider;
  public final DependencyProvider serverAdLoaderProvider;
  public final DependencyProvider adRendererProvider;
  public final DependencyProvider consentImpressionListenerProvider;
  public final DependencyProvider settingsImpressionListenersProvider;
  public final DependencyProvider uiImpressionListenerProvider;
  public final DependencyProvider consentAdListenerProvider;
  public final DependencyProvider settingsAdListenersProvider;
  public final DependencyProvider eventLoggerSourceProvider;
  public final DependencyProvider eventLoggerListenerProvider;
  public final DependencyProvider uiAppEventListenerProvider;
  public final DependencyProvider pipelineAppEventListenerProvider;
  public final DependencyProvider consentAppEventListenerProvider;
  public final DependencyProvider settingsAppEventListenersProvider;
  public final DependencyProvider settingsVideoListenersProvider;
  public final DependencyProvider uiLoadListenerProvider;
  public final DependencyProvider pipelineLoadListenerProvider;
  public final DependencyProvider consentLoadListenerProvider;
  public final DependencyProvider settingsLoadListenersProvider;
  public final DependencyProvider settingsLoadEventsProvider;
  public final DependencyProvider settingsRewardListenersProvider;
  public final DependencyProvider uiRewardListenerProvider;
  public final DependencyProvider pipelineRewardListenerProvider;
  public final DependencyProvider callbackRewardListenerProvider;
  public final DependencyProvider consentRewardListenerProvider;
  public final DependencyProvider settingsRewardEventsProvider;
  public final DependencyProvider settingsClosedListenersProvider;
  public final DependencyProvider responseClosedListenerProvider;
  public final DependencyProvider consentMutedListenerProvider;
  public final DependencyProvider settingsMutedEventsProvider;
  public final DependencyProvider mutedListenerSetProvider;
  public final DependencyProvider mutedDispatcherProvider;
  public final DependencyProvider settingsPurchaseListenersProvider;
  public final DependencyProvider settingsOptionsProvider;
  public final DependencyProvider settingsPaidEventsProvider;
  public final DependencyProvider settingsPaidListenersProvider;
  public final DependencyProvider paidListenerSetProvider;
  public final DependencyProvider paidDispatcherProvider;
  public final DependencyProvider settingsPositionListenersProvider;
  public final DependencyProvider settingsVisibilityEventsProvider;

  /**
   * Assembles the whole graph in dependency order. No provider's get() is called here, so apart
   * from what the factory constructors do, building this component only links providers together.
   * requestParameters and consentModule may be null because they are wrapped with
   * InstanceProvider.ofNullable. The remaining arguments are stored or passed straight into
   * factories, so whatever those factories require of them applies from construction on.
   */
  public AdRequestComponent(
      ParentComponent parentComponent,
      ListenerModule listenerModule,
      com.google.android.gms.internal.ads.yv adModule,
      ObserverModule observerModule,
      EventListenerModule eventListenerModule,
      AdRequestSettings settings,
      SignalModule signalModule,
      com.google.android.gms.internal.ads.ze contextModule,
      RequestConfigModule requestConfigModule,
      RequestParameters requestParameters,
      com.google.android.gms.internal.ads.cl consentModule) {
    // The three plain fields are set first; settings and signalModule are also given directly to
    // many factories further down.
    this.parentComponent = parentComponent;
    this.signalModule = signalModule;
    this.settings = settings;
    // adContextProvider combines contextModule with the parent's context provider and is one of
    // the most widely shared inputs below, feeding request info, signals, the network request and
    // the loaders.
    adContextProvider = new AdContextFactory(contextModule, parentComponent.contextProvider);
    signalSourceProvider = new SignalSourceFactory(signalModule);
    // Needs signalSourceProvider, which is why that provider is assigned on the line before.
    signalTimeoutProvider = new SingleDependencyFactory(signalSourceProvider, 10);
    DependencyProvider requestFactorySource = new SingleInputFactory(parentComponent.requestFactoryConfigProvider, 20);
    // The ternary wraps a factory in CachingProvider only when it is not one already, so no
    // provider ends up wrapped twice. The same pattern recurs throughout the constructor, and only
    // the wrapped form is kept in the field.
    requestFactoryProvider = requestFactorySource instanceof CachingProvider ? requestFactorySource : new CachingProvider(requestFactorySource);
    requestInfoProvider = new RequestInfoFactory(contextModule, parentComponent.sharedPreferencesProvider);
    // A shared singleton factory goes through the same single-wrap check as the freshly built
    // factories, so the field always holds a CachingProvider.
    DependencyProvider currentTimeSource = CurrentTimeFactory.INSTANCE;
    currentTimeProvider = currentTimeSource instanceof CachingProvider ? currentTimeSource : new CachingProvider(currentTimeSource);
    // Four inputs: the parent's load-callback provider, request info, the signal source and the
    // current time. All four are already built, which is why currentTimeProvider is created just
    // above.
    DependencyProvider requestTimerSource = new QuadDependencyFactory(parentComponent.loadCallbackProvider, requestInfoProvider, signalSourceProvider, currentTimeProvider, 13);
    requestTimerProvider = requestTimerSource instanceof CachingProvider ? requestTimerSource : new CachingProvider(requestTimerSource);
    // One executor provider instance, held in a local, is reused as an input by dozens of
    // factories below, including most signal providers and listener wrappers.
    ExecutorProvider backgroundExecutor = BackgroundExecutors.INSTANCE;
    // Stored without the CachingProvider wrapper, unlike several of its inputs such as
    // requestFactoryProvider and requestTimerProvider. It reaches the rest of the graph only as an
    // input to AdRendererFactory.
    loadingStateProvider = new LoadingStateFactory(parentComponent.clockProvider, adContextProvider, parentComponent.workerExecutorProvider, signalSourceProvider, backgroundExecutor, signalTimeoutProvider, requestFactoryProvider, requestTimerProvider);
    requestTrackerProvider = new RequestTrackerFactory(adContextProvider);
    signalCountProvider = new SingleSourceFactory(signalSourceProvider, 16);
    DependencyProvider stageConfigSource = StageConfigFactory.INSTANCE;
    stageConfigProvider = stageConfigSource instanceof CachingProvider ? stageConfigSource : new CachingProvider(stageConfigSource);
    // The pipeline takes five inputs: the parent context, the request tracker, the worker
    // executor, a signal count and the stage config. pipelineProvider later feeds the stage
    // runner, the configured pipeline and the first-party loader.
    DependencyProvider pipelineSource = new PentaDependencyFactory(parentComponent.contextProvider, requestTrackerProvider, parentComponent.workerExecutorProvider, signalCountProvider, stageConfigProvider, 5);
    pipelineProvider = pipelineSource instanceof CachingProvider ? pipelineSource : new CachingProvider(pipelineSource);
    DependencyProvider signalsStageSource = SignalsStageFactory.INSTANCE;
    signalsStageProvider = signalsStageSource instanceof CachingProvider ? signalsStageSource : new CachingProvider(signalsStageSource);
    DependencyProvider rendererStageSource = RendererStageFactory.INSTANCE;
    rendererStageProvider = rendererStageSource instanceof CachingProvider ? rendererStageSource : new CachingProvider(rendererStageSource);
    // LinkedHashMap keeps insertion order, so iterating the stage map gives the SIGNALS entry
    // before the RENDERER entry. The capacity is sized for the two entries put right after.
    LinkedHashMap stages = new LinkedHashMap<>(Capacities.forMapSize(2));
    stages.put(com.google.android.gms.internal.ads.im.SIGNALS, signalsStageProvider);
    stages.put(com.google.android.gms.internal.ads.im.RENDERER, rendererStageProvider);
    stageMapProvider = new MapProvider(stages);
    // The stage runner pairs the pipeline with the stage map, and its wrapped listener is later
    // added to the request listener set as a collection entry.
    stageRunnerProvider = new StageRunnerFactory(pipelineProvider, stageMapProvider);
    DependencyProvider stageListenerSource = new DualDependencyFactory(backgroundExecutor, stageRunnerProvider, 15);
    stageListenerProvider = stageListenerSource instanceof CachingProvider ? stageListenerSource : new CachingProvider(stageListenerSource);
    // Two singleton logger factories go into the individual list and nothing into the collection
    // list, so the logger set holds exactly these two entries.
    ArrayList loggers = new ArrayList<>(2);
    List noLoggerCollections = Collections.emptyList();
    loggers.add(RequestLoggerFactory.INSTANCE);
    loggers.add(ErrorLoggerFactory.INSTANCE);
    loggerSetProvider = new SetProvider(loggers, noLoggerCollections);
    // Joins the request timer, the two loggers and the parent's UI executor into one listener,
    // which is then wrapped so that the request event listener below receives the single
    // CachingProvider instance.
    DependencyProvider loggingListenerSource = new TripleDependencyFactory(requestTimerProvider, loggerSetProvider, parentComponent.uiExecutorProvider, 28);
    loggingListenerProvider = loggingListenerSource instanceof CachingProvider ? loggingListenerSource : new CachingProvider(loggingListenerSource);
    // A set with one individual entry and no collection entries; it is consumed only by the
    // impression dispatcher two steps below.
    ArrayList impressionListeners = new ArrayList<>(1);
    List noImpressionCollections = Collections.emptyList();
    impressionListeners.add(ImpressionListenerFactory.INSTANCE);
    impressionListenerSetProvider = new SetProvider(impressionListeners, noImpressionCollections);
    // Derived from the stage config, and used both by the impression dispatcher and by
    // deviceStageProvider further down.
    DependencyProvider stageTimeoutSource = new SingleDependencyFactory(stageConfigProvider, 12);
    stageTimeoutProvider = stageTimeoutSource instanceof CachingProvider ? stageTimeoutSource : new CachingProvider(stageTimeoutSource);
    DependencyProvider impressionDispatcherSource = new DualDependencyFactory(impressionListenerSetProvider, stageTimeoutProvider, 21);
    impressionDispatcherProvider = impressionDispatcherSource instanceof CachingProvider ? impressionDispatcherSource : new CachingProvider(impressionDispatcherSource);
    // Chains the logging listener and the impression dispatcher on the background executor. The
    // result becomes one of the two individual entries of the request listener set.
    DependencyProvider requestEventListenerSource = new TripleDependencyFactory(loggingListenerProvider, backgroundExecutor, impressionDispatcherProvider, 27);
    requestEventListenerProvider = requestEventListenerSource instanceof CachingProvider ? requestEventListenerSource : new CachingProvider(requestEventListenerSource);
    // Consent state combines the parent's consent and clock providers. Nine ModuleListenerFactory
    // instances below all take this same provider, eventListenerModule and the background
    // executor.
    DependencyProvider consentStateSource = new DualDependencyFactory(parentComponent.consentProvider, parentComponent.clockProvider, 17);
    consentStateProvider = consentStateSource instanceof CachingProvider ? consentStateSource : new CachingProvider(consentStateSource);
    // The first of nine ModuleListenerFactory instances; they share all three inputs and differ
    // only in the trailing integer, 0 through 8, each used once. This one, with 8, is added as a
    // collection entry of the request listener set.
    moduleEventListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 8);
    // The wrapped metadata provider is shared by the metadata listener, the ad response loader and
    // the server loader.
    DependencyProvider adMetadataSource = AdMetadataFactory.INSTANCE;
    adMetadataProvider = adMetadataSource instanceof CachingProvider ? adMetadataSource : new CachingProvider(adMetadataSource);
    metadataListenerProvider = new MetadataListenerFactory(adMetadataProvider);
    DependencyProvider metadataEventListenerSource = new DualDependencyFactory(metadataListenerProvider, backgroundExecutor, 22);
    metadataEventListenerProvider = metadataEventListenerSource instanceof CachingProvider ? metadataEventListenerSource : new CachingProvider(metadataEventListenerSource);
    // The first list holds single-value providers and the second holds collection providers; the
    // variable names mark which is which. The adds are interleaved, but each list keeps its own
    // order: requestEventListener then metadataEventListener, and stageListener then
    // moduleEventListener.
    ArrayList requestListeners = new ArrayList<>(2);
    ArrayList requestListenerCollections = new ArrayList<>(2);
    requestListenerCollections.add(stageListenerProvider);
    requestListeners.add(requestEventListenerProvider);
    requestListenerCollections.add(moduleEventListenerProvider);
    requestListeners.add(metadataEventListenerProvider);
    requestListenerSetProvider = new SetProvider(requestListeners, requestListenerCollections);
    // The aggregator is given only the finished set, so any listener that should hear request
    // events has to be in the two lists above.
    requestListenerProvider = new ListenerAggregatorFactory(requestListenerSetProvider);
    // The event emitter combines the background executor, the parent's scheduled executor and the
    // aggregated request listener. It is one of the most shared providers, feeding the request
    // builder, the renderers, the ad loader and the ad renderer.
    DependencyProvider eventEmitterSource = new TripleInputFactory(backgroundExecutor, parentComponent.scheduledExecutorProvider, requestListenerProvider, 15);
    eventEmitterProvider = eventEmitterSource instanceof CachingProvider ? eventEmitterSource : new CachingProvider(eventEmitterSource);
    appMeasurementNpaProvider = new SingleInputFactory(parentComponent.measurementNpaProvider, 2);
    // Sized for the single key put below. The key string is a name for the map entry, and a
    // repeated put with the same key would replace the earlier provider.
    LinkedHashMap npaSetters = new LinkedHashMap<>(Capacities.forMapSize(1));
    npaSetters.put("setAppMeasurementNPA", appMeasurementNpaProvider);
    npaSetterMapProvider = new MapProvider(npaSetters);
    // Request parameters derived from signalModule and the ad context. Once wrapped, this provider
    // feeds the cookie setter, the response parser, the request body and most of the renderers.
    DependencyProvider requestParamsSource = new RequestParamsFactory(signalModule, adContextProvider);
    requestParamsProvider = requestParamsSource instanceof CachingProvider ? requestParamsSource : new CachingProvider(requestParamsSource);
    cookieSetterProvider = new SingleSourceFactory(requestParamsProvider, 4);
    renderInBrowserSetterProvider = new SingleSourceFactory(parentComponent.renderInBrowserProvider, 3);
    publisherSettingsProvider = new PublisherSettingsFactory(contextModule, parentComponent.sharedPreferencesProvider);
    // Both opted-out settings read publisherSettingsProvider with the argument 1, but only the
    // content-URL one is wrapped in CachingProvider; the content-vertical one is stored as built.
    DependencyProvider contentUrlOptedOutSource = new SingleSourceFactory(publisherSettingsProvider, 1);
    contentUrlOptedOutProvider = contentUrlOptedOutSource instanceof CachingProvider ? contentUrlOptedOutSource : new CachingProvider(contentUrlOptedOutSource);
    contentVerticalOptedOutProvider = new SingleInputFactory(publisherSettingsProvider, 1);
    consentConfigSetterProvider = new SingleDependencyFactory(adContextProvider, 1);
    // Three setters take the parent's debug settings provider through three different factory
    // classes, with the arguments 0, 3 and 2.
    inspectorGestureSetterProvider = new SingleDependencyFactory(parentComponent.debugSettingsProvider, 0);
    testModeSetterProvider = new SingleInputFactory(parentComponent.debugSettingsProvider, 3);
    policyViolationsSetterProvider = new SingleSourceFactory(parentComponent.debugSettingsProvider, 2);
    // Eight named setter entries in insertion order. Keys must stay distinct, because a second put
    // with an existing key would silently replace that entry and leave the map with seven.
    LinkedHashMap adapterSetters = new LinkedHashMap<>(Capacities.forMapSize(8));
    adapterSetters.put("setCookie", cookieSetterProvider);
    adapterSetters.put("setRenderInBrowser", renderInBrowserSetterProvider);
    adapterSetters.put("contentUrlOptedOutSetting", contentUrlOptedOutProvider);
    adapterSetters.put("contentVerticalOptedOutSetting", contentVerticalOptedOutProvider);
    adapterSetters.put("setAppMeasurementConsentConfig", consentConfigSetterProvider);
    adapterSetters.put("setInspectorGesture", inspectorGestureSetterProvider);
    adapterSetters.put("setTestMode", testModeSetterProvider);
    adapterSetters.put("setPolicyViolations", policyViolationsSetterProvider);
    adapterSetterMapProvider = new MapProvider(adapterSetters);
    // Combines the one-entry NPA map with the eight-entry setter map, so the adapter setters see
    // nine named providers in total across the two maps.
    adapterSettersProvider = new AdapterSettersFactory(npaSetterMapProvider, adapterSetterMapProvider);
    // Four inputs come from the parent: web view factory, version info, flags and device info.
    // This loader is consumed only by AdViewFactory below.
    webViewLoaderProvider = new WebViewLoaderFactory(parentComponent.webViewFactoryProvider, parentComponent.versionInfoProvider, parentComponent.flagsProvider, parentComponent.deviceInfoProvider);
    DependencyProvider renderOptionsSource = RenderOptionsFactory.INSTANCE;
    renderOptionsProvider = renderOptionsSource instanceof CachingProvider ? renderOptionsSource : new CachingProvider(renderOptionsSource);
    // The ad view is the first provider built directly from settings, alongside the UI executor,
    // the web view loader, the render options and the event logger.
    DependencyProvider adViewSource = new AdViewFactory(settings, parentComponent.uiExecutorProvider, webViewLoaderProvider, renderOptionsProvider, parentComponent.eventLoggerProvider);
    adViewProvider = adViewSource instanceof CachingProvider ? adViewSource : new CachingProvider(adViewSource);
    // Request context pairs the ad context with request info; it is shared by the ad listener
    // registry and the ad-ID signal.
    DependencyProvider requestContextSource = new PairedDependencyFactory(adContextProvider, requestInfoProvider, 22);
    requestContextProvider = requestContextSource instanceof CachingProvider ? requestContextSource : new CachingProvider(requestContextSource);
    adListenerProvider = new RegistryFactory(adModule, requestContextProvider);
    // ofNullable lets the constructor accept a null requestParameters; the null is held by the
    // provider rather than rejected here.
    requestParametersProvider = InstanceProvider.ofNullable(requestParameters);
    // The configured pipeline pairs the pipeline with the possibly null request parameters. Five
    // listener wrappers below (pipeline, UI, click, app-event, load and reward variants) are each
    // built over this one provider.
    DependencyProvider configuredPipelineSource = new PairedDependencyFactory(pipelineProvider, requestParametersProvider, 8);
    configuredPipelineProvider = configuredPipelineSource instanceof CachingProvider ? configuredPipelineSource : new CachingProvider(configuredPipelineSource);
    DependencyProvider pipelineListenerSource = new PairedDependencyFactory(configuredPipelineProvider, backgroundExecutor, 6);
    pipelineListenerProvider = pipelineListenerSource instanceof CachingProvider ? pipelineListenerSource : new CachingProvider(pipelineListenerSource);
    // Pairs the request timer with the parent's load-callback provider. Three listener wrappers
    // built later, for the callback, click and reward paths, all take this provider.
    DependencyProvider loadCallbackListenerSource = new CombinedDependencyFactory(requestTimerProvider, parentComponent.loadCallbackProvider, 18);
    loadCallbackListenerProvider = loadCallbackListenerSource instanceof CachingProvider ? loadCallbackListenerSource : new CachingProvider(loadCallbackListenerSource);
    // Built from the stage timeout, the parent's device info and request info. It is the third
    // input to each of the callback listener wrappers.
    DependencyProvider deviceStageSource = new TripleInputFactory(stageTimeoutProvider, parentComponent.deviceInfoProvider, requestInfoProvider, 0);
    deviceStageProvider = deviceStageSource instanceof CachingProvider ? deviceStageSource : new CachingProvider(deviceStageSource);
    DependencyProvider callbackListenerSource = new TripleDependencyFactory(loadCallbackListenerProvider, backgroundExecutor, deviceStageProvider, 25);
    callbackListenerProvider = callbackListenerSource instanceof CachingProvider ? callbackListenerSource : new CachingProvider(callbackListenerSource);
    consentListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 1);
    settingsListenerProvider = new SettingsListenerFactory(settings, 1);
    // The debug signal joins the parent's debug settings with the signal source, and both the
    // debug listener and the debug click listener are built over it.
    DependencyProvider debugSignalSource = new CombinedDependencyFactory(parentComponent.debugSettingsProvider, signalSourceProvider, 21);
    debugSignalProvider = debugSignalSource instanceof CachingProvider ? debugSignalSource : new CachingProvider(debugSignalSource);
    debugListenerProvider = new PairedDependencyFactory(debugSignalProvider, backgroundExecutor, 10);
    responseParserProvider = new ResponseParserFactory(requestParamsProvider);
    // The parsed response needs both the raw request parameters and the parser, so
    // responseParserProvider has to be created first.
    DependencyProvider parsedResponseSource = new DualDependencyFactory(requestParamsProvider, responseParserProvider, 20);
    parsedResponseProvider = parsedResponseSource instanceof CachingProvider ? parsedResponseSource : new CachingProvider(parsedResponseSource);
    DependencyProvider requestEventSource = new PairedDependencyFactory(eventEmitterProvider, requestParamsProvider, 12);
    requestEventProvider = requestEventSource instanceof CachingProvider ? requestEventSource : new CachingProvider(requestEventSource);
    // The UI signal feeds uiEventSourceProvider, which is in turn shared by the signal bundle, the
    // ad-ID signal and every UI listener factory near the end.
    DependencyProvider uiSignalSource = new TripleDependencyFactory(parentComponent.uiExecutorProvider, requestInfoProvider, signalSourceProvider, 10);
    uiSignalProvider = uiSignalSource instanceof CachingProvider ? uiSignalSource : new CachingProvider(uiSignalSource);
    DependencyProvider uiEventSource = new CombinedDependencyFactory(parentComponent.uiExecutorProvider, uiSignalProvider, 2);
    uiEventSourceProvider = uiEventSource instanceof CachingProvider ? uiEventSource : new CachingProvider(uiEventSource);
    // The signal bundle is built from signalModule and the UI event source, and it is reused later
    // by the ad view loader.
    signalBundleProvider = new SignalBundleFactory(signalModule, uiEventSourceProvider);
    // Five inputs: the signal bundle, the parent's ad-ID provider, the UI event source, the
    // request context and the signal source. It is the first entry of the signal source list.
    adIdSignalProvider = new PentaDependencyFactory(signalBundleProvider, parentComponent.adIdProvider, uiEventSourceProvider, requestContextProvider, signalSourceProvider, 10);
    networkSignalProvider = new QuadDependencyFactory(parentComponent.networkMonitorProvider, signalSourceProvider, adContextProvider, parentComponent.sharedPreferencesProvider, 22);
    uiThreadSignalProvider = new DualDependencyFactory(parentComponent.uiExecutorProvider, signalSourceProvider, 23);
    // A one-entry set holding only signalTimeoutProvider; both contextSignalProvider and
    // timeoutSignalProvider read it.
    List timeouts = new ArrayList<>(1);
    List noTimeoutCollections = Collections.emptyList();
    timeouts.add(signalTimeoutProvider);
    timeoutSetProvider = new SetProvider(timeouts, noTimeoutCollections);
    // The signal providers from here to contextFlagsSignalProvider are stored without wrapping;
    // each is later added once to the signal source list.
    contextSignalProvider = new TripleInputFactory(backgroundExecutor, adContextProvider, timeoutSetProvider, 8);
    appInfoSignalProvider = new QuadDependencyFactory(backgroundExecutor, parentComponent.locationProvider, parentComponent.userAgentProvider, parentComponent.appInfoProvider, 23);
    requestParamsSignalProvider = new CombinedDependencyFactory(requestParamsProvider, backgroundExecutor, 27);
    timeoutSignalProvider = new SingleSourceFactory(timeoutSetProvider, 20);
    signalExtrasProvider = new SignalExtrasFactory(signalModule);
    extrasSignalProvider = new DualDependencyFactory(backgroundExecutor, signalExtrasProvider, 26);
    contextInfoSignalProvider = new PairedDependencyFactory(adContextProvider, backgroundExecutor, 18);
    responseSignalProvider = new CombinedDependencyFactory(responseParserProvider, parsedResponseProvider, 29);
    parametersSignalProvider = new SingleInputFactory(requestParametersProvider, 18);
    requestInfoSignalProvider = new QuadDependencyFactory(backgroundExecutor, signalSourceProvider, parentComponent.workerExecutorProvider, requestInfoProvider, 24);
    displaySignalProvider = new PairedDependencyFactory(backgroundExecutor, adContextProvider, 17);
    DependencyProvider tracingSource = new TripleDependencyFactory(parentComponent.tracerProvider, adContextProvider, backgroundExecutor, 29);
    tracingSignalSourceProvider = tracingSource instanceof CachingProvider ? tracingSource : new CachingProvider(tracingSource);
    tracingSignalProvider = new PairedDependencyFactory(tracingSignalSourceProvider, backgroundExecutor, 16);
    batterySignalProvider = new TripleInputFactory(backgroundExecutor, adContextProvider, parentComponent.workerExecutorProvider, 10);
    audioSignalProvider = new PairedDependencyFactory(backgroundExecutor, adContextProvider, 21);
    memorySignalProvider = new SingleSourceFactory(backgroundExecutor, 23);
    localeSignalProvider = new TripleInputFactory(parentComponent.localeProvider, backgroundExecutor, adContextProvider, 9);
    storageSignalProvider = new SingleSourceFactory(backgroundExecutor, 22);
    browserSignalProvider = new CombinedDependencyFactory(backgroundExecutor, parentComponent.renderInBrowserProvider, 28);
    preferencesSignalProvider = new CombinedDependencyFactory(backgroundExecutor, parentComponent.sharedPreferencesProvider, 25);
    // Location info is wrapped because it is read twice: by deviceSignalProvider and by
    // rtbOptionsProvider.
    DependencyProvider locationInfoSource = new SingleInputFactory(parentComponent.locationProvider, 14);
    locationInfoProvider = locationInfoSource instanceof CachingProvider ? locationInfoSource : new CachingProvider(locationInfoSource);
    // Takes eight providers: the background executor, the scheduled executor, the signal timeout,
    // storage, request params, the signal source, the location info and the raw location provider.
    deviceSignalProvider = new OctaDependencyFactory(backgroundExecutor, parentComponent.scheduledExecutorProvider, signalTimeoutProvider, parentComponent.storageProvider, requestParamsProvider, signalSourceProvider, locationInfoProvider, parentComponent.locationProvider, 1);
    screenSignalProvider = new PairedDependencyFactory(backgroundExecutor, adContextProvider, 20);
    // consentModule may be null, in the same way as requestParameters above; the consent signal is
    // built over this provider whatever it holds.
    consentInfoProvider = InstanceProvider.ofNullable(consentModule);
    consentSignalProvider = new SingleSourceFactory(consentInfoProvider, 21);
    timingSignalProvider = new DualDependencyFactory(stageConfigProvider, currentTimeProvider, 27);
    scriptSignalProvider = new QuadDependencyFactory(backgroundExecutor, parentComponent.javascriptEngineProvider, signalSourceProvider, signalTimeoutProvider, 26);
    debugInfoSignalProvider = new PairedDependencyFactory(backgroundExecutor, parentComponent.debugSettingsProvider, 19);
    // Six inputs, combining both executors, the signal timeout, request params, the signal source
    // and the parent's clock.
    scheduledSignalProvider = new HexaDependencyFactory(backgroundExecutor, parentComponent.scheduledExecutorProvider, signalTimeoutProvider, requestParamsProvider, signalSourceProvider, parentComponent.clockProvider, 4);
    sourceSignalProvider = new DualDependencyFactory(backgroundExecutor, signalSourceProvider, 25);
    cachedSettingsSignalProvider = new QuadDependencyFactory(adContextProvider, parentComponent.sharedPreferencesProvider, parentComponent.scheduledExecutorProvider, backgroundExecutor, 25);
    cacheSignalProvider = new TripleInputFactory(backgroundExecutor, signalSourceProvider, parentComponent.cacheProvider, 7);
    contextFlagsSignalProvider = new SingleDependencyFactory(adContextProvider, 13);
    // The capacity matches the number of adds that follow: 34 providers, 32 built here and 2 taken
    // from the parent. Adding or removing a signal only changes the list; the collection list
    // stays empty.
    List signalSources = new ArrayList<>(34);
    List noSignalCollections = Collections.emptyList();
    signalSources.add(adIdSignalProvider);
    signalSources.add(networkSignalProvider);
    signalSources.add(uiThreadSignalProvider);
    signalSources.add(contextSignalProvider);
    signalSources.add(appInfoSignalProvider);
    signalSources.add(requestParamsSignalProvider);
    signalSources.add(timeoutSignalProvider);
    signalSources.add(extrasSignalProvider);
    signalSources.add(contextInfoSignalProvider);
    signalSources.add(responseSignalProvider);
    signalSources.add(parametersSignalProvider);
    signalSources.add(requestInfoSignalProvider);
    signalSources.add(displaySignalProvider);
    signalSources.add(tracingSignalProvider);
    signalSources.add(batterySignalProvider);
    // The parent's network monitor enters the list directly as well as being one input of
    // networkSignalProvider, so it contributes two separate entries.
    signalSources.add(parentComponent.networkMonitorProvider);
    signalSources.add(audioSignalProvider);
    signalSources.add(parentComponent.connectivitySignalProvider);
    signalSources.add(memorySignalProvider);
    signalSources.add(localeSignalProvider);
    signalSources.add(storageSignalProvider);
    signalSources.add(browserSignalProvider);
    signalSources.add(preferencesSignalProvider);
    signalSources.add(deviceSignalProvider);
    signalSources.add(screenSignalProvider);
    signalSources.add(consentSignalProvider);
    signalSources.add(timingSignalProvider);
    signalSources.add(scriptSignalProvider);
    signalSources.add(debugInfoSignalProvider);
    signalSources.add(scheduledSignalProvider);
    signalSources.add(sourceSignalProvider);
    signalSources.add(cachedSettingsSignalProvider);
    signalSources.add(cacheSignalProvider);
    signalSources.add(contextFlagsSignalProvider);
    signalSourceSetProvider = new SetProvider(signalSources, noSignalCollections);
    // The collector receives the full signal set plus the parent context, the background executor,
    // the request factory and the parent's flags.
    signalCollectorProvider = new SignalCollectorFactory(parentComponent.contextProvider, backgroundExecutor, signalSourceSetProvider, requestFactoryProvider, parentComponent.flagsProvider);
    // The request builder joins ten inputs, including the event emitter, the parser, the parsed
    // response and the signal collector. Every signal therefore reaches a request through this
    // provider, and it is shared by the ad response loader and the ad renderer.
    requestBuilderProvider = new RequestBuilderFactory(eventEmitterProvider, parentComponent.workerExecutorProvider, responseParserProvider, requestTrackerProvider, PassThroughTransformerFactory.INSTANCE, parsedResponseProvider, requestEventProvider, publisherSettingsProvider, stageConfigProvider, signalCollectorProvider);
    networkRequestProvider = new NetworkRequestFactory(adContextProvider);
    // The network client pairs the network request built from the ad context with the parent's
    // request-ID provider.
    networkClientProvider = new NetworkClientFactory(networkRequestProvider, parentComponent.requestIdProvider);
    // The response loader depends on the request builder and the network client, so both the
    // signal chain and the network chain feed every ad response.
    adResponseLoaderProvider = new AdResponseLoaderFactory(adContextProvider, requestBuilderProvider, adMetadataProvider, networkClientProvider, publisherSettingsProvider);
    DependencyProvider adResponseSource = new PairedDependencyFactory(adResponseLoaderProvider, publisherSettingsProvider, 14);
    // The ad response is wrapped because three consumers read it: the response listener, the
    // closed-event listener and, indirectly, the renderer registry.
    adResponseProvider = adResponseSource instanceof CachingProvider ? adResponseSource : new CachingProvider(adResponseSource);
    DependencyProvider adResponseListenerSource = new PairedDependencyFactory(adResponseProvider, backgroundExecutor, 13);
    adResponseListenerProvider = adResponseListenerSource instanceof CachingProvider ? adResponseListenerSource : new CachingProvider(adResponseListenerSource);
    // Five single-value providers and two collection providers, which matches the two capacities.
    // The consent and settings entries contribute collections rather than single listeners.
    List rendererListeners = new ArrayList<>(5);
    List rendererListenerCollections = new ArrayList<>(2);
    rendererListeners.add(adListenerProvider);
    rendererListeners.add(pipelineListenerProvider);
    rendererListeners.add(callbackListenerProvider);
    rendererListenerCollections.add(consentListenerProvider);
    rendererListenerCollections.add(settingsListenerProvider);
    rendererListeners.add(debugListenerProvider);
    rendererListeners.add(adResponseListenerProvider);
    rendererListenerSetProvider = new SetProvider(rendererListeners, rendererListenerCollections);
    // The registry uses settings together with the seven-entry listener set built just above.
    // getRendererRegistry returns the value from this wrapped provider.
    DependencyProvider rendererRegistrySource = new RegistryFactory(settings, rendererListenerSetProvider);
    rendererRegistryProvider = rendererRegistrySource instanceof CachingProvider ? rendererRegistrySource : new CachingProvider(rendererRegistrySource);
    signalMetadataProvider = new SignalMetadataFactory(signalModule);
    // Eight inputs join the ad view with the signal bundle, the ad ID, request params, signal
    // metadata, both the worker and UI executors, and the tracer.
    DependencyProvider adViewLoaderSource = new OctaDependencyFactory(adViewProvider, parentComponent.workerExecutorProvider, signalBundleProvider, parentComponent.adIdProvider, requestParamsProvider, signalMetadataProvider, parentComponent.uiExecutorProvider, parentComponent.tracerProvider, 3);
    adViewLoaderProvider = adViewLoaderSource instanceof CachingProvider ? adViewLoaderSource : new CachingProvider(adViewLoaderSource);
    // Provider of this component itself.
    componentProvider = InstanceProvider.of(self);
    // The two third-party loaders differ only in the trailing integer, 6 and 5. Both receive
    // componentProvider, so they can obtain this component.
    thirdPartyLoaderProvider = new TripleInputFactory(requestParamsProvider, parentComponent.webViewProvider, componentProvider, 6);
    thirdPartyAdapterRendererProvider = new RendererFactory(eventEmitterProvider, parentComponent.queryInfoProvider, parentComponent.adapterRegistryProvider, thirdPartyLoaderProvider);
    thirdPartyRtbLoaderProvider = new TripleInputFactory(requestParamsProvider, parentComponent.webViewProvider, componentProvider, 5);
    thirdPartyMediationRendererProvider = new RendererFactory(eventEmitterProvider, parentComponent.queryInfoProvider, parentComponent.mediationAdapterProvider, thirdPartyRtbLoaderProvider);
    // Combines the adapter-based and mediation-based third-party renderers with the signal source
    // into the single ThirdPartyRenderer map entry.
    thirdPartyRendererProvider = new TripleDependencyFactory(thirdPartyAdapterRendererProvider, thirdPartyMediationRendererProvider, signalSourceProvider, 23);
    rtbLoaderProvider = new RtbAdapterLoaderFactory(requestParamsProvider, componentProvider);
    rtbOptionsProvider = new RtbOptionsFactory(locationInfoProvider);
    // The RTB renderer reuses the event emitter and query info, like the third-party renderers,
    // but takes its options from the location info.
    rtbRendererProvider = new QuadDependencyFactory(eventEmitterProvider, parentComponent.queryInfoProvider, rtbLoaderProvider, rtbOptionsProvider, 11);
    // The offline request provider is wrapped and used only by the first-party loader.
    DependencyProvider offlineRequestSource = new QuadDependencyFactory(adContextProvider, parentComponent.scheduledExecutorProvider, parentComponent.offlineStoreProvider, requestFactoryProvider, 0);
    offlineRequestProvider = offlineRequestSource instanceof CachingProvider ? offlineRequestSource : new CachingProvider(offlineRequestSource);
    crashReportProvider = new SingleDependencyFactory(parentComponent.crashReporterProvider, 3);
    // The first-party loader starts from the WebViewHelperFactory singleton and adds the pipeline,
    // the offline request and the crash report among its eight inputs.
    DependencyProvider firstPartyLoaderSource = new OctaDependencyFactory(WebViewHelperFactory.INSTANCE, requestParamsProvider, parentComponent.tracerProvider, offlineRequestProvider, parentComponent.workerExecutorProvider, parentComponent.sessionTrackerProvider, pipelineProvider, crashReportProvider, 0);
    firstPartyLoaderProvider = firstPartyLoaderSource instanceof CachingProvider ? firstPartyLoaderSource : new CachingProvider(firstPartyLoaderSource);
    // Seven inputs ending with the first-party loader and the FirstPartyTransformerFactory
    // singleton; componentProvider again hands this component over.
    firstPartyRendererProvider = new HeptaDependencyFactory(requestParamsProvider, parentComponent.workerExecutorProvider, signalSourceProvider, parentComponent.webViewProvider, componentProvider, firstPartyLoaderProvider, FirstPartyTransformerFactory.INSTANCE, 2);
    recursiveSignalProvider = new RecursiveSignalFactory(signalModule);
    recursiveSettingsProvider = new RecursiveSettingsFactory(settings);
    // The recursive renderer is built from the parent's clock plus providers derived from
    // signalModule and settings.
    recursiveRendererProvider = new TripleInputFactory(parentComponent.clockProvider, recursiveSignalProvider, recursiveSettingsProvider, 4);
    // Four renderers are keyed by name in insertion order. The selector below receives the whole
    // map, so a renderer not placed in it cannot be chosen through the selector.
    LinkedHashMap renderers = new LinkedHashMap<>(Capacities.forMapSize(4));
    renderers.put("ThirdPartyRenderer", thirdPartyRendererProvider);
    renderers.put("RtbRendererRewarded", rtbRendererProvider);
    renderers.put("FirstPartyRenderer", firstPartyRendererProvider);
    renderers.put("RecursiveRenderer", recursiveRendererProvider);
    rendererMapProvider = new MapProvider(renderers);
    rendererSelectorProvider = CachingProvider.cached(new SingleInputFactory(rendererMapProvider, 4));
    // Eleven inputs, including the renderer registry, the selector and the parent's thread pool
    // obtained through ParentComponent.threadPoolOf.
    adLoaderProvider = new AdLoaderFactory(adContextProvider, eventEmitterProvider, adViewProvider, rendererRegistryProvider, adViewLoaderProvider, parentComponent.eventLoggerProvider, rendererSelectorProvider, backgroundExecutor, ParentComponent.threadPoolOf(parentComponent), renderOptionsProvider, requestFactoryProvider);
    uiListenerProvider = new UiListenerFactory(listenerModule, uiEventSourceProvider, 1);
    pipelineUiListenerProvider = CachingProvider.cached(new DualDependencyFactory(configuredPipelineProvider, backgroundExecutor, 14));
    // Builder sized for two single-value providers and zero collection providers, which is exactly
    // what is added before build().
    SetProviderBuilder uiListeners = SetProvider.builder(2, 0);
    uiListeners.addProvider(uiListenerProvider);
    uiListeners.addProvider(pipelineUiListenerProvider);
    uiListenerSetProvider = uiListeners.build();
    uiListenerDispatcherProvider = CachingProvider.cached(new SingleSourceFactory(uiListenerSetProvider, 12));
    // ofNullable with a literal null gives a provider built over null; it is passed as one of the
    // ad renderer's inputs.
    absentValueProvider = InstanceProvider.ofNullable(null);
    scriptLoaderProvider = new ScriptLoaderFactory(ParentComponent.scriptEngineOf(parentComponent));
    // Script execution takes most of its inputs through static accessors on ParentComponent rather
    // than its provider fields, plus the background and lightweight executors.
    scriptRunnerProvider = new ScriptRunnerFactory(ParentComponent.scriptEngineOf(parentComponent), ParentComponent.httpClientOf(parentComponent), backgroundExecutor, ScriptConfigFactory.INSTANCE, ParentComponent.cookieStoreOf(parentComponent), ParentComponent.adWebViewOf(parentComponent), ParentComponent.urlResolverOf(parentComponent), LightweightExecutors.INSTANCE, ParentComponent.taskTimerOf(parentComponent), 1);
    scriptAdLoaderProvider = new ScriptAdLoaderFactory(backgroundExecutor, scriptLoaderProvider, scriptRunnerProvider);
    requestBodyProvider = new RequestBodyFactory(requestParamsProvider);
    // The server request encodes the request body, which is derived from request params, and runs
    // through the script runner.
    serverRequestProvider = new ServerRequestFactory(RequestEncoderFactory.INSTANCE, backgroundExecutor, requestBodyProvider, scriptRunnerProvider);
    serverLoaderProvider = new HeptaDependencyFactory(adContextProvider, signalSourceProvider, serverRequestProvider, backgroundExecutor, ParentComponent.threadPoolOf(parentComponent), adMetadataProvider, requestFactoryProvider, 0);
    // A list builder sized for one element; the list holds only the server loader.
    ListProviderBuilder serverLoaders = ListProvider.builder(1);
    serverLoaders.add(serverLoaderProvider);
    serverLoaderListProvider = serverLoaders.build();
    clickListenerProvider = new ClickListenerFactory(listenerModule, uiEventSourceProvider, 1);
    pipelineClickListenerProvider = CachingProvider.cached(new CombinedDependencyFactory(configuredPipelineProvider, backgroundExecutor, 17));
    overlaySourceProvider = CachingProvider.cached(new HexaDependencyFactory(adContextProvider, signalSourceProvider, ParentComponent.signalCollectorOf(parentComponent), publisherSettingsProvider, ParentComponent.adIdInfoOf(parentComponent), ParentComponent.taskTimerOf(parentComponent), 0));
    observerListenerProvider = CachingProvider.cached(new ObserverListenerFactory(observerModule, overlaySourceProvider));
    callbackClickListenerProvider = CachingProvider.cached(new TripleDependencyFactory(loadCallbackListenerProvider, backgroundExecutor, deviceStageProvider, 24));
    consentClickListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 4);
    settingsClickListenersProvider = new SettingsListenerFactory(settings, 4);
    debugClickListenerProvider = new DualDependencyFactory(debugSignalProvider, backgroundExecutor, 18);
    cacheListenerSourceProvider = new CacheListenerFactory(adContextProvider, ParentComponent.cacheManagerOf(parentComponent));
    cacheClickListenerProvider = CachingProvider.cached(new CombinedDependencyFactory(cacheListenerSourceProvider, backgroundExecutor, 22));
    // Sized for six single-value and two collection providers, matching the eight add calls.
    // addProvider contributes one listener; addCollectionProvider contributes the consent and
    // settings entries as collections.
    SetProviderBuilder clickListeners = SetProvider.builder(6, 2);
    clickListeners.addProvider(clickListenerProvider);
    clickListeners.addProvider(pipelineClickListenerProvider);
    clickListeners.addProvider(observerListenerProvider);
    clickListeners.addProvider(callbackClickListenerProvider);
    clickListeners.addCollectionProvider(consentClickListenerProvider);
    clickListeners.addCollectionProvider(settingsClickListenersProvider);
    clickListeners.addProvider(debugClickListenerProvider);
    clickListeners.addProvider(cacheClickListenerProvider);
    clickListenerSetProvider = clickListeners.build();
    clickDispatcherProvider = new ClickDispatcherFactory(clickListenerSetProvider);
    // The server ad loader combines the server loader list with the click dispatcher, so click
    // listeners are linked into the server path.
    serverAdLoaderProvider = new ServerAdLoaderFactory(serverLoaderListProvider, backgroundExecutor, clickDispatcherProvider);
    // The top of the request graph, with twelve providers plus a trailing integer. Through
    // requestBuilderProvider and adLoaderProvider it reaches the signal list, the network client
    // and the renderer map. It is wrapped once, and getAdRenderer reads it.
    adRendererProvider = CachingProvider.cached(new AdRendererFactory(loadingStateProvider, signalSourceProvider, eventEmitterProvider, adapterSettersProvider, adLoaderProvider, uiListenerDispatcherProvider, absentValueProvider, scriptAdLoaderProvider, requestBuilderProvider, backgroundExecutor, serverAdLoaderProvider, renderOptionsProvider, 1));
    // From here to the end, event families are built per kind (impression, ad, app event, load,
    // reward, closed, muted, paid, position, visibility). Each mixes UI, pipeline, consent and
    // settings sources. The Settings*Factory classes are told apart only by their trailing
    // integers.
    consentImpressionListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 2);
    settingsImpressionListenersProvider = new SettingsEventFactory(settings, 0);
    uiImpressionListenerProvider = new ClickListenerFactory(listenerModule, uiEventSourceProvider, 0);
    consentAdListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 0);
    settingsAdListenersProvider = new SettingsListenerFactory(settings, 2);
    eventLoggerSourceProvider = CachingProvider.cached(EventLoggerFactory.INSTANCE);
    eventLoggerListenerProvider = new SingleDependencyFactory(eventLoggerSourceProvider, 9);
    uiAppEventListenerProvider = new UiListenerFactory(listenerModule, uiEventSourceProvider, 0);
    pipelineAppEventListenerProvider = CachingProvider.cached(new CombinedDependencyFactory(configuredPipelineProvider, backgroundExecutor, 16));
    consentAppEventListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 7);
    settingsAppEventListenersProvider = new SettingsHandlerFactory(settings, 2);
    settingsVideoListenersProvider = new SettingsHandlerFactory(settings, 4);
    uiLoadListenerProvider = new UiCallbackFactory(listenerModule, uiEventSourceProvider, 0);
    pipelineLoadListenerProvider = CachingProvider.cached(new DualDependencyFactory(configuredPipelineProvider, backgroundExecutor, 13));
    consentLoadListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 6);
    settingsLoadListenersProvider = new SettingsHandlerFactory(settings, 1);
    settingsLoadEventsProvider = new SettingsEventFactory(settings, 6);
    settingsRewardListenersProvider = new SettingsHandlerFactory(settings, 5);
    uiRewardListenerProvider = CachingProvider.cached(new UiCallbackFactory(listenerModule, uiEventSourceProvider, 1));
    pipelineRewardListenerProvider = CachingProvider.cached(new PairedDependencyFactory(configuredPipelineProvider, backgroundExecutor, 7));
    callbackRewardListenerProvider = CachingProvider.cached(new TripleDependencyFactory(loadCallbackListenerProvider, backgroundExecutor, deviceStageProvider, 26));
    consentRewardListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 3);
    settingsRewardEventsProvider = new SettingsEventFactory(settings, 3);
    settingsClosedListenersProvider = new SettingsHandlerFactory(settings, 0);
    responseClosedListenerProvider = CachingProvider.cached(new CombinedDependencyFactory(adResponseProvider, backgroundExecutor, 24));
    consentMutedListenerProvider = new ModuleListenerFactory(eventListenerModule, consentStateProvider, backgroundExecutor, 5);
    settingsMutedEventsProvider = new SettingsEventFactory(settings, 5);
    // Zero single-value and two collection providers, so the muted set holds only the consent and
    // settings collections.
    SetProviderBuilder mutedListeners = SetProvider.builder(0, 2);
    mutedListeners.addCollectionProvider(consentMutedListenerProvider);
    mutedListeners.addCollectionProvider(settingsMutedEventsProvider);
    mutedListenerSetProvider = mutedListeners.build();
    mutedDispatcherProvider = CachingProvider.cached(new SingleInputFactory(mutedListenerSetProvider, 8));
    settingsPurchaseListenersProvider = new SettingsListenerFactory(settings, 0);
    settingsOptionsProvider = new SettingsOptionsFactory(settings);
    settingsPaidEventsProvider = new SettingsEventFactory(settings, 2);
    settingsPaidListenersProvider = new SettingsListenerFactory(settings, 3);
    // One collection provider and no single-value ones, so the paid dispatcher sees only listeners
    // supplied through the settings.
    SetProviderBuilder paidListeners = SetProvider.builder(0, 1);
    paidListeners.addCollectionProvider(settingsPaidListenersProvider);
    paidListenerSetProvider = paidListeners.build();
    paidDispatcherProvider = CachingProvider.cached(new SingleInputFactory(paidListenerSetProvider, 7));
    settingsPositionListenersProvider = new SettingsListenerFactory(settings, 5);
    settingsVisibilityEventsProvider = new SettingsEventFactory(settings, 1);
  }

  /**
   * Reads straight from settings, so it reflects whatever adConfig holds when the method is
   * called.
   */
  @Override
  public final AdConfig getConfig() {
    return settings.adConfig;
  }

  /**
   * Calls the static factory method with signalModule on each invocation instead of going through
   * signalSourceProvider.get(), so this method does not use the stored provider field.
   */
  @Override
  public final SignalSource getSignalSource() {
    return SignalSourceFactory.provideSignalSource(signalModule);
  }

  /**
   * The cast relies on rendererRegistryProvider producing a RendererRegistry; it returns whatever
   * the CachingProvider wrapper hands out.
   */
  @Override
  public final RendererRegistry getRendererRegistry() {
    return (RendererRegistry) rendererRegistryProvider.get();
  }

  /**
   * Returns the value from the wrapped adRendererProvider. Requesting it is what first runs the
   * factories along the chain built in the constructor.
   */
  @Override
  public final AdRenderer getAdRenderer() {
    return (AdRenderer) adRendererProvider.get();
  }

  /**
   * Like getRendererRegistry, this casts the result of the wrapped requestFactoryProvider, which
   * also feeds the loading state, the signal collector and the loaders.
   */
  @Override
  public final RequestFactory getRequestFactory() {
    return (RequestFactory) requestFactoryProvider.get();
  }

  /**
   * Each call builds a new AdSessionComponent, handing it the same parent, this component through
   * self, and the caller's config and module.
   */
  @Override
  public final AdSession createSession(
      SessionConfig sessionConfig, SessionModule sessionModule) {
    return new AdSessionComponent(parentComponent, self, sessionConfig, sessionModule);
  }
}
