// Stand-in for the Google Mobile Ads / sign-in SDK internals that DispatchRunnable's tasks work on:
// the targets and payloads of its kinds, with only the members the tasks call. No ad work is done here.
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// Kind 0: sign-in result.
final class SignInHandler {
    SignInCallbacks callbacks;
    Object client;
    Set<Scope> scopes;
}

interface SignInCallbacks {
}

class ServiceConnectionCallbacks implements SignInCallbacks {
    com.google.android.gms.common.internal.e accountAccessor;
    Set<Scope> scopes;
    boolean pendingServiceRequest;
    com.google.android.gms.common.internal.b client;

    void onConnectionFailed(ConnectionResult result) {
    }
}

// Kinds 5 and 7: JavaScript engine loading.
final class LockHolder {
}

interface JavascriptEngineCallback {
    void onLoadFailed();
}

final class LoadListenerWrapper {
    LoadListenerWrapper(com.google.android.gms.internal.ads.id listener) {
    }
}

final class JavascriptMessageHandler {
    JavascriptMessageHandler(Object... parts) {
    }
}

final class MessageHandlerAdapter {
    MessageHandlerAdapter(com.google.android.gms.internal.ads.ta engine, JavascriptMessageHandler handler) {
    }
}

final class ScriptPageLoader implements Runnable { ScriptPageLoader(Object... parts) { } public void run() { } }
final class ContentLoader implements Runnable { ContentLoader(Object... parts) { } public void run() { } }
final class LoadTimeoutTask implements Runnable { LoadTimeoutTask(Object... parts) { } public void run() { } }
final class MediaContainerTask implements Runnable { MediaContainerTask(Object... parts) { } public void run() { } }
final class LatencyEventTask implements Runnable { LatencyEventTask(Object... parts) { } public void run() { } }

// Kinds 9, 10, 12, 18, 20, 21: event and message forwarding.
interface EventTarget {
    void sendEvent(String event, Map params);
}

final class GmsgForwarder {
    WebViewHolder holder;
}

final class WebViewHolder {
    Object webView;
}

final class ActiveViewUpdater {
    Engine engine;

    interface Engine {
        void q0(String function, JSONObject data);
    }
}

final class ErrorForwarder {
    Target target;

    static final class Target {
        Sink d;
    }

    interface Sink {
        void a(com.google.android.gms.ads.internal.client.zze error);
    }
}

final class MessageForwarder {
    Callback callback;

    interface Callback {
        void zza(String message);
    }
}

final class ClientResultHolder {
    Source resultSource;

    interface Source {
        void m(ServiceClient client);
    }
}

final class ServiceClient {
    static ServiceClient create(Context context, String api, Object options) {
        return new ServiceClient();
    }
}

// Kind 11: mediation adapter start.
final class AdapterException extends Exception {
    AdapterException(Throwable cause) {
        super(cause);
    }
}

// Kinds 14 and 15: native ad views.
interface NativeAdBinder {
    void bind(NativeAdViewHost host);
}

interface NativeAdViewHost {
    View getAssetView(String assetId);

    View getContainerView();

    FrameLayout getAttributionFrame();

    void registerView(String assetName, View view, boolean clickable);

    String getAssetName();

    WrappedObjectHandle getMediaScaleType();
}

final class NativeAdRenderer {
    AdOptions options;
    NativeAdAssets assets;
    com.google.android.gms.internal.ads.zzbko attributionOptions;
    Executor executor;
    ImageSource imageSource;

    static void applyPosition(RelativeLayout.LayoutParams params, int position) {
    }

    boolean renderMedia(ViewGroup container, boolean video) {
        return false;
    }

    interface AdOptions {
        boolean e();

        boolean d();
    }

    interface ImageSource {
        com.google.android.gms.internal.ads.f8 a();
    }
}

final class NativeAdAssets {
    View attributionView;
    com.google.android.gms.internal.ads.dg mediaView;

    Object getAttributionInfo() {
        return null;
    }

    com.google.android.gms.internal.ads.dg getVideoView() {
        return null;
    }
}

final class AttributionInfo {
    int position;
}

/** Flags read through zzay.zzc().a(..), each at its default. */
final class ConfigFlags {
    static final com.google.android.gms.ads.internal.client.zzay.Flag attributionDescription =
            new com.google.android.gms.ads.internal.client.zzay.Flag(null);
    static final com.google.android.gms.ads.internal.client.zzay.Flag mediaViewFallback =
            new com.google.android.gms.ads.internal.client.zzay.Flag(false);
    static final com.google.android.gms.ads.internal.client.zzay.Flag customScaleType =
            new com.google.android.gms.ads.internal.client.zzay.Flag(false);
    static final com.google.android.gms.ads.internal.client.zzay.Flag signalLatencyLogging =
            new com.google.android.gms.ads.internal.client.zzay.Flag(false);
}

final class DebugFlags {
    static final com.google.android.gms.ads.internal.client.zzay.Flag signalRuntimeLogging =
            new com.google.android.gms.ads.internal.client.zzay.Flag(false);
}

/** An object wrapped for the SDK boundary; unwrap gives it back. */
final class WrappedObject<T> implements WrappedObjectHandle {
    final T value;

    WrappedObject(T value) {
        this.value = value;
    }

    /**
     * A handle that is not a WrappedObject unwraps to null in this stub, unlike the SDK's
     * ObjectWrapper.unwrap, which throws IllegalArgumentException for a handle it cannot unwrap.
     */
    static Object unwrap(WrappedObjectHandle handle) {
        return handle instanceof WrappedObject ? ((WrappedObject<?>) handle).value : null;
    }
}

final class FixedList {
    int length;

    Object get(int index) {
        return null;
    }
}

// Kinds 16, 17: results and signal latency.
interface ResultSource {
    Object getResult();
}

final class SignalTimer {
    EventFactory eventFactory;

    interface EventFactory {
        LatencyEvent a();
    }
}

final class LatencyEvent {
    final Map<String, String> params = new HashMap<>();
    Reporter reporter;

    static final class Reporter {
        Executor b;
    }
}

// Kinds 23 to 27: media player updates and analytics.
final class PlaybackUpdate {
    int operationCount;
    int discontinuityReason;
    int changeReason;
    boolean hasDiscontinuity;
    boolean hasChangeReason;
    PlaybackState state;
}

class MediaTimeline {
    boolean isEmpty() {
        return true;
    }
}

final class CompositeTimeline extends MediaTimeline {
    MediaTimeline[] children;
}

final class PeriodId {
    boolean isAdPeriod() {
        return false;
    }
}

final class SourceHolder {
    MediaTimeline timeline;
}

final class DecoderEventDispatcher {
    DecoderEventListener listener;
}

final class RenderEventDispatcher {
    RenderEventListener listener;
}

interface DecoderEventListener {
}

interface RenderEventListener {
}

final class PlayerListenerBridge implements DecoderEventListener, RenderEventListener {
    com.google.android.gms.internal.ads.ey player;
}

final class DecoderStats {
}

final class PlatformInfo {
    static final int sdkVersion = Build.VERSION.SDK_INT;
}

final class StringEventTask {
    StringEventTask(EventContext context, String name, int type) {
    }
}

final class StatsEventTask {
    StatsEventTask(EventContext context, DecoderStats stats, int type) {
    }
}

// Kinds 28 and 29: task completion.
final class CompletionListenerHolder {
    final Object lock = new Object();
    CompletionListener listener;
}

interface CompletionListener {
    void onComplete(TaskOutcome outcome);
}

final class TaskOutcome {
}

/** A future completed with a value or failed with a throwable. */
final class ResultFuture extends CompletableFuture<Object> {
    void fail(Throwable error) {
        completeExceptionally(error);
    }
}

final class AdLog {
    static void error(String message) { Log.e("Ads", message); }
    static void errorWithCause(String message, Throwable cause) { Log.e("Ads", message, cause); }
    static void warn(String message) { Log.w("Ads", message); }
    static void warnWithCause(String message, Throwable cause) { Log.w("Ads", message, cause); }
    static void info(String message) { Log.i("Ads", message); }
}
