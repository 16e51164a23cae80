// Stand-in for the provider factories of the Google Mobile Ads SDK internals. Each keeps its inputs (a
// trailing int is the kind) and builds nothing, except the few below whose results the components hand
// out, each time a new one. No ad work is done here.
package com.melrarel.phonelauncher.iphone.icamera;

final class AdRendererFactory extends StubProvider {
    AdRendererFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object provide() {
        return new AdRenderer();
    }
}

/** On the reporting module it builds the aggregated listener; on the display module, nothing. */
final class ModuleBoundFactory extends StubProvider {
    ModuleBoundFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object provide() {
        return inputs[0] instanceof ReportingModule ? new AggregatedListener() : null;
    }
}

/** On the request settings it builds the renderer registry; on the ad module, nothing. */
final class RegistryFactory extends StubProvider {
    RegistryFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object provide() {
        return inputs[0] instanceof AdRequestSettings ? new RendererRegistry() : null;
    }
}

final class RequestPipelineFactory extends StubProvider {
    RequestPipelineFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object provide() {
        return new RequestPipeline();
    }
}

final class SignalSourceFactory extends StubProvider {
    SignalSourceFactory(Object... inputs) {
        super(inputs);
    }

    /**
     * Unlike the SDK's generated factories, this stub ignores the module argument and builds a new
     * source on each call. Its inherited provide() also still returns null, where a generated
     * factory's get() would return what this static method returns.
     */
    static SignalSource provideSignalSource(SignalModule module) {
        return new SignalSource();
    }
}

/** Kind 20 builds the request factory; the other kinds build nothing. */
final class SingleInputFactory extends StubProvider {
    SingleInputFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object provide() {
        return Integer.valueOf(20).equals(inputs[1]) ? new RequestFactory() : null;
    }
}

final class AdContextFactory extends StubProvider { AdContextFactory(Object... inputs) { super(inputs); } }
final class AdLoaderFactory extends StubProvider { AdLoaderFactory(Object... inputs) { super(inputs); } }
final class AdResponseLoaderFactory extends StubProvider { AdResponseLoaderFactory(Object... inputs) { super(inputs); } }
final class AdViewFactory extends StubProvider { AdViewFactory(Object... inputs) { super(inputs); } }
final class AdapterFactory extends StubProvider { AdapterFactory(Object... inputs) { super(inputs); } }
final class AdapterSettersFactory extends StubProvider { AdapterSettersFactory(Object... inputs) { super(inputs); } }
final class AppContextFactory extends StubProvider { AppContextFactory(Object... inputs) { super(inputs); } }
final class AppDataFactory extends StubProvider { AppDataFactory(Object... inputs) { super(inputs); } }
final class AppSettingsFactory extends StubProvider { AppSettingsFactory(Object... inputs) { super(inputs); } }
final class BinaryChoiceFactory extends StubProvider { BinaryChoiceFactory(Object... inputs) { super(inputs); } }
final class BinaryIndexedFactory extends StubProvider { BinaryIndexedFactory(Object... inputs) { super(inputs); } }
final class BinarySwitchFactory extends StubProvider { BinarySwitchFactory(Object... inputs) { super(inputs); } }
final class BuilderBoundFactory extends StubProvider { BuilderBoundFactory(Object... inputs) { super(inputs); } }
final class BuilderLinkedFactory extends StubProvider { BuilderLinkedFactory(Object... inputs) { super(inputs); } }
final class CacheContextFactory extends StubProvider { CacheContextFactory(Object... inputs) { super(inputs); } }
final class CacheListenerFactory extends StubProvider { CacheListenerFactory(Object... inputs) { super(inputs); } }
final class CacheLoaderFactory extends StubProvider { CacheLoaderFactory(Object... inputs) { super(inputs); } }
final class CachePolicyFactory extends StubProvider { CachePolicyFactory(Object... inputs) { super(inputs); } }
final class CacheWrapperFactory extends StubProvider { CacheWrapperFactory(Object... inputs) { super(inputs); } }
final class ClickDispatcherFactory extends StubProvider { ClickDispatcherFactory(Object... inputs) { super(inputs); } }
final class ClickListenerFactory extends StubProvider { ClickListenerFactory(Object... inputs) { super(inputs); } }
final class ClientConfigFactory extends StubProvider { ClientConfigFactory(Object... inputs) { super(inputs); } }
final class CombinedDependencyFactory extends StubProvider { CombinedDependencyFactory(Object... inputs) { super(inputs); } }
final class ContextViewFactory extends StubProvider { ContextViewFactory(Object... inputs) { super(inputs); } }
final class ContextWrapperFactory extends StubProvider { ContextWrapperFactory(Object... inputs) { super(inputs); } }
final class DualDependencyFactory extends StubProvider { DualDependencyFactory(Object... inputs) { super(inputs); } }
final class EventRelayFactory extends StubProvider { EventRelayFactory(Object... inputs) { super(inputs); } }
final class EventSourceFactory extends StubProvider { EventSourceFactory(Object... inputs) { super(inputs); } }
final class EventTargetFactory extends StubProvider { EventTargetFactory(Object... inputs) { super(inputs); } }
final class FirstPartyRenderFactory extends StubProvider { FirstPartyRenderFactory(Object... inputs) { super(inputs); } }
final class FirstPartyRenderFlowFactory extends StubProvider { FirstPartyRenderFlowFactory(Object... inputs) { super(inputs); } }
final class FirstPartyRenderTaskFactory extends StubProvider { FirstPartyRenderTaskFactory(Object... inputs) { super(inputs); } }
final class HeptaDependencyFactory extends StubProvider { HeptaDependencyFactory(Object... inputs) { super(inputs); } }
final class HexaDependencyFactory extends StubProvider { HexaDependencyFactory(Object... inputs) { super(inputs); } }
final class ListenerAggregatorFactory extends StubProvider { ListenerAggregatorFactory(Object... inputs) { super(inputs); } }
final class ListenerEventFactory extends StubProvider { ListenerEventFactory(Object... inputs) { super(inputs); } }
final class ListenerGroupFactory extends StubProvider { ListenerGroupFactory(Object... inputs) { super(inputs); } }
final class LoadPipelineFactory extends StubProvider { LoadPipelineFactory(Object... inputs) { super(inputs); } }
final class LoadRequestFactory extends StubProvider { LoadRequestFactory(Object... inputs) { super(inputs); } }
final class LoadSessionFlowFactory extends StubProvider { LoadSessionFlowFactory(Object... inputs) { super(inputs); } }
final class LoaderStateFactory extends StubProvider { LoaderStateFactory(Object... inputs) { super(inputs); } }
final class LoadingStateFactory extends StubProvider { LoadingStateFactory(Object... inputs) { super(inputs); } }
final class MetadataListenerFactory extends StubProvider { MetadataListenerFactory(Object... inputs) { super(inputs); } }
final class ModuleListenerFactory extends StubProvider { ModuleListenerFactory(Object... inputs) { super(inputs); } }
final class NetworkClientFactory extends StubProvider { NetworkClientFactory(Object... inputs) { super(inputs); } }
final class NetworkRequestFactory extends StubProvider { NetworkRequestFactory(Object... inputs) { super(inputs); } }
final class NonaryIndexedFactory extends StubProvider { NonaryIndexedFactory(Object... inputs) { super(inputs); } }
final class ObserverListenerFactory extends StubProvider { ObserverListenerFactory(Object... inputs) { super(inputs); } }
final class OctaDependencyFactory extends StubProvider { OctaDependencyFactory(Object... inputs) { super(inputs); } }
final class OctonaryIndexedFactory extends StubProvider { OctonaryIndexedFactory(Object... inputs) { super(inputs); } }
final class OverlayFactory extends StubProvider { OverlayFactory(Object... inputs) { super(inputs); } }
final class PairedDependencyFactory extends StubProvider { PairedDependencyFactory(Object... inputs) { super(inputs); } }
final class ParsingFactory extends StubProvider { ParsingFactory(Object... inputs) { super(inputs); } }
final class PentaDependencyFactory extends StubProvider { PentaDependencyFactory(Object... inputs) { super(inputs); } }
final class PipelineConfigFactory extends StubProvider { PipelineConfigFactory(Object... inputs) { super(inputs); } }
final class PipelineListenerGroupFactory extends StubProvider { PipelineListenerGroupFactory(Object... inputs) { super(inputs); } }
final class PublisherSettingsFactory extends StubProvider { PublisherSettingsFactory(Object... inputs) { super(inputs); } }
final class QuadDependencyFactory extends StubProvider { QuadDependencyFactory(Object... inputs) { super(inputs); } }
final class QuaternaryIndexedFactory extends StubProvider { QuaternaryIndexedFactory(Object... inputs) { super(inputs); } }
final class QuinaryIndexedFactory extends StubProvider { QuinaryIndexedFactory(Object... inputs) { super(inputs); } }
final class RecursiveSettingsFactory extends StubProvider { RecursiveSettingsFactory(Object... inputs) { super(inputs); } }
final class RecursiveSignalFactory extends StubProvider { RecursiveSignalFactory(Object... inputs) { super(inputs); } }
final class RenderConfigFactory extends StubProvider { RenderConfigFactory(Object... inputs) { super(inputs); } }
final class RendererFactory extends StubProvider { RendererFactory(Object... inputs) { super(inputs); } }
final class ReportingChannelFactory extends StubProvider { ReportingChannelFactory(Object... inputs) { super(inputs); } }
final class ReportingClientFactory extends StubProvider { ReportingClientFactory(Object... inputs) { super(inputs); } }
final class ReportingEventFactory extends StubProvider { ReportingEventFactory(Object... inputs) { super(inputs); } }
final class ReportingMetricFactory extends StubProvider { ReportingMetricFactory(Object... inputs) { super(inputs); } }
final class ReportingSinkFactory extends StubProvider { ReportingSinkFactory(Object... inputs) { super(inputs); } }
final class ReportingSourceFactory extends StubProvider { ReportingSourceFactory(Object... inputs) { super(inputs); } }
final class ReportingTaskFactory extends StubProvider { ReportingTaskFactory(Object... inputs) { super(inputs); } }
final class RequestBodyFactory extends StubProvider { RequestBodyFactory(Object... inputs) { super(inputs); } }
final class RequestBuilderFactory extends StubProvider { RequestBuilderFactory(Object... inputs) { super(inputs); } }
final class RequestClientFactory extends StubProvider { RequestClientFactory(Object... inputs) { super(inputs); } }
final class RequestInfoFactory extends StubProvider { RequestInfoFactory(Object... inputs) { super(inputs); } }
final class RequestParamsFactory extends StubProvider { RequestParamsFactory(Object... inputs) { super(inputs); } }
final class RequestTrackerFactory extends StubProvider { RequestTrackerFactory(Object... inputs) { super(inputs); } }
final class ResponseParserFactory extends StubProvider { ResponseParserFactory(Object... inputs) { super(inputs); } }
final class RtbAdapterLoaderFactory extends StubProvider { RtbAdapterLoaderFactory(Object... inputs) { super(inputs); } }
final class RtbOptionsFactory extends StubProvider { RtbOptionsFactory(Object... inputs) { super(inputs); } }
final class RtbViewFactory extends StubProvider { RtbViewFactory(Object... inputs) { super(inputs); } }
final class ScriptAdLoaderFactory extends StubProvider { ScriptAdLoaderFactory(Object... inputs) { super(inputs); } }
final class ScriptLoaderFactory extends StubProvider { ScriptLoaderFactory(Object... inputs) { super(inputs); } }
final class ScriptRunnerFactory extends StubProvider { ScriptRunnerFactory(Object... inputs) { super(inputs); } }
final class SenaryIndexedFactory extends StubProvider { SenaryIndexedFactory(Object... inputs) { super(inputs); } }
final class ServerAdLoaderFactory extends StubProvider { ServerAdLoaderFactory(Object... inputs) { super(inputs); } }
final class ServerRequestFactory extends StubProvider { ServerRequestFactory(Object... inputs) { super(inputs); } }
final class ServicesBindingFactory extends StubProvider { ServicesBindingFactory(Object... inputs) { super(inputs); } }
final class ServicesClockFactory extends StubProvider { ServicesClockFactory(Object... inputs) { super(inputs); } }
final class ServicesContextFactory extends StubProvider { ServicesContextFactory(Object... inputs) { super(inputs); } }
final class ServicesListenerFactory extends StubProvider { ServicesListenerFactory(Object... inputs) { super(inputs); } }
final class ServicesStateWrapperFactory extends StubProvider { ServicesStateWrapperFactory(Object... inputs) { super(inputs); } }
final class ServicesStatusFactory extends StubProvider { ServicesStatusFactory(Object... inputs) { super(inputs); } }
final class ServicesStoreFactory extends StubProvider { ServicesStoreFactory(Object... inputs) { super(inputs); } }
final class ServicesTrackerFactory extends StubProvider { ServicesTrackerFactory(Object... inputs) { super(inputs); } }
final class SettingsEventFactory extends StubProvider { SettingsEventFactory(Object... inputs) { super(inputs); } }
final class SettingsHandlerFactory extends StubProvider { SettingsHandlerFactory(Object... inputs) { super(inputs); } }
final class SettingsListenerFactory extends StubProvider { SettingsListenerFactory(Object... inputs) { super(inputs); } }
final class SettingsMergeFactory extends StubProvider { SettingsMergeFactory(Object... inputs) { super(inputs); } }
final class SettingsOptionsFactory extends StubProvider { SettingsOptionsFactory(Object... inputs) { super(inputs); } }
final class SignalBundleFactory extends StubProvider { SignalBundleFactory(Object... inputs) { super(inputs); } }
final class SignalCollectorFactory extends StubProvider { SignalCollectorFactory(Object... inputs) { super(inputs); } }
final class SignalExtrasFactory extends StubProvider { SignalExtrasFactory(Object... inputs) { super(inputs); } }
final class SignalMetadataFactory extends StubProvider { SignalMetadataFactory(Object... inputs) { super(inputs); } }
final class SingleDependencyFactory extends StubProvider { SingleDependencyFactory(Object... inputs) { super(inputs); } }
final class SingleSourceFactory extends StubProvider { SingleSourceFactory(Object... inputs) { super(inputs); } }
final class StageRunnerFactory extends StubProvider { StageRunnerFactory(Object... inputs) { super(inputs); } }
final class StepRunnerFactory extends StubProvider { StepRunnerFactory(Object... inputs) { super(inputs); } }
final class TernaryIndexedFactory extends StubProvider { TernaryIndexedFactory(Object... inputs) { super(inputs); } }
final class TernarySwitchFactory extends StubProvider { TernarySwitchFactory(Object... inputs) { super(inputs); } }
final class TripleDependencyFactory extends StubProvider { TripleDependencyFactory(Object... inputs) { super(inputs); } }
final class TripleInputFactory extends StubProvider { TripleInputFactory(Object... inputs) { super(inputs); } }
final class UiCallbackFactory extends StubProvider { UiCallbackFactory(Object... inputs) { super(inputs); } }
final class UiListenerFactory extends StubProvider { UiListenerFactory(Object... inputs) { super(inputs); } }
final class UnaryChoiceFactory extends StubProvider { UnaryChoiceFactory(Object... inputs) { super(inputs); } }
final class UnaryIndexedFactory extends StubProvider { UnaryIndexedFactory(Object... inputs) { super(inputs); } }
final class UnarySwitchFactory extends StubProvider { UnarySwitchFactory(Object... inputs) { super(inputs); } }
final class WebViewLoaderFactory extends StubProvider { WebViewLoaderFactory(Object... inputs) { super(inputs); } }

final class AdMetadataFactory extends StubProvider { static final AdMetadataFactory INSTANCE = new AdMetadataFactory(); }
final class BackgroundExecutors { static final ExecutorProvider INSTANCE = new ExecutorProvider(); }
final class BaseSourceHolder { static final SharedSource INSTANCE = new SharedSource(); }
final class CacheStateHolder extends StubProvider { static final CacheStateHolder INSTANCE = new CacheStateHolder(); }
final class ClientSupplierHolder extends StubProvider { static final ClientSupplierHolder INSTANCE = new ClientSupplierHolder(); }
final class CounterHolder extends StubProvider { static final CounterHolder INSTANCE = new CounterHolder(); }
final class CurrentTimeFactory extends StubProvider { static final CurrentTimeFactory INSTANCE = new CurrentTimeFactory(); }
final class DefaultStateHolder extends StubProvider { static final DefaultStateHolder INSTANCE = new DefaultStateHolder(); }
final class DisplayStateHolder extends StubProvider { static final DisplayStateHolder INSTANCE = new DisplayStateHolder(); }
final class ErrorLoggerFactory extends StubProvider { static final ErrorLoggerFactory INSTANCE = new ErrorLoggerFactory(); }
final class EventLoggerFactory extends StubProvider { static final EventLoggerFactory INSTANCE = new EventLoggerFactory(); }
final class FirstPartyTransformerFactory extends StubProvider { static final FirstPartyTransformerFactory INSTANCE = new FirstPartyTransformerFactory(); }
final class FormatSupplierHolder extends StubProvider { static final FormatSupplierHolder INSTANCE = new FormatSupplierHolder(); }
final class ImpressionListenerFactory extends StubProvider { static final ImpressionListenerFactory INSTANCE = new ImpressionListenerFactory(); }
final class LeadingEntryHolder extends StubProvider { static final LeadingEntryHolder INSTANCE = new LeadingEntryHolder(); }
final class LightweightExecutors extends StubProvider { static final LightweightExecutors INSTANCE = new LightweightExecutors(); }
final class LoaderHolder extends StubProvider { static final LoaderHolder INSTANCE = new LoaderHolder(); }
final class MapperHolder extends StubProvider { static final MapperHolder INSTANCE = new MapperHolder(); }
final class ParserHolder extends StubProvider { static final ParserHolder INSTANCE = new ParserHolder(); }
final class PassThroughTransformerFactory extends StubProvider { static final PassThroughTransformerFactory INSTANCE = new PassThroughTransformerFactory(); }
final class RenderOptionsFactory extends StubProvider { static final RenderOptionsFactory INSTANCE = new RenderOptionsFactory(); }
final class RendererStageFactory extends StubProvider { static final RendererStageFactory INSTANCE = new RendererStageFactory(); }
final class RendererStepHolder extends StubProvider { static final RendererStepHolder INSTANCE = new RendererStepHolder(); }
final class RequestEncoderFactory extends StubProvider { static final RequestEncoderFactory INSTANCE = new RequestEncoderFactory(); }
final class RequestLoggerFactory extends StubProvider { static final RequestLoggerFactory INSTANCE = new RequestLoggerFactory(); }
final class ResolverHolder extends StubProvider { static final ResolverHolder INSTANCE = new ResolverHolder(); }
final class ScriptConfigFactory extends StubProvider { static final ScriptConfigFactory INSTANCE = new ScriptConfigFactory(); }
final class SignalStepHolder extends StubProvider { static final SignalStepHolder INSTANCE = new SignalStepHolder(); }
final class SignalsStageFactory extends StubProvider { static final SignalsStageFactory INSTANCE = new SignalsStageFactory(); }
final class SingleEntryHolder extends StubProvider { static final SingleEntryHolder INSTANCE = new SingleEntryHolder(); }
final class StageConfigFactory extends StubProvider { static final StageConfigFactory INSTANCE = new StageConfigFactory(); }
final class TertiaryValueHolder extends StubProvider { static final TertiaryValueHolder INSTANCE = new TertiaryValueHolder(); }
final class TrailingEntryHolder extends StubProvider { static final TrailingEntryHolder INSTANCE = new TrailingEntryHolder(); }
final class WebViewHelperFactory extends StubProvider { static final WebViewHelperFactory INSTANCE = new WebViewHelperFactory(); }
