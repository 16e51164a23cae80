/*
 * Builds a graph of DependencyProvider objects for an ad request component, all inside one
 * constructor. Each field holds a factory, or a wrapper around one, whose arguments are providers
 * assigned above it. The parent component's providers and the module arguments are the leaves of
 * this graph. Sets and maps of providers, such as listener groups, signal sources, step and
 * renderer maps and setting keys, are put together from lists, LinkedHashMaps and builders, and
 * are then fed upward. The graph ends in requestPipelineProvider and aggregatedListenerProvider,
 * which the two accessor methods call provide on and cast. The two subcomponent methods hand this
 * component and its parent to a new subcomponent on each call.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Wires the provider graph of an ad request component. Every provider is created once in the
 * constructor; providers that must hand out a single instance are wrapped in a
 * {@link CachingProvider}.
 */
public final class AdServiceComponent extends BaseRequestComponent {

  /**
   * Field initializers run before the constructor body, so this reference is already set when
   * selfProvider is built from it. It is also what both subcomponent methods pass along.
   */
  public final AdServiceComponent self = this;
  /**
   * Source of most leaf providers. They are read both as its fields, such as
   * parent.storageProvider, and through static ParentAdComponent accessors that take it. Each
   * subcomponent also receives it.
   */
  public final ParentAdComponent parent;
  /**
   * Only BuilderBoundFactory and BuilderLinkedFactory take it. The set builders used later in the
   * constructor are separate objects obtained from ProviderSetFactory.builder.
   */
  public final ProviderSetBuilder setBuilder;
  /**
   * Passed to many of the factories built later, from the step and signal providers to the cache
   * loader, load request and request client.
   */
  public final DependencyProvider contextProvider;
  public final DependencyProvider clockProvider;
  /**
   * Shared by pipelineConfigProvider, signalCollectorProvider, renderStateProvider,
   * requestClientProvider and loadRequestProvider. All of them therefore receive the same wrapper
   * object.
   */
  public final DependencyProvider globalStateProvider;
  public final DependencyProvider appDataProvider;
  public final DependencyProvider defaultStateProvider;
  public final DependencyProvider requestStateProvider;
  public final DependencyProvider pipelineConfigProvider;
  public final DependencyProvider contextWrapperProvider;
  public final DependencyProvider displayStateProvider;
  public final DependencyProvider formatProvider;
  public final DependencyProvider signalsStepProvider;
  public final DependencyProvider rendererStepProvider;
  /**
   * Maps the SIGNALS and RENDERER keys to their step providers and is read only by
   * stepRunnerProvider.
   */
  public final DependencyProvider stepMap;
  public final DependencyProvider stepRunnerProvider;
  public final DependencyProvider stepExecutorProvider;
  public final DependencyProvider entrySet;
  public final DependencyProvider requestEntriesProvider;
  public final DependencyProvider singleEntrySet;
  public final DependencyProvider displayMonitorProvider;
  public final DependencyProvider entryMonitorProvider;
  public final DependencyProvider requestMonitorProvider;
  public final DependencyProvider listenerSourceProvider;
  public final DependencyProvider listenerEventProvider;
  public final DependencyProvider cacheStateProvider;
  public final DependencyProvider cacheWrapperProvider;
  public final DependencyProvider cacheListenerProvider;
  /**
   * Holds two element providers and two collection providers, and is the only input to
   * listenerGroupProvider.
   */
  public final DependencyProvider listenerSet;
  public final DependencyProvider listenerGroupProvider;
  /**
   * Handed to dispatchContextProvider, renderConfigProvider, both RendererFactory instances,
   * requestClientProvider and requestPipelineProvider. The same dispatch object therefore reaches
   * rendering, the request client and the pipeline.
   */
  public final DependencyProvider listenerDispatchProvider;
  public final DependencyProvider npaSettingProvider;
  public final DependencyProvider npaSettingMap;
  public final DependencyProvider servicesContextProvider;
  public final DependencyProvider cookieSettingProvider;
  public final DependencyProvider renderInBrowserProvider;
  public final DependencyProvider appSettingsProvider;
  public final DependencyProvider contentUrlOptOutProvider;
  public final DependencyProvider contentVerticalOptOutProvider;
  public final DependencyProvider consentConfigProvider;
  public final DependencyProvider inspectorGestureProvider;
  public final DependencyProvider testModeProvider;
  public final DependencyProvider policyViolationsProvider;
  public final DependencyProvider settingsMap;
  /**
   * Combines the one-entry NPA map with the eight-entry settings map, and is passed only to
   * requestPipelineProvider.
   */
  public final DependencyProvider combinedSettingsProvider;
  public final DependencyProvider clientConfigProvider;
  public final DependencyProvider clientSupplierProvider;
  public final DependencyProvider reportingClientProvider;
  public final DependencyProvider appDataSwitchProvider;
  public final DependencyProvider displayBindingProvider;
  public final DependencyProvider queryModuleProvider;
  public final DependencyProvider queryFormatProvider;
  public final DependencyProvider queryListenerProvider;
  public final DependencyProvider requestTrackerProvider;
  public final DependencyProvider displayTrackerProvider;
  public final DependencyProvider trackerListenerProvider;
  public final DependencyProvider loadListenerProvider;
  public final DependencyProvider reportingLoadProvider;
  public final DependencyProvider parentStateProvider;
  public final DependencyProvider parentStateListenerProvider;
  public final DependencyProvider servicesStateProvider;
  public final DependencyProvider servicesMonitorProvider;
  public final DependencyProvider dispatchContextProvider;
  public final DependencyProvider monitorSignalProvider;
  public final DependencyProvider adapterProvider;
  public final DependencyProvider builderBoundProvider;
  public final DependencyProvider builderSignalProvider;
  public final DependencyProvider builderSignalSet;
  public final DependencyProvider adapterSignalProvider;
  public final DependencyProvider parentDataProvider;
  /**
   * Given to servicesStoreProvider and to every EventRelayFactory, EventTargetFactory and
   * EventSourceFactory built here.
   */
  public final DependencyProvider storeProvider;
  public final DependencyProvider servicesStoreProvider;
  public final DependencyProvider storeSignalProvider;
  public final DependencyProvider parentSignalProvider;
  public final DependencyProvider clockSignalProvider;
  public final DependencyProvider contextSignalProvider;
  public final DependencyProvider parentFlagSignalProvider;
  public final DependencyProvider servicesSignalProvider;
  public final DependencyProvider builderSetSignalProvider;
  public final DependencyProvider servicesListenerProvider;
  public final DependencyProvider listenerSignalProvider;
  public final DependencyProvider contextTaskSignalProvider;
  public final DependencyProvider servicesStateSignalProvider;
  public final DependencyProvider querySignalProvider;
  public final DependencyProvider dataSignalProvider;
  public final DependencyProvider executorContextSignalProvider;
  public final DependencyProvider parentSourceProvider;
  public final DependencyProvider sourceSignalProvider;
  public final DependencyProvider parentConfigSignalProvider;
  public final DependencyProvider contextDispatchSignalProvider;
  public final DependencyProvider executorSignalProvider;
  public final DependencyProvider parentInfoSignalProvider;
  public final DependencyProvider executorTaskSignalProvider;
  public final DependencyProvider renderSettingSignalProvider;
  public final DependencyProvider appDataSignalProvider;
  public final DependencyProvider parentViewProvider;
  public final DependencyProvider compositeSignalProvider;
  public final DependencyProvider contextTimingSignalProvider;
  public final DependencyProvider configModuleProvider;
  public final DependencyProvider configSignalProvider;
  public final DependencyProvider displayStateSignalProvider;
  public final DependencyProvider parentLocationSignalProvider;
  public final DependencyProvider parentStateSignalProvider;
  public final DependencyProvider sessionSignalProvider;
  public final DependencyProvider clockTaskSignalProvider;
  public final DependencyProvider contextDataSignalProvider;
  public final DependencyProvider clockConfigSignalProvider;
  public final DependencyProvider contextChoiceSignalProvider;
  /**
   * Thirty-six signal providers and no collection providers. They reach the pipeline through
   * signalCollectorProvider and then renderConfigProvider.
   */
  public final DependencyProvider signalSourceSet;
  public final DependencyProvider signalCollectorProvider;
  public final DependencyProvider renderConfigProvider;
  public final DependencyProvider cacheContextProvider;
  public final DependencyProvider cachePolicyProvider;
  public final DependencyProvider cacheLoaderProvider;
  public final DependencyProvider cacheLoaderSettingsProvider;
  public final DependencyProvider cacheLoaderListenerProvider;
  public final DependencyProvider listenerGroupSet;
  /**
   * Value returned by aggregatedListener().
   */
  public final DependencyProvider aggregatedListenerProvider;
  public final DependencyProvider servicesStatusProvider;
  public final DependencyProvider rendererEnvironmentProvider;
  public final DependencyProvider builderLinkedProvider;
  public final DependencyProvider servicesTrackerProvider;
  public final DependencyProvider reportingSourceProvider;
  public final DependencyProvider recursiveRendererProvider;
  public final DependencyProvider recursiveRendererMap;
  /**
   * Read by both renderer render-context providers and by firstPartyRendererProvider, which gives
   * those renderers a way back to this component.
   */
  public final DependencyProvider selfProvider;
  public final DependencyProvider thirdPartyRenderContextProvider;
  public final DependencyProvider thirdPartyRendererProvider;
  public final DependencyProvider rtbViewProvider;
  public final DependencyProvider rtbRenderContextProvider;
  public final DependencyProvider rtbRendererProvider;
  public final DependencyProvider thirdPartyRendererMap;
  public final DependencyProvider parentLoaderProvider;
  public final DependencyProvider parentLoaderTaskProvider;
  public final DependencyProvider renderStateProvider;
  public final DependencyProvider parentTimingProvider;
  public final DependencyProvider renderSetupProvider;
  /**
   * One provider object passed to renderSessionProvider, firstPartyRenderProvider and
   * firstPartyRendererProvider.
   */
  public final DependencyProvider renderCounterProvider;
  public final DependencyProvider renderSessionProvider;
  public final DependencyProvider firstPartyRenderProvider;
  public final DependencyProvider firstPartyRenderTaskProvider;
  public final DependencyProvider firstPartyRenderFlowProvider;
  public final DependencyProvider firstPartyRendererProvider;
  public final DependencyProvider firstPartyRendererMap;
  public final DependencyProvider rendererRegistryProvider;
  public final DependencyProvider rendererSelectorProvider;
  public final DependencyProvider requestClientProvider;
  public final DependencyProvider eventRelayProvider;
  public final DependencyProvider queryBinaryProvider;
  public final DependencyProvider eventRelaySet;
  public final DependencyProvider eventRelayGroupProvider;
  /**
   * Built from a literal null and passed to requestPipelineProvider in one argument position.
   */
  public final DependencyProvider emptyValueProvider;
  public final DependencyProvider parentLoaderStateProvider;
  public final DependencyProvider parentLoadSessionProvider;
  public final DependencyProvider loadSessionFlowProvider;
  public final DependencyProvider servicesBindingProvider;
  public final DependencyProvider parsingProvider;
  public final DependencyProvider loadRequestProvider;
  public final DependencyProvider loadRequestList;
  public final DependencyProvider eventTargetProvider;
  public final DependencyProvider queryChoiceProvider;
  public final DependencyProvider overlayConfigProvider;
  public final DependencyProvider overlayProvider;
  public final DependencyProvider trackerRelayProvider;
  public final DependencyProvider listenerDispatchEventProvider;
  public final DependencyProvider reportingTaskProvider;
  public final DependencyProvider parentStateTaskProvider;
  public final DependencyProvider contextViewProvider;
  public final DependencyProvider contextViewTaskProvider;
  public final DependencyProvider pipelineListenerSet;
  public final DependencyProvider pipelineListenerGroupProvider;
  public final DependencyProvider loadPipelineProvider;
  /**
   * Value returned by requestPipeline(). Its factory takes thirteen arguments, among them the
   * combined settings, request client, event relay group, load session flow, render config and
   * load pipeline.
   */
  public final DependencyProvider requestPipelineProvider;
  public final DependencyProvider listenerClickProvider;
  public final DependencyProvider reportingClickProvider;
  public final DependencyProvider eventClickProvider;
  public final DependencyProvider listenerImpressionProvider;
  public final DependencyProvider reportingImpressionProvider;
  public final DependencyProvider eventImpressionProvider;
  public final DependencyProvider queryImpressionProvider;
  public final DependencyProvider listenerOpenProvider;
  public final DependencyProvider reportingOpenProvider;
  public final DependencyProvider eventOpenProvider;
  public final DependencyProvider queryOpenProvider;
  public final DependencyProvider listenerCloseProvider;
  public final DependencyProvider reportingCloseProvider;
  public final DependencyProvider reportingStartProvider;
  public final DependencyProvider reportingStopProvider;
  public final DependencyProvider reportingPauseProvider;
  public final DependencyProvider eventResumeProvider;
  public final DependencyProvider queryResumeProvider;
  public final DependencyProvider trackerResumeProvider;
  public final DependencyProvider listenerResumeProvider;
  public final DependencyProvider reportingResumeProvider;
  public final DependencyProvider reportingRewardProvider;
  public final DependencyProvider cacheRewardProvider;
  public final DependencyProvider listenerRewardProvider;
  public final DependencyProvider reportingRewardEventProvider;
  public final DependencyProvider rewardListenerSet;
  public final DependencyProvider rewardListenerGroupProvider;
  public final DependencyProvider reportingLeaveProvider;
  public final DependencyProvider reportingSinkProvider;
  public final DependencyProvider reportingClickEventProvider;
  public final DependencyProvider reportingChannelProvider;
  public final DependencyProvider reportingMetricProvider;
  public final DependencyProvider parentStateEventProvider;
  public final DependencyProvider reportingFinishProvider;
  public final DependencyProvider reportingAppEventProvider;
  public final DependencyProvider appEventListenerSet;
  public final DependencyProvider appEventListenerGroupProvider;

  /**
   * Each module argument lives only inside the factories that take it; none gets a field of its
   * own. queryModule and settingsModule go through FixedValueProvider.ofNullable, the same call
   * that is given a literal null for emptyValueProvider, so a null value for either one does not
   * stop construction.
   */
  public AdServiceComponent(ParentAdComponent parent, com.google.android.gms.internal.ads.wg adapterModule, ProviderSetBuilder setBuilder, EventModule eventModule,
      com.google.android.gms.internal.ads.yv displayModule, OverlayModule overlayModule, ListenerModule listenerModule, ReportingModule reportingModule, ServicesModule servicesModule,
      com.google.android.gms.internal.ads.ze appModule, VersionModule versionModule, QueryModule queryModule, com.google.android.gms.internal.ads.cl settingsModule) {
    // Assigned first because the accessor calls such as ParentAdComponent.adConfigOf(this.parent)
    // read the field. The body uses parent and this.parent for the same object.
    this.parent = parent;
    this.setBuilder = setBuilder;

    // Every constructor argument that names a field must already be assigned above it. The
    // compiler rejects reading a final field, even as this.field, before its assignment, so new
    // lines have to follow their inputs.
    this.contextProvider = new AppContextFactory(appModule, parent.applicationProvider);
    this.clockProvider = new ServicesClockFactory(servicesModule);
    // A provider is wrapped for caching unless it already caches.
    DependencyProvider globalState = new UnaryIndexedFactory(parent.globalConfigProvider, 20);
    // The instanceof test looks only at the runtime class. A factory that is not a CachingProvider
    // subclass is always wrapped, whatever it does internally.
    this.globalStateProvider = !(globalState instanceof CachingProvider) ? new CachingProvider(globalState) : globalState;
    this.appDataProvider = new AppDataFactory(appModule, parent.preferencesProvider);
    DependencyProvider defaultState = DefaultStateHolder.INSTANCE;
    // A shared INSTANCE still gets its own wrapper, so the field stores the wrapper and not the
    // singleton. The display, step, cache-state and client-supplier holders below are treated the
    // same way. Holders passed straight into a factory or a list, like FormatSupplierHolder, are
    // not wrapped.
    this.defaultStateProvider = !(defaultState instanceof CachingProvider) ? new CachingProvider(defaultState) : defaultState;
    DependencyProvider requestState = new QuaternaryIndexedFactory(parent.requestSettingsProvider, this.appDataProvider, this.clockProvider, this.defaultStateProvider, 13);
    // The request state needs appDataProvider, clockProvider and defaultStateProvider, which is
    // why those three are assigned first.
    this.requestStateProvider = !(requestState instanceof CachingProvider) ? new CachingProvider(requestState) : requestState;
    // sharedFactory and baseSource are locals rather than fields, so nothing outside the
    // constructor can reach them directly. sharedFactory is passed to far more factories below
    // than any single field is.
    SharedFactory sharedFactory = SecondaryValueHolder.INSTANCE;
    SharedSource baseSource = BaseSourceHolder.INSTANCE;
    // Left unwrapped. It is read once, by requestPipelineProvider, and its inputs include both
    // globalStateProvider and requestStateProvider.
    this.pipelineConfigProvider = new PipelineConfigFactory(parent.runtimeInfoProvider, this.contextProvider, parent.backgroundExecutorProvider, this.clockProvider, sharedFactory, baseSource, this.globalStateProvider, this.requestStateProvider);
    this.contextWrapperProvider = new ContextWrapperFactory(this.contextProvider);
    DependencyProvider displayState = DisplayStateHolder.INSTANCE;
    this.displayStateProvider = !(displayState instanceof CachingProvider) ? new CachingProvider(displayState) : displayState;
    // The format provider later feeds stepRunnerProvider, queryFormatProvider, renderSetupProvider
    // and firstPartyRenderProvider. Each of them gets this one wrapper.
    DependencyProvider format = new QuinaryIndexedFactory(parent.applicationProvider, this.contextWrapperProvider, parent.backgroundExecutorProvider, FormatSupplierHolder.INSTANCE, this.displayStateProvider, 5);
    this.formatProvider = !(format instanceof CachingProvider) ? new CachingProvider(format) : format;
    DependencyProvider signalsStep = SignalStepHolder.INSTANCE;
    this.signalsStepProvider = !(signalsStep instanceof CachingProvider) ? new CachingProvider(signalsStep) : signalsStep;
    DependencyProvider rendererStep = RendererStepHolder.INSTANCE;
    this.rendererStepProvider = !(rendererStep instanceof CachingProvider) ? new CachingProvider(rendererStep) : rendererStep;
    // LinkedHashMap keeps insertion order, so ProviderMapFactory sees SIGNALS before RENDERER.
    // forSize(2) matches the two puts that follow.
    LinkedHashMap stepEntries = new LinkedHashMap<>(MapCapacity.forSize(2));
    stepEntries.put(com.google.android.gms.internal.ads.im.SIGNALS, this.signalsStepProvider);
    stepEntries.put(com.google.android.gms.internal.ads.im.RENDERER, this.rendererStepProvider);
    this.stepMap = new ProviderMapFactory(stepEntries);
    // Combines the format provider with the two-step map. The result only reaches the listener set
    // through stepExecutorProvider.
    this.stepRunnerProvider = new StepRunnerFactory(this.formatProvider, this.stepMap);
    DependencyProvider stepExecutor = new BinaryIndexedFactory(sharedFactory, this.stepRunnerProvider, 15);
    this.stepExecutorProvider = !(stepExecutor instanceof CachingProvider) ? new CachingProvider(stepExecutor) : stepExecutor;
    // Two element providers and an empty, not null, collection list.
    List entries = new ArrayList<>(2);
    List entryCollections = Collections.emptyList();
    entries.add(LeadingEntryHolder.INSTANCE);
    entries.add(TrailingEntryHolder.INSTANCE);
    this.entrySet = new ProviderSetFactory(entries, entryCollections);
    // Adds the parent's storage provider to the request state and the two-entry set. The result is
    // read only by requestMonitorProvider.
    DependencyProvider requestEntries = new TernaryIndexedFactory(this.requestStateProvider, this.entrySet, parent.storageProvider, 28);
    this.requestEntriesProvider = !(requestEntries instanceof CachingProvider) ? new CachingProvider(requestEntries) : requestEntries;
    // A one-element set with an empty collection list, consumed only by entryMonitorProvider.
    List singleEntries = new ArrayList<>(1);
    List singleEntryCollections = Collections.emptyList();
    singleEntries.add(SingleEntryHolder.INSTANCE);
    this.singleEntrySet = new ProviderSetFactory(singleEntries, singleEntryCollections);
    // displayMonitorProvider is read twice: here through entryMonitorProvider and later through
    // displayTrackerProvider.
    DependencyProvider displayMonitor = new UnaryChoiceFactory(this.displayStateProvider, 12);
    this.displayMonitorProvider = !(displayMonitor instanceof CachingProvider) ? new CachingProvider(displayMonitor) : displayMonitor;
    DependencyProvider entryMonitor = new BinaryIndexedFactory(this.singleEntrySet, this.displayMonitorProvider, 21);
    this.entryMonitorProvider = !(entryMonitor instanceof CachingProvider) ? new CachingProvider(entryMonitor) : entryMonitor;
    // The request-side monitor takes requestEntriesProvider and entryMonitorProvider, so it
    // depends on both the entry chain and the display chain above.
    DependencyProvider requestMonitor = new TernaryIndexedFactory(this.requestEntriesProvider, sharedFactory, this.entryMonitorProvider, 27);
    this.requestMonitorProvider = !(requestMonitor instanceof CachingProvider) ? new CachingProvider(requestMonitor) : requestMonitor;
    // Every ListenerEventFactory in this constructor receives this one wrapped source.
    DependencyProvider listenerSource = new BinaryIndexedFactory(parent.listenerConfigProvider, parent.runtimeInfoProvider, 17);
    this.listenerSourceProvider = !(listenerSource instanceof CachingProvider) ? new CachingProvider(listenerSource) : listenerSource;
    // First of nine ListenerEventFactory instances with the same listenerModule,
    // listenerSourceProvider and sharedFactory. Their trailing integers are 8, 1, 4, 2, 0, 6, 7, 3
    // and 5, so each value from 0 to 8 appears exactly once. That integer is the only argument
    // that differs between them.
    this.listenerEventProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 8);
    DependencyProvider cacheState = CacheStateHolder.INSTANCE;
    this.cacheStateProvider = !(cacheState instanceof CachingProvider) ? new CachingProvider(cacheState) : cacheState;
    // cacheStateProvider is also passed directly to cacheLoaderProvider and loadRequestProvider,
    // apart from this wrapper chain.
    this.cacheWrapperProvider = new CacheWrapperFactory(this.cacheStateProvider);
    DependencyProvider cacheListener = new BinaryIndexedFactory(this.cacheWrapperProvider, sharedFactory, 22);
    this.cacheListenerProvider = !(cacheListener instanceof CachingProvider) ? new CachingProvider(cacheListener) : cacheListener;
    // The adds are interleaved, but only the order within each list counts. listeners ends as
    // requestMonitor then cacheListener, and listenerCollections as stepExecutor then
    // listenerEvent. Both lists are preset to two.
    List listeners = new ArrayList<>(2);
    List listenerCollections = new ArrayList<>(2);
    listenerCollections.add(this.stepExecutorProvider);
    listeners.add(this.requestMonitorProvider);
    listenerCollections.add(this.listenerEventProvider);
    listeners.add(this.cacheListenerProvider);
    this.listenerSet = new ProviderSetFactory(listeners, listenerCollections);
    this.listenerGroupProvider = new ListenerGroupFactory(this.listenerSet);
    // Adds the parent's UI executor provider to the listener group. The wrapped result becomes
    // listenerDispatchProvider.
    DependencyProvider listenerDispatch = new TernarySwitchFactory(sharedFactory, parent.uiExecutorProvider, this.listenerGroupProvider, 15);
    this.listenerDispatchProvider = !(listenerDispatch instanceof CachingProvider) ? new CachingProvider(listenerDispatch) : listenerDispatch;
    this.npaSettingProvider = new UnaryIndexedFactory(parent.npaSourceProvider, 2);
    // Kept apart from the eight-entry settings map and only joined with it in
    // SettingsMergeFactory. Its single key maps to a selector over parent.npaSourceProvider.
    LinkedHashMap npaEntries = new LinkedHashMap<>(MapCapacity.forSize(1));
    npaEntries.put("setAppMeasurementNPA", this.npaSettingProvider);
    this.npaSettingMap = new ProviderMapFactory(npaEntries);
    // The wrapped services context is read by more than a dozen factories below, including the
    // cookie setting, the monitors, several signal providers, both render contexts and
    // renderSetupProvider.
    DependencyProvider servicesContext = new ServicesContextFactory(servicesModule, this.contextProvider);
    this.servicesContextProvider = !(servicesContext instanceof CachingProvider) ? new CachingProvider(servicesContext) : servicesContext;
    this.cookieSettingProvider = new UnarySwitchFactory(this.servicesContextProvider, 4);
    this.renderInBrowserProvider = new UnarySwitchFactory(parent.renderInBrowserSourceProvider, 3);
    this.appSettingsProvider = new AppSettingsFactory(appModule, parent.preferencesProvider);
    // This opt-out is wrapped but the vertical opt-out below is not. Both read appSettingsProvider
    // with the integer 1, through different factory classes.
    DependencyProvider contentUrlOptOut = new UnarySwitchFactory(this.appSettingsProvider, 1);
    this.contentUrlOptOutProvider = !(contentUrlOptOut instanceof CachingProvider) ? new CachingProvider(contentUrlOptOut) : contentUrlOptOut;
    this.contentVerticalOptOutProvider = new UnaryIndexedFactory(this.appSettingsProvider, 1);
    this.consentConfigProvider = new UnaryChoiceFactory(this.contextProvider, 1);
    // debugSettingsProvider feeds three settings through three factory classes with integers 0, 3
    // and 2. It feeds parentStateProvider and parentStateSignalProvider as well.
    this.inspectorGestureProvider = new UnaryChoiceFactory(parent.debugSettingsProvider, 0);
    this.testModeProvider = new UnaryIndexedFactory(parent.debugSettingsProvider, 3);
    this.policyViolationsProvider = new UnarySwitchFactory(parent.debugSettingsProvider, 2);
    // forSize(8) matches the eight puts. The string keys stay in this order because the map is a
    // LinkedHashMap.
    LinkedHashMap settingEntries = new LinkedHashMap<>(MapCapacity.forSize(8));
    settingEntries.put("setCookie", this.cookieSettingProvider);
    settingEntries.put("setRenderInBrowser", this.renderInBrowserProvider);
    settingEntries.put("contentUrlOptedOutSetting", this.contentUrlOptOutProvider);
    settingEntries.put("contentVerticalOptedOutSetting", this.contentVerticalOptOutProvider);
    settingEntries.put("setAppMeasurementConsentConfig", this.consentConfigProvider);
    settingEntries.put("setInspectorGesture", this.inspectorGestureProvider);
    settingEntries.put("setTestMode", this.testModeProvider);
    settingEntries.put("setPolicyViolations", this.policyViolationsProvider);
    this.settingsMap = new ProviderMapFactory(settingEntries);
    this.combinedSettingsProvider = new SettingsMergeFactory(this.npaSettingMap, this.settingsMap);
    // Built from four parent providers and read only by reportingClientProvider.
    this.clientConfigProvider = new ClientConfigFactory(parent.clientInfoProvider, parent.clientVersionProvider, parent.clientIdProvider, parent.paramsProvider);
    DependencyProvider clientSupplier = ClientSupplierHolder.INSTANCE;
    this.clientSupplierProvider = !(clientSupplier instanceof CachingProvider) ? new CachingProvider(clientSupplier) : clientSupplier;
    // The wrapped reporting client is shared by rendererEnvironmentProvider and
    // requestClientProvider.
    DependencyProvider reportingClient = new ReportingClientFactory(reportingModule, parent.storageProvider, this.clientConfigProvider, this.clientSupplierProvider, parent.networkProvider);
    this.reportingClientProvider = !(reportingClient instanceof CachingProvider) ? new CachingProvider(reportingClient) : reportingClient;
    // appDataSwitchProvider is read both by displayBindingProvider, which joins the listener
    // group, and by storeSignalProvider among the signal sources.
    DependencyProvider appDataSwitch = new BinarySwitchFactory(this.contextProvider, this.appDataProvider, 22);
    this.appDataSwitchProvider = !(appDataSwitch instanceof CachingProvider) ? new CachingProvider(appDataSwitch) : appDataSwitch;
    this.displayBindingProvider = new ModuleBoundFactory(displayModule, this.appDataSwitchProvider);
    // The fixed query-module value is read by queryFormatProvider and querySignalProvider.
    this.queryModuleProvider = FixedValueProvider.ofNullable(queryModule);
    // queryFormatProvider is paired with sharedFactory six times below, under different factory
    // classes and integers: BinarySwitch 6 and 7, BinaryIndexed 14 and 13, BinaryChoice 17 and 16.
    DependencyProvider queryFormat = new BinarySwitchFactory(this.formatProvider, this.queryModuleProvider, 8);
    this.queryFormatProvider = !(queryFormat instanceof CachingProvider) ? new CachingProvider(queryFormat) : queryFormat;
    DependencyProvider queryListener = new BinarySwitchFactory(this.queryFormatProvider, sharedFactory, 6);
    this.queryListenerProvider = !(queryListener instanceof CachingProvider) ? new CachingProvider(queryListener) : queryListener;
    // requestTrackerProvider and displayTrackerProvider are combined three times by
    // TernaryIndexedFactory with integers 25, 24 and 26. Each gives a separate wrapped provider:
    // trackerListener, trackerRelay and trackerResume.
    DependencyProvider requestTracker = new BinaryChoiceFactory(this.requestStateProvider, parent.requestSettingsProvider, 18);
    this.requestTrackerProvider = !(requestTracker instanceof CachingProvider) ? new CachingProvider(requestTracker) : requestTracker;
    DependencyProvider displayTracker = new TernarySwitchFactory(this.displayMonitorProvider, parent.paramsProvider, this.appDataProvider, 0);
    this.displayTrackerProvider = !(displayTracker instanceof CachingProvider) ? new CachingProvider(displayTracker) : displayTracker;
    DependencyProvider trackerListener = new TernaryIndexedFactory(this.requestTrackerProvider, sharedFactory, this.displayTrackerProvider, 25);
    this.trackerListenerProvider = !(trackerListener instanceof CachingProvider) ? new CachingProvider(trackerListener) : trackerListener;
    // This listener event and the reporting task below are added as collection providers of
    // listenerGroupSet.
    this.loadListenerProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 1);
    this.reportingLoadProvider = new ReportingTaskFactory(reportingModule, 1);
    // parentStateProvider feeds three providers: parentStateListener through BinarySwitch 10,
    // parentStateTask through BinaryIndexed 18 and parentStateEvent through BinaryChoice 20.
    DependencyProvider parentState = new BinaryChoiceFactory(this.parent.debugSettingsProvider, this.clockProvider, 21);
    this.parentStateProvider = !(parentState instanceof CachingProvider) ? new CachingProvider(parentState) : parentState;
    this.parentStateListenerProvider = new BinarySwitchFactory(this.parentStateProvider, sharedFactory, 10);
    this.servicesStateProvider = new ServicesStateWrapperFactory(this.servicesContextProvider);
    // Combines the services context with its state wrapper. servicesMonitorProvider is read by the
    // monitor and services-state signals and by renderConfigProvider.
    DependencyProvider servicesMonitor = new BinaryIndexedFactory(this.servicesContextProvider, this.servicesStateProvider, 20);
    this.servicesMonitorProvider = !(servicesMonitor instanceof CachingProvider) ? new CachingProvider(servicesMonitor) : servicesMonitor;
    DependencyProvider dispatchContext = new BinarySwitchFactory(this.listenerDispatchProvider, this.servicesContextProvider, 12);
    this.dispatchContextProvider = !(dispatchContext instanceof CachingProvider) ? new CachingProvider(dispatchContext) : dispatchContext;
    // First of the signal providers collected into signalSourceSet. Most of them are unwrapped and
    // read nowhere else in this constructor.
    this.monitorSignalProvider = new QuaternaryIndexedFactory(sharedFactory, this.clockProvider, this.servicesMonitorProvider, this.appSettingsProvider, 28);
    this.adapterProvider = new AdapterFactory(adapterModule);
    this.builderBoundProvider = new BuilderBoundFactory(setBuilder);
    this.builderSignalProvider = new UnarySwitchFactory(this.builderBoundProvider, 15);
    // One element, baseSource, and one collection provider derived from setBuilder. The resulting
    // set is read by adapterSignalProvider, contextSignalProvider and builderSetSignalProvider.
    List builderSignals = new ArrayList<>(1);
    List builderSignalCollections = new ArrayList<>(1);
    builderSignalCollections.add(this.builderSignalProvider);
    builderSignals.add(baseSource);
    this.builderSignalSet = new ProviderSetFactory(builderSignals, builderSignalCollections);
    this.adapterSignalProvider = new QuaternaryIndexedFactory(sharedFactory, this.adapterProvider, this.servicesContextProvider, this.builderSignalSet, 27);
    // The wrapped parent data feeds only storeProvider, which also takes parent.storageProvider
    // directly.
    DependencyProvider parentData = new TernaryIndexedFactory(this.parent.storageProvider, this.appDataProvider, this.clockProvider, 10);
    this.parentDataProvider = !(parentData instanceof CachingProvider) ? new CachingProvider(parentData) : parentData;
    DependencyProvider store = new BinaryChoiceFactory(this.parent.storageProvider, this.parentDataProvider, 2);
    this.storeProvider = !(store instanceof CachingProvider) ? new CachingProvider(store) : store;
    this.servicesStoreProvider = new ServicesStoreFactory(servicesModule, this.storeProvider);
    // Combines the services store, the parent's store config, the store itself,
    // appDataSwitchProvider and the clock.
    this.storeSignalProvider = new QuinaryIndexedFactory(this.servicesStoreProvider, parent.storeConfigProvider, this.storeProvider, this.appDataSwitchProvider, this.clockProvider, 10);
    this.parentSignalProvider = new QuaternaryIndexedFactory(parent.signalSourceProvider, this.clockProvider, this.contextProvider, parent.preferencesProvider, 22);
    this.clockSignalProvider = new BinaryIndexedFactory(parent.storageProvider, this.clockProvider, 23);
    this.contextSignalProvider = new TernarySwitchFactory(sharedFactory, this.contextProvider, this.builderSignalSet, 8);
    this.parentFlagSignalProvider = new QuaternaryIndexedFactory(sharedFactory, parent.viewSourceProvider, parent.flagsProvider, parent.extrasProvider, 23);
    this.servicesSignalProvider = new BinaryChoiceFactory(this.servicesContextProvider, sharedFactory, 27);
    this.builderSetSignalProvider = new UnarySwitchFactory(this.builderSignalSet, 20);
    this.servicesListenerProvider = new ServicesListenerFactory(servicesModule);
    this.listenerSignalProvider = new BinaryIndexedFactory(sharedFactory, this.servicesListenerProvider, 26);
    this.contextTaskSignalProvider = new BinarySwitchFactory(this.contextProvider, sharedFactory, 18);
    this.servicesStateSignalProvider = new BinaryChoiceFactory(this.servicesStateProvider, this.servicesMonitorProvider, 29);
    this.querySignalProvider = new UnaryIndexedFactory(this.queryModuleProvider, 18);
    this.dataSignalProvider = new QuaternaryIndexedFactory(sharedFactory, this.clockProvider, parent.backgroundExecutorProvider, this.appDataProvider, 24);
    this.executorContextSignalProvider = new BinarySwitchFactory(sharedFactory, this.contextProvider, 17);
    DependencyProvider parentSource = new TernaryIndexedFactory(parent.sourceConfigProvider, this.contextProvider, sharedFactory, 29);
    this.parentSourceProvider = !(parentSource instanceof CachingProvider) ? new CachingProvider(parentSource) : parentSource;
    this.sourceSignalProvider = new BinarySwitchFactory(this.parentSourceProvider, sharedFactory, 16);
    this.parentConfigSignalProvider = new TernarySwitchFactory(sharedFactory, this.contextProvider, parent.backgroundExecutorProvider, 10);
    this.contextDispatchSignalProvider = new BinarySwitchFactory(sharedFactory, this.contextProvider, 21);
    this.executorSignalProvider = new UnarySwitchFactory(sharedFactory, 23);
    this.parentInfoSignalProvider = new TernarySwitchFactory(parent.infoProvider, sharedFactory, this.contextProvider, 9);
    this.executorTaskSignalProvider = new UnarySwitchFactory(sharedFactory, 22);
    this.renderSettingSignalProvider = new BinaryChoiceFactory(sharedFactory, parent.renderInBrowserSourceProvider, 28);
    this.appDataSignalProvider = new BinaryChoiceFactory(sharedFactory, parent.preferencesProvider, 25);
    DependencyProvider parentView = new UnaryIndexedFactory(parent.viewSourceProvider, 14);
    this.parentViewProvider = !(parentView instanceof CachingProvider) ? new CachingProvider(parentView) : parentView;
    // Takes both the wrapped parentViewProvider and the raw parent.viewSourceProvider it was built
    // from. The trailing 1 follows eight provider arguments.
    this.compositeSignalProvider = new OctonaryIndexedFactory(sharedFactory, parent.uiExecutorProvider, baseSource, parent.displayMetricsProvider, this.servicesContextProvider, this.clockProvider, this.parentViewProvider, parent.viewSourceProvider, 1);
    this.contextTimingSignalProvider = new BinarySwitchFactory(sharedFactory, this.contextProvider, 20);
    // Fixed value over settingsModule, read only by configSignalProvider.
    this.configModuleProvider = FixedValueProvider.ofNullable(settingsModule);
    this.configSignalProvider = new UnarySwitchFactory(this.configModuleProvider, 21);
    this.displayStateSignalProvider = new BinaryIndexedFactory(this.displayStateProvider, this.defaultStateProvider, 27);
    this.parentLocationSignalProvider = new QuaternaryIndexedFactory(sharedFactory, parent.locationProvider, this.clockProvider, baseSource, 26);
    this.parentStateSignalProvider = new BinarySwitchFactory(sharedFactory, parent.debugSettingsProvider, 19);
    this.sessionSignalProvider = new SenaryIndexedFactory(sharedFactory, parent.uiExecutorProvider, baseSource, this.servicesContextProvider, this.clockProvider, parent.runtimeInfoProvider, 4);
    this.clockTaskSignalProvider = new BinaryIndexedFactory(sharedFactory, this.clockProvider, 25);
    this.contextDataSignalProvider = new QuaternaryIndexedFactory(this.contextProvider, parent.preferencesProvider, parent.uiExecutorProvider, sharedFactory, 25);
    this.clockConfigSignalProvider = new TernarySwitchFactory(sharedFactory, this.clockProvider, parent.clockConfigProvider, 7);
    this.contextChoiceSignalProvider = new UnaryChoiceFactory(this.contextProvider, 13);
    // The preset capacity of 36 equals the number of adds that follow. Two entries come straight
    // from the parent: signalSourceProvider and extraSignalProvider. parent.signalSourceProvider
    // also feeds parentSignalProvider, so it reaches the set by two routes.
    List signalSources = new ArrayList<>(36);
    List signalSourceCollections = Collections.emptyList();
    signalSources.add(this.monitorSignalProvider);
    signalSources.add(this.adapterSignalProvider);
    signalSources.add(this.storeSignalProvider);
    signalSources.add(this.parentSignalProvider);
    signalSources.add(this.clockSignalProvider);
    signalSources.add(this.contextSignalProvider);
    signalSources.add(this.parentFlagSignalProvider);
    signalSources.add(this.servicesSignalProvider);
    signalSources.add(this.builderSetSignalProvider);
    signalSources.add(this.listenerSignalProvider);
    signalSources.add(this.contextTaskSignalProvider);
    signalSources.add(this.servicesStateSignalProvider);
    signalSources.add(this.querySignalProvider);
    signalSources.add(this.dataSignalProvider);
    signalSources.add(this.executorContextSignalProvider);
    signalSources.add(this.sourceSignalProvider);
    signalSources.add(this.parentConfigSignalProvider);
    signalSources.add(this.parent.signalSourceProvider);
    signalSources.add(this.contextDispatchSignalProvider);
    signalSources.add(this.parent.extraSignalProvider);
    signalSources.add(this.executorSignalProvider);
    signalSources.add(this.parentInfoSignalProvider);
    signalSources.add(this.executorTaskSignalProvider);
    signalSources.add(this.renderSettingSignalProvider);
    signalSources.add(this.appDataSignalProvider);
    signalSources.add(this.compositeSignalProvider);
    signalSources.add(this.contextTimingSignalProvider);
    signalSources.add(this.configSignalProvider);
    signalSources.add(this.displayStateSignalProvider);
    signalSources.add(this.parentLocationSignalProvider);
    signalSources.add(this.parentStateSignalProvider);
    signalSources.add(this.sessionSignalProvider);
    signalSources.add(this.clockTaskSignalProvider);
    signalSources.add(this.contextDataSignalProvider);
    signalSources.add(this.clockConfigSignalProvider);
    signalSources.add(this.contextChoiceSignalProvider);
    this.signalSourceSet = new ProviderSetFactory(signalSources, signalSourceCollections);
    // Combines the application provider, sharedFactory, all 36 signal sources, the global state
    // and the parent's signal config.
    this.signalCollectorProvider = new SignalCollectorFactory(this.parent.applicationProvider, sharedFactory, this.signalSourceSet, this.globalStateProvider, ParentAdComponent.signalConfigOf(this.parent));
    // Takes the signal collector and many of the shared providers built above.
    // renderConfigProvider is later passed to cacheLoaderProvider and requestPipelineProvider.
    this.renderConfigProvider = new RenderConfigFactory(this.listenerDispatchProvider, ParentAdComponent.adConfigOf(this.parent), this.servicesStateProvider, this.contextWrapperProvider, ResolverHolder.INSTANCE, this.servicesMonitorProvider, this.dispatchContextProvider, this.appSettingsProvider, this.displayStateProvider, this.signalCollectorProvider);
    this.cacheContextProvider = new CacheContextFactory(this.contextProvider);
    // Only the cache policy takes the parent's cache settings; the cache loader below then takes
    // the policy.
    this.cachePolicyProvider = new CachePolicyFactory(this.cacheContextProvider, ParentAdComponent.cacheSettingsOf(this.parent));
    this.cacheLoaderProvider = new CacheLoaderFactory(this.contextProvider, this.renderConfigProvider, this.cacheStateProvider, this.cachePolicyProvider, this.appSettingsProvider);
    // From here on, wrapping goes through CachingProvider.cached around a freshly built factory
    // rather than through the inline instanceof test used above.
    this.cacheLoaderSettingsProvider = CachingProvider.cached(new BinarySwitchFactory(this.cacheLoaderProvider, this.appSettingsProvider, 14));
    // cacheLoaderSettingsProvider has two readers: this listener, which joins listenerGroupSet,
    // and cacheRewardProvider near the end.
    this.cacheLoaderListenerProvider = CachingProvider.cached(new BinarySwitchFactory(this.cacheLoaderSettingsProvider, sharedFactory, 13));
    // The sizes 5 and 2 match the five addProvider and two addCollectionProvider calls that
    // follow.
    ProviderSetBuilder listenerGroupBuilder = ProviderSetFactory.builder(5, 2);
    listenerGroupBuilder.addProvider(this.displayBindingProvider);
    listenerGroupBuilder.addProvider(this.queryListenerProvider);
    listenerGroupBuilder.addProvider(this.trackerListenerProvider);
    listenerGroupBuilder.addCollectionProvider(this.loadListenerProvider);
    listenerGroupBuilder.addCollectionProvider(this.reportingLoadProvider);
    listenerGroupBuilder.addProvider(this.parentStateListenerProvider);
    listenerGroupBuilder.addProvider(this.cacheLoaderListenerProvider);
    this.listenerGroupSet = listenerGroupBuilder.build();
    // Binds reportingModule to the seven-provider listener group. The wrapped result is what
    // aggregatedListener() returns.
    this.aggregatedListenerProvider = CachingProvider.cached(new ModuleBoundFactory(reportingModule, this.listenerGroupSet));
    this.servicesStatusProvider = new ServicesStatusFactory(servicesModule);
    // Combines the reporting client and the services store, context and status with five parent
    // accessors. rendererEnvironmentProvider is read only by requestClientProvider.
    this.rendererEnvironmentProvider = CachingProvider.cached(new OctonaryIndexedFactory(this.reportingClientProvider, ParentAdComponent.adConfigOf(this.parent), this.servicesStoreProvider, ParentAdComponent.environmentConfigOf(this.parent), this.servicesContextProvider, this.servicesStatusProvider, ParentAdComponent.loaderExecutorOf(this.parent), ParentAdComponent.environmentInfoOf(this.parent), 3));
    this.builderLinkedProvider = new BuilderLinkedFactory(setBuilder);
    this.servicesTrackerProvider = new ServicesTrackerFactory(servicesModule);
    this.reportingSourceProvider = new ReportingSourceFactory(reportingModule);
    // Takes the parent's renderer context, the set-builder link, the services tracker and the
    // reporting source. rendererRegistryProvider takes the same four, in another order, plus the
    // parent's timing source.
    this.recursiveRendererProvider = new QuaternaryIndexedFactory(ParentAdComponent.rendererContextOf(this.parent), this.builderLinkedProvider, this.servicesTrackerProvider, this.reportingSourceProvider, 18);
    // Builder sized for one entry, and one put follows.
    ProviderMapBuilder recursiveRenderers = ProviderMapFactory.builder(1);
    recursiveRenderers.put("RecursiveRendererNative", this.recursiveRendererProvider);
    this.recursiveRendererMap = recursiveRenderers.build();
    // Created while the constructor is still running, so every field assigned after this point is
    // still null at that moment.
    this.selfProvider = FixedValueProvider.of(this.self);
    // Both render contexts pair the services context with selfProvider. This one adds
    // renderOptionsOf with integer 2; the RTB context adds adConfigOf with integer 3.
    this.thirdPartyRenderContextProvider = new TernarySwitchFactory(this.servicesContextProvider, this.selfProvider, ParentAdComponent.renderOptionsOf(this.parent), 2);
    // Both RendererFactory instances take listenerDispatchProvider and rendererFlagsOf. This one
    // takes the parent's renderer limits third, where the RTB renderer takes rtbViewProvider.
    this.thirdPartyRendererProvider = new RendererFactory(this.listenerDispatchProvider, ParentAdComponent.rendererFlagsOf(this.parent), ParentAdComponent.rendererLimitsOf(this.parent), this.thirdPartyRenderContextProvider);
    this.rtbViewProvider = new RtbViewFactory(this.parentViewProvider);
    this.rtbRenderContextProvider = new TernarySwitchFactory(this.servicesContextProvider, this.selfProvider, ParentAdComponent.adConfigOf(this.parent), 3);
    this.rtbRendererProvider = new RendererFactory(this.listenerDispatchProvider, ParentAdComponent.rendererFlagsOf(this.parent), this.rtbViewProvider, this.rtbRenderContextProvider);
    // Builder sized for the two puts that follow.
    ProviderMapBuilder thirdPartyRenderers = ProviderMapFactory.builder(2);
    thirdPartyRenderers.put("ThirdPartyRenderer", this.thirdPartyRendererProvider);
    thirdPartyRenderers.put("RtbRendererNative", this.rtbRendererProvider);
    this.thirdPartyRendererMap = thirdPartyRenderers.build();
    // Uses SingleCheckProvider.wrap, not CachingProvider. parentLoaderProvider is read only by
    // parentLoaderTaskProvider, which firstPartyRenderProvider takes.
    this.parentLoaderProvider = SingleCheckProvider.wrap(new UnarySwitchFactory(ParentAdComponent.loaderSourceOf(this.parent), 0));
    this.parentLoaderTaskProvider = SingleCheckProvider.wrap(new TernaryIndexedFactory(this.parentLoaderProvider, ParentAdComponent.loaderExecutorOf(this.parent), sharedFactory, 18));
    // renderStateProvider feeds renderSetupProvider, which feeds renderSessionProvider. Both setup
    // and session are then handed to firstPartyRenderProvider.
    this.renderStateProvider = CachingProvider.cached(new QuaternaryIndexedFactory(this.contextProvider, ParentAdComponent.renderClockOf(this.parent), ParentAdComponent.renderSizeOf(this.parent), this.globalStateProvider, 0));
    this.parentTimingProvider = new UnaryChoiceFactory(ParentAdComponent.timingSourceOf(this.parent), 3);
    this.renderSetupProvider = CachingProvider.cached(new OctonaryIndexedFactory(LoaderHolder.INSTANCE, this.servicesContextProvider, ParentAdComponent.environmentInfoOf(this.parent), this.renderStateProvider, ParentAdComponent.adConfigOf(this.parent), ParentAdComponent.setupConfigOf(this.parent), this.formatProvider, this.parentTimingProvider, 0));
    // A shared INSTANCE is wrapped here too, and the single wrapper is passed on to three
    // factories.
    this.renderCounterProvider = CachingProvider.cached(CounterHolder.INSTANCE);
    this.renderSessionProvider = CachingProvider.cached(new NonaryIndexedFactory(this.clockProvider, ParentAdComponent.renderOptionsOf(this.parent), this.renderSetupProvider, this.servicesContextProvider, ParentAdComponent.signalConfigOf(this.parent), ParentAdComponent.sessionStoreOf(this.parent), ParentAdComponent.sessionFlagsOf(this.parent), ParentAdComponent.sessionConfigOf(this.parent), this.renderCounterProvider, 0));
    // Receives many of the inputs of renderSessionProvider again alongside the session itself,
    // plus the parent loader task, the format and sharedFactory.
    this.firstPartyRenderProvider = new FirstPartyRenderFactory(this.servicesContextProvider, this.parentLoaderTaskProvider, ParentAdComponent.environmentInfoOf(this.parent), ParentAdComponent.adConfigOf(this.parent), ParentAdComponent.setupConfigOf(this.parent), this.formatProvider, sharedFactory, this.clockProvider, this.renderSessionProvider, this.renderSetupProvider, ParentAdComponent.renderClockOf(this.parent), ParentAdComponent.signalConfigOf(this.parent), ParentAdComponent.sessionStoreOf(this.parent), ParentAdComponent.sessionFlagsOf(this.parent), ParentAdComponent.sessionConfigOf(this.parent), this.renderCounterProvider);
    this.firstPartyRenderTaskProvider = new FirstPartyRenderTaskFactory(sharedFactory, this.firstPartyRenderProvider);
    // The flow takes both the render provider and the render task built on it. Only the flow
    // reaches firstPartyRendererProvider.
    this.firstPartyRenderFlowProvider = new FirstPartyRenderFlowFactory(sharedFactory, this.firstPartyRenderProvider, this.firstPartyRenderTaskProvider);
    this.firstPartyRendererProvider = new QuinaryIndexedFactory(this.selfProvider, sharedFactory, this.firstPartyRenderFlowProvider, ParentAdComponent.firstPartyConfigOf(this.parent), this.renderCounterProvider, 7);
    ProviderMapBuilder firstPartyRenderers = ProviderMapFactory.builder(1);
    firstPartyRenderers.put("FirstPartyRenderer", this.firstPartyRendererProvider);
    this.firstPartyRendererMap = firstPartyRenderers.build();
    // Combines the parent's renderer context, the services tracker, the reporting source, the
    // set-builder link and the parent's timing source.
    this.rendererRegistryProvider = CachingProvider.cached(new QuinaryIndexedFactory(ParentAdComponent.rendererContextOf(this.parent), this.servicesTrackerProvider, this.reportingSourceProvider, this.builderLinkedProvider, ParentAdComponent.timingSourceOf(this.parent), 0));
    // Combines the three renderer maps, one key plus two keys plus one key, with the registry and
    // the set-builder binding. requestClientProvider takes it.
    this.rendererSelectorProvider = CachingProvider.cached(new QuinaryIndexedFactory(this.recursiveRendererMap, this.thirdPartyRendererMap, this.firstPartyRendererMap, this.rendererRegistryProvider, this.builderBoundProvider, 4));
    // Joins the reporting client, the aggregated listener group, the renderer environment and the
    // renderer selector with the dispatch, clock and supplier providers.
    this.requestClientProvider = new RequestClientFactory(this.contextProvider, this.listenerDispatchProvider, this.reportingClientProvider, this.aggregatedListenerProvider, this.rendererEnvironmentProvider, ParentAdComponent.sessionFlagsOf(this.parent), this.rendererSelectorProvider, sharedFactory, ParentAdComponent.renderClockOf(this.parent), this.clientSupplierProvider, this.globalStateProvider);
    this.eventRelayProvider = new EventRelayFactory(eventModule, this.storeProvider, 1);
    this.queryBinaryProvider = CachingProvider.cached(new BinaryIndexedFactory(this.queryFormatProvider, sharedFactory, 14));
    // Sized for two element providers and no collection providers.
    ProviderSetBuilder eventRelayBuilder = ProviderSetFactory.builder(2, 0);
    eventRelayBuilder.addProvider(this.eventRelayProvider);
    eventRelayBuilder.addProvider(this.queryBinaryProvider);
    this.eventRelaySet = eventRelayBuilder.build();
    this.eventRelayGroupProvider = CachingProvider.cached(new UnarySwitchFactory(this.eventRelaySet, 12));
    this.emptyValueProvider = FixedValueProvider.ofNullable(null);
    this.parentLoaderStateProvider = new LoaderStateFactory(ParentAdComponent.loaderSourceOf(this.parent));
    // Nine parent-derived or holder arguments plus the integer 1. The result is read by
    // loadSessionFlowProvider and parsingProvider.
    this.parentLoadSessionProvider = new NonaryIndexedFactory(ParentAdComponent.loaderSourceOf(this.parent), ParentAdComponent.renderOptionsOf(this.parent), sharedFactory, MapperHolder.INSTANCE, ParentAdComponent.loaderFlagsOf(this.parent), ParentAdComponent.loaderLimitsOf(this.parent), ParentAdComponent.loaderOptionsOf(this.parent), TertiaryValueHolder.INSTANCE, ParentAdComponent.loaderPolicyOf(this.parent), 1);
    this.loadSessionFlowProvider = new LoadSessionFlowFactory(sharedFactory, this.parentLoaderStateProvider, this.parentLoadSessionProvider);
    this.servicesBindingProvider = new ServicesBindingFactory(this.servicesContextProvider);
    // Parsing takes the load session directly, while the request pipeline reaches it through
    // loadSessionFlowProvider.
    this.parsingProvider = new ParsingFactory(ParserHolder.INSTANCE, sharedFactory, this.servicesBindingProvider, this.parentLoadSessionProvider);
    this.loadRequestProvider = new LoadRequestFactory(this.contextProvider, this.clockProvider, this.parsingProvider, sharedFactory, ParentAdComponent.renderClockOf(this.parent), this.cacheStateProvider, this.globalStateProvider, 0);
    // A list of one provider, the load request, which only loadPipelineProvider takes.
    ProviderListBuilder loadRequests = ProviderListFactory.builder(1);
    loadRequests.add(this.loadRequestProvider);
    this.loadRequestList = loadRequests.build();
    this.eventTargetProvider = new EventTargetFactory(eventModule, this.storeProvider, 1);
    this.queryChoiceProvider = CachingProvider.cached(new BinaryChoiceFactory(this.queryFormatProvider, sharedFactory, 17));
    this.overlayConfigProvider = CachingProvider.cached(new SenaryIndexedFactory(this.contextProvider, this.clockProvider, ParentAdComponent.adConfigOf(this.parent), this.appSettingsProvider, ParentAdComponent.overlayConfigOf(this.parent), ParentAdComponent.loaderPolicyOf(this.parent), 0));
    this.overlayProvider = CachingProvider.cached(new OverlayFactory(overlayModule, this.overlayConfigProvider));
    this.trackerRelayProvider = CachingProvider.cached(new TernaryIndexedFactory(this.requestTrackerProvider, sharedFactory, this.displayTrackerProvider, 24));
    this.listenerDispatchEventProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 4);
    this.reportingTaskProvider = new ReportingTaskFactory(reportingModule, 4);
    this.parentStateTaskProvider = new BinaryIndexedFactory(this.parentStateProvider, sharedFactory, 18);
    this.contextViewProvider = new ContextViewFactory(this.contextProvider, ParentAdComponent.viewConfigOf(this.parent));
    this.contextViewTaskProvider = CachingProvider.cached(new BinaryChoiceFactory(this.contextViewProvider, sharedFactory, 22));
    // The sizes 6 and 2 match the six addProvider and two addCollectionProvider calls that follow.
    ProviderSetBuilder pipelineListenerBuilder = ProviderSetFactory.builder(6, 2);
    pipelineListenerBuilder.addProvider(this.eventTargetProvider);
    pipelineListenerBuilder.addProvider(this.queryChoiceProvider);
    pipelineListenerBuilder.addProvider(this.overlayProvider);
    pipelineListenerBuilder.addProvider(this.trackerRelayProvider);
    pipelineListenerBuilder.addCollectionProvider(this.listenerDispatchEventProvider);
    pipelineListenerBuilder.addCollectionProvider(this.reportingTaskProvider);
    pipelineListenerBuilder.addProvider(this.parentStateTaskProvider);
    pipelineListenerBuilder.addProvider(this.contextViewTaskProvider);
    this.pipelineListenerSet = pipelineListenerBuilder.build();
    this.pipelineListenerGroupProvider = new PipelineListenerGroupFactory(this.pipelineListenerSet);
    // Takes the one-entry request list and the pipeline listener group. requestPipelineProvider
    // then takes it.
    this.loadPipelineProvider = new LoadPipelineFactory(this.loadRequestList, sharedFactory, this.pipelineListenerGroupProvider);
    this.requestPipelineProvider = CachingProvider.cached(new RequestPipelineFactory(this.pipelineConfigProvider, this.clockProvider, this.listenerDispatchProvider, this.combinedSettingsProvider, this.requestClientProvider, this.eventRelayGroupProvider, this.emptyValueProvider, this.loadSessionFlowProvider, this.renderConfigProvider, sharedFactory, this.loadPipelineProvider, this.clientSupplierProvider, 1));
    // Every provider from here to the end is stored only in its field. The only exceptions are the
    // two reward providers and the app-event task, which go into sets.
    this.listenerClickProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 2);
    // Five ReportingEventFactory instances are built over reportingModule, with integers 0, 6, 3,
    // 5 and 2.
    this.reportingClickProvider = new ReportingEventFactory(reportingModule, 0);
    this.eventClickProvider = new EventTargetFactory(eventModule, this.storeProvider, 0);
    this.listenerImpressionProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 0);
    // Across the constructor, ReportingTaskFactory uses 1, 4, 2, 0, 5 and 3, and
    // ReportingMetricFactory uses 1, 2, 4, 5, 0 and 3. Each value from 0 to 5 appears once per
    // class.
    this.reportingImpressionProvider = new ReportingTaskFactory(reportingModule, 2);
    // EventSourceFactory, EventRelayFactory and EventTargetFactory are each built twice over
    // eventModule and storeProvider, once with 0 and once with 1.
    this.eventImpressionProvider = new EventSourceFactory(eventModule, this.storeProvider, 0);
    this.queryImpressionProvider = CachingProvider.cached(new BinaryIndexedFactory(this.queryFormatProvider, sharedFactory, 13));
    this.listenerOpenProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 6);
    this.reportingOpenProvider = new ReportingMetricFactory(reportingModule, 1);
    this.eventOpenProvider = new EventRelayFactory(eventModule, this.storeProvider, 0);
    this.queryOpenProvider = CachingProvider.cached(new BinaryChoiceFactory(this.queryFormatProvider, sharedFactory, 16));
    this.listenerCloseProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 7);
    this.reportingCloseProvider = new ReportingMetricFactory(reportingModule, 2);
    this.reportingStartProvider = new ReportingMetricFactory(reportingModule, 4);
    this.reportingStopProvider = new ReportingEventFactory(reportingModule, 6);
    this.reportingPauseProvider = new ReportingMetricFactory(reportingModule, 5);
    this.eventResumeProvider = CachingProvider.cached(new EventSourceFactory(eventModule, this.storeProvider, 1));
    this.queryResumeProvider = CachingProvider.cached(new BinarySwitchFactory(this.queryFormatProvider, sharedFactory, 7));
    this.trackerResumeProvider = CachingProvider.cached(new TernaryIndexedFactory(this.requestTrackerProvider, sharedFactory, this.displayTrackerProvider, 26));
    this.listenerResumeProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 3);
    this.reportingResumeProvider = new ReportingEventFactory(reportingModule, 3);
    this.reportingRewardProvider = new ReportingMetricFactory(reportingModule, 0);
    // Second reader of cacheLoaderSettingsProvider, besides the listener in listenerGroupSet.
    this.cacheRewardProvider = CachingProvider.cached(new BinaryChoiceFactory(this.cacheLoaderSettingsProvider, sharedFactory, 24));
    this.listenerRewardProvider = new ListenerEventFactory(listenerModule, this.listenerSourceProvider, sharedFactory, 5);
    this.reportingRewardEventProvider = new ReportingEventFactory(reportingModule, 5);
    // Sizes 0 and 2: only collection providers, the reward listener event and the reward reporting
    // event.
    ProviderSetBuilder rewardListenerBuilder = ProviderSetFactory.builder(0, 2);
    rewardListenerBuilder.addCollectionProvider(this.listenerRewardProvider);
    rewardListenerBuilder.addCollectionProvider(this.reportingRewardEventProvider);
    this.rewardListenerSet = rewardListenerBuilder.build();
    // Wraps the two-collection reward set. Nothing else in this class reads it.
    this.rewardListenerGroupProvider = CachingProvider.cached(new UnaryIndexedFactory(this.rewardListenerSet, 8));
    this.reportingLeaveProvider = new ReportingTaskFactory(reportingModule, 0);
    this.reportingSinkProvider = new ReportingSinkFactory(reportingModule);
    this.reportingClickEventProvider = new ReportingEventFactory(reportingModule, 2);
    this.reportingChannelProvider = new ReportingChannelFactory(reportingModule);
    this.reportingMetricProvider = new ReportingMetricFactory(reportingModule, 3);
    this.parentStateEventProvider = new BinaryChoiceFactory(this.parentStateProvider, sharedFactory, 20);
    this.reportingFinishProvider = new ReportingTaskFactory(reportingModule, 5);
    this.reportingAppEventProvider = new ReportingTaskFactory(reportingModule, 3);
    // Sizes 0 and 1 match the single addCollectionProvider call.
    ProviderSetBuilder appEventListenerBuilder = ProviderSetFactory.builder(0, 1);
    appEventListenerBuilder.addCollectionProvider(this.reportingAppEventProvider);
    this.appEventListenerSet = appEventListenerBuilder.build();
    // Wraps the one-collection app-event set and is the last assignment of the constructor.
    this.appEventListenerGroupProvider = CachingProvider.cached(new UnaryIndexedFactory(this.appEventListenerSet, 7));
  }

  @Override
  public final RequestPipeline requestPipeline() {
    // The cast fails with a ClassCastException if the provider yields something other than a
    // RequestPipeline.
    return (RequestPipeline) this.requestPipelineProvider.provide();
  }

  @Override
  public final AggregatedListener aggregatedListener() {
    // Reads the wrapped provider built from reportingModule and the seven-entry listener group.
    // The cast fails if it yields another type.
    return (AggregatedListener) this.aggregatedListenerProvider.provide();
  }

  @Override
  public final RequestSubcomponent requestSubcomponent(RequestModule requestModule, AdConfigModule adConfigModule, com.google.android.gms.internal.ads.zg extraModule) {
    // Builds a new subcomponent on each call from the parent and this component. No provider here
    // is passed to it individually.
    return new RequestSubcomponentImpl(this.parent, this.self, requestModule, adConfigModule, extraModule);
  }

  @Override
  public final ConfigSubcomponent configSubcomponent(RequestModule requestModule, AdConfigModule adConfigModule, ConfigOptionsModule optionsModule) {
    // As with the request subcomponent, each call creates a new instance that shares this
    // component and its parent.
    return new ConfigSubcomponentImpl(this.parent, this.self, requestModule, adConfigModule, optionsModule);
  }
}
