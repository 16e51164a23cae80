// Stand-in for the component parts of the Google Mobile Ads SDK internals: parent components,
// component bases, subcomponents, modules and result types. No ad work is done here.
package com.melrarel.phonelauncher.iphone.icamera;

/** App-level ad component seen by AdRequestComponent: its providers stay unset (null). */
final class ParentComponent {
    DependencyProvider adIdProvider, adapterRegistryProvider, appInfoProvider, cacheProvider, clockProvider,
            connectivitySignalProvider, consentProvider, contextProvider, crashReporterProvider,
            debugSettingsProvider, deviceInfoProvider, eventLoggerProvider, flagsProvider,
            javascriptEngineProvider, loadCallbackProvider, localeProvider, locationProvider,
            measurementNpaProvider, mediationAdapterProvider, networkMonitorProvider, offlineStoreProvider,
            queryInfoProvider, renderInBrowserProvider, requestFactoryConfigProvider, requestIdProvider,
            scheduledExecutorProvider, sessionTrackerProvider, sharedPreferencesProvider, storageProvider,
            tracerProvider, uiExecutorProvider, userAgentProvider, versionInfoProvider, webViewFactoryProvider,
            webViewProvider, workerExecutorProvider;

    static DependencyProvider adIdInfoOf(ParentComponent c) { return null; }
    static DependencyProvider adWebViewOf(ParentComponent c) { return null; }
    static DependencyProvider cacheManagerOf(ParentComponent c) { return null; }
    static DependencyProvider cookieStoreOf(ParentComponent c) { return null; }
    static DependencyProvider httpClientOf(ParentComponent c) { return null; }
    static DependencyProvider scriptEngineOf(ParentComponent c) { return null; }
    static DependencyProvider signalCollectorOf(ParentComponent c) { return null; }
    static DependencyProvider taskTimerOf(ParentComponent c) { return null; }
    static DependencyProvider threadPoolOf(ParentComponent c) { return null; }
    static DependencyProvider urlResolverOf(ParentComponent c) { return null; }
}

/** App-level ad component seen by AdServiceComponent: its providers stay unset (null). */
final class ParentAdComponent {
    DependencyProvider applicationProvider, backgroundExecutorProvider, clientIdProvider, clientInfoProvider,
            clientVersionProvider, clockConfigProvider, debugSettingsProvider, displayMetricsProvider,
            extraSignalProvider, extrasProvider, flagsProvider, globalConfigProvider, infoProvider,
            listenerConfigProvider, locationProvider, networkProvider, npaSourceProvider, paramsProvider,
            preferencesProvider, renderInBrowserSourceProvider, requestSettingsProvider, runtimeInfoProvider,
            signalSourceProvider, sourceConfigProvider, storageProvider, storeConfigProvider, uiExecutorProvider,
            viewSourceProvider;

    static DependencyProvider adConfigOf(ParentAdComponent c) { return null; }
    static DependencyProvider cacheSettingsOf(ParentAdComponent c) { return null; }
    static DependencyProvider environmentConfigOf(ParentAdComponent c) { return null; }
    static DependencyProvider environmentInfoOf(ParentAdComponent c) { return null; }
    static DependencyProvider firstPartyConfigOf(ParentAdComponent c) { return null; }
    static DependencyProvider loaderExecutorOf(ParentAdComponent c) { return null; }
    static DependencyProvider loaderFlagsOf(ParentAdComponent c) { return null; }
    static DependencyProvider loaderLimitsOf(ParentAdComponent c) { return null; }
    static DependencyProvider loaderOptionsOf(ParentAdComponent c) { return null; }
    static DependencyProvider loaderPolicyOf(ParentAdComponent c) { return null; }
    static DependencyProvider loaderSourceOf(ParentAdComponent c) { return null; }
    static DependencyProvider overlayConfigOf(ParentAdComponent c) { return null; }
    static DependencyProvider renderClockOf(ParentAdComponent c) { return null; }
    static DependencyProvider renderOptionsOf(ParentAdComponent c) { return null; }
    static DependencyProvider renderSizeOf(ParentAdComponent c) { return null; }
    static DependencyProvider rendererContextOf(ParentAdComponent c) { return null; }
    static DependencyProvider rendererFlagsOf(ParentAdComponent c) { return null; }
    static DependencyProvider rendererLimitsOf(ParentAdComponent c) { return null; }
    static DependencyProvider sessionConfigOf(ParentAdComponent c) { return null; }
    static DependencyProvider sessionFlagsOf(ParentAdComponent c) { return null; }
    static DependencyProvider sessionStoreOf(ParentAdComponent c) { return null; }
    static DependencyProvider setupConfigOf(ParentAdComponent c) { return null; }
    static DependencyProvider signalConfigOf(ParentAdComponent c) { return null; }
    static DependencyProvider timingSourceOf(ParentAdComponent c) { return null; }
    static DependencyProvider viewConfigOf(ParentAdComponent c) { return null; }
}

abstract class BaseAdRequestComponent {
    abstract AdConfig getConfig();

    abstract SignalSource getSignalSource();

    abstract RendererRegistry getRendererRegistry();

    abstract AdRenderer getAdRenderer();

    abstract RequestFactory getRequestFactory();

    abstract AdSession createSession(SessionConfig sessionConfig, SessionModule sessionModule);
}

abstract class BaseRequestComponent {
    abstract RequestPipeline requestPipeline();

    abstract AggregatedListener aggregatedListener();

    abstract RequestSubcomponent requestSubcomponent(RequestModule requestModule, AdConfigModule adConfigModule,
            com.google.android.gms.internal.ads.zg extraModule);

    abstract ConfigSubcomponent configSubcomponent(RequestModule requestModule, AdConfigModule adConfigModule,
            ConfigOptionsModule optionsModule);
}

class AdSession {
}

/** A session beneath an AdRequestComponent, sharing that component's parent. */
final class AdSessionComponent extends AdSession {
    final ParentComponent parent;
    final AdRequestComponent component;

    /**
     * Only the parent and owning component are kept; the session config and module are ignored. In
     * a Dagger-generated subcomponent, the module instances passed to the constructor feed its
     * providers.
     */
    AdSessionComponent(ParentComponent parent, AdRequestComponent component, SessionConfig sessionConfig,
            SessionModule sessionModule) {
        this.parent = parent;
        this.component = component;
    }
}

class RequestSubcomponent {
}

/** A request subcomponent beneath an AdServiceComponent, sharing that component's parent. */
final class RequestSubcomponentImpl extends RequestSubcomponent {
    final ParentAdComponent parent;
    final AdServiceComponent component;

    /**
     * As with the session component, the request, ad config and extra modules are ignored. A
     * Dagger-generated subcomponent would use them to set up its providers.
     */
    RequestSubcomponentImpl(ParentAdComponent parent, AdServiceComponent component, RequestModule requestModule,
            AdConfigModule adConfigModule, com.google.android.gms.internal.ads.zg extraModule) {
        this.parent = parent;
        this.component = component;
    }
}

class ConfigSubcomponent {
}

/** A config subcomponent beneath an AdServiceComponent, sharing that component's parent. */
final class ConfigSubcomponentImpl extends ConfigSubcomponent {
    final ParentAdComponent parent;
    final AdServiceComponent component;

    ConfigSubcomponentImpl(ParentAdComponent parent, AdServiceComponent component, RequestModule requestModule,
            AdConfigModule adConfigModule, ConfigOptionsModule optionsModule) {
        this.parent = parent;
        this.component = component;
    }
}

final class AdRequestSettings {
    AdConfig adConfig;
}

final class AdConfig {
    /** What New_iLauncher_App passes to MobileAds.initialize: the SDK reports nothing here, so it does nothing. */
    static final com.google.android.gms.ads.initialization.OnInitializationCompleteListener initListener = status -> { };
}

class SignalSource {
    Object getId() {
        return null;
    }
}

final class RendererRegistry { }
final class AdRenderer { }
final class RequestFactory { }
final class RequestPipeline { }
final class AggregatedListener { }
final class SessionConfig { }
final class SessionModule { }
final class ListenerModule { }
final class ObserverModule { }
final class EventListenerModule { }
final class SignalModule { }
final class RequestConfigModule { }
final class RequestParameters { }
final class EventModule { }
final class OverlayModule { }
final class ReportingModule { }
final class ServicesModule { }
final class VersionModule { }
final class QueryModule { }
final class RequestModule { }
final class AdConfigModule { }
final class ConfigOptionsModule { }
