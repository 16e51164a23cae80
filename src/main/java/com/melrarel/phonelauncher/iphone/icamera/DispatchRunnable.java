/*
 * Bundles many unrelated deferred actions into one Runnable type. Each constructor stores a kind
 * code and two argument objects, and run() switches on that code to carry out the matching action.
 * The actions cover handling a sign-in response, loading and messaging ad web views, starting
 * mediation adapters, laying out native ad attribution and media, applying media player state
 * updates, emitting analytics events, copying a stream into a file descriptor and completing a
 * future from a Callable. Instances keep no state beyond their three final fields, so they can be
 * posted to any handler or executor. Several actions create or change Android views, which the
 * platform allows only on the UI thread. Case 7 builds a kind 6 instance itself when the page
 * source is inline HTML.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.formats.zza;
import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.ads.internal.util.zzca;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzbkk;
import com.google.android.gms.internal.ads.zzbko;
import com.google.android.gms.internal.ads.zzchf;
import com.google.android.gms.internal.ads.zzcij;
import com.google.android.gms.signin.internal.zak;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * Every constructor sets kind to its own value from 0 to 29 and fills both fields, and run() only
 * reads them, so the action an instance performs is fixed when it is built.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(). The switch names 0 to 28 explicitly and every constructor
     * stores a value from 0 to 29, so only kind 29 reaches the default branch.
     */
    public final int kind;
    /**
     * The roles of first and second are not uniform. For kinds 0 to 5 and 28 the object acted on
     * sits in second and the payload in first. From kind 6 on, first mostly holds the object acted
     * on.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 0 passes a sign-in response to a handler; the run step reads the handler's callbacks,
     * scopes and client.
     */
    public DispatchRunnable(SignInHandler handler, zak response) {
        this.kind = 0;
        this.second = handler;
        this.first = response;
    }

    /**
     * Kind 1 places the request on the holder's field f when run.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.c1 queueHolder, com.google.android.gms.internal.ads.f1 request) {
        this.kind = 1;
        this.second = queueHolder;
        this.first = request;
    }

    /**
     * Kind 2 stores its owner and string; running it returns at once.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.zg owner, String value) {
        this.kind = 2;
        this.second = owner;
        this.first = value;
    }

    /**
     * Kind 3 carries a load failure to the event sink reached through the loader.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.o4 loader, IOException exception) {
        this.kind = 3;
        this.second = loader;
        this.first = exception;
    }

    /**
     * This overload and the next share their first parameter type, so the static type of the
     * second argument picks the kind: a LockHolder gives 5 and a String gives 4.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.s7 owner, LockHolder lock) {
        this.kind = 5;
        this.second = owner;
        this.first = lock;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.s7 owner, String value) {
        this.kind = 4;
        this.second = owner;
        this.first = value;
    }

    /**
     * Kind 6 keeps the HTML string in second; case 7 builds one of these when the page source
     * starts with <html>.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.ta engine, String html) {
        this.kind = 6;
        this.first = engine;
        this.second = html;
    }

    /**
     * Kind 7 creates a new JavaScript engine from the factory, wires its message handlers and
     * reports the outcome to the callback.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.ua factory, JavascriptEngineCallback callback) {
        this.kind = 7;
        this.first = factory;
        this.second = callback;
    }

    public DispatchRunnable(zzcij adapter, String message) {
        this.kind = 8;
        this.first = adapter;
        this.second = message;
    }

    public DispatchRunnable(EventTarget target, Map params) {
        this.kind = 9;
        this.first = target;
        this.second = params;
    }

    public DispatchRunnable(GmsgForwarder forwarder, String url) {
        this.kind = 10;
        this.first = forwarder;
        this.second = url;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.pg initializer, Runnable runnable) {
        this.kind = 11;
        this.first = initializer;
        this.second = runnable;
    }

    public DispatchRunnable(ActiveViewUpdater updater, JSONObject data) {
        this.kind = 12;
        this.first = updater;
        this.second = data;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.eh emitter, Object event) {
        this.kind = 13;
        this.first = emitter;
        this.second = event;
    }

    /**
     * Kinds 14 and 15 both receive a NativeAdViewHost. Kind 14 only forwards it to bind(), while
     * kind 15 does the attribution and media layout itself.
     */
    public DispatchRunnable(NativeAdBinder binder, NativeAdViewHost host) {
        this.kind = 14;
        this.first = binder;
        this.second = host;
    }

    public DispatchRunnable(NativeAdRenderer renderer, NativeAdViewHost host) {
        this.kind = 15;
        this.first = renderer;
        this.second = host;
    }

    /**
     * Kind 16 reads the result from the source when it runs, not when it is built, and passes it
     * to the callback.
     */
    public DispatchRunnable(ResultSource source, com.google.android.gms.internal.ads.na callback) {
        this.kind = 16;
        this.first = source;
        this.second = callback;
    }

    /**
     * Kind 17 logs and optionally reports the runtime of a signal.
     */
    public DispatchRunnable(SignalTimer timer, SignalSource signal) {
        this.kind = 17;
        this.first = timer;
        this.second = signal;
    }

    public DispatchRunnable(ErrorForwarder forwarder, com.google.android.gms.ads.internal.client.zze error) {
        this.kind = 18;
        this.first = forwarder;
        this.second = error;
    }

    /**
     * Kind 19 copies the input stream into the descriptor; running it closes both the stream and
     * the descriptor.
     */
    public DispatchRunnable(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        this.kind = 19;
        this.first = inputStream;
        this.second = parcelFileDescriptor;
    }

    public DispatchRunnable(MessageForwarder forwarder, String message) {
        this.kind = 20;
        this.first = forwarder;
        this.second = message;
    }

    /**
     * Kind 21 creates a service client for the context and hands it to the holder's result source.
     */
    public DispatchRunnable(Context context, ClientResultHolder holder) {
        this.kind = 21;
        this.first = context;
        this.second = holder;
    }

    public DispatchRunnable(com.google.android.gms.internal.ads.vp target, com.google.android.gms.internal.ads.ho value) {
        this.kind = 22;
        this.first = target;
        this.second = value;
    }

    /**
     * Kind 23 applies a playback update to the player's state counters and fields.
     */
    public DispatchRunnable(com.google.android.gms.internal.ads.ey player, PlaybackUpdate update) {
        this.kind = 23;
        this.first = player;
        this.second = update;
    }

    /**
     * Kinds 24 to 27 turn decoder and render callbacks into analytics events, each with its own
     * event code.
     */
    public DispatchRunnable(DecoderEventDispatcher dispatcher, DecoderStats stats) {
        this.kind = 24;
        this.first = dispatcher;
        this.second = stats;
    }

    public DispatchRunnable(DecoderEventDispatcher dispatcher, String name) {
        this.kind = 25;
        this.first = dispatcher;
        this.second = name;
    }

    public DispatchRunnable(RenderEventDispatcher dispatcher, DecoderStats stats) {
        this.kind = 26;
        this.first = dispatcher;
        this.second = stats;
    }

    public DispatchRunnable(RenderEventDispatcher dispatcher, String name) {
        this.kind = 27;
        this.first = dispatcher;
        this.second = name;
    }

    /**
     * Kind 28 stores the holder in second and the outcome in first, the reverse of the parameter
     * order.
     */
    public DispatchRunnable(CompletionListenerHolder holder, TaskOutcome outcome) {
        this.kind = 28;
        this.second = holder;
        this.first = outcome;
    }

    /**
     * Kind 29 runs the callable and settles the future with its value or its failure.
     */
    public DispatchRunnable(ResultFuture future, Callable callable) {
        this.kind = 29;
        this.first = future;
        this.second = callable;
    }

    @Override
    public final void run() {
        // Each branch ends the call on its own; no code follows the switch.
        switch (this.kind) {
            case 0: {
                SignInHandler handler = (SignInHandler) this.second;
                zak response = (zak) this.first;
                ConnectionResult connectionResult = response.f;
                // The outer response result is checked first. If it fails the m() check, the
                // callbacks receive that result unchanged and only the disconnect at the end of
                // the case runs.
                if (connectionResult.m()) {
                    zav accountResponse = response.g;
                    // Once the outer check passes, the nested account response is required. A null
                    // one throws NullPointerException with this message before any callback or
                    // disconnect takes place.
                    Objects.requireNonNull(accountResponse, "null reference");
                    ConnectionResult accountResult = accountResponse.g;
                    // If the outer result passes and the account result fails, the failure is
                    // logged through Log.wtf and reported. The client is disconnected here because
                    // the early return skips the disconnect at the end of the case.
                    if (!accountResult.m()) {
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(accountResult)), new Exception());
                        ((ServiceConnectionCallbacks) handler.callbacks).onConnectionFailed(accountResult);
                        ((com.google.android.gms.common.internal.b) handler.client).disconnect();
                        return;
                    }
                    ServiceConnectionCallbacks connection = (ServiceConnectionCallbacks) handler.callbacks;
                    com.google.android.gms.common.internal.e accountAccessor = accountResponse.l();
                    Set<Scope> scopes = handler.scopes;
                    Objects.requireNonNull(connection);
                    // The account accessor and the scopes must both be present. They are stored on
                    // the connection callbacks so a later service request can reuse them. The
                    // remote service is fetched now only if a request is already pending.
                    if (accountAccessor != null && scopes != null) {
                        connection.accountAccessor = accountAccessor;
                        connection.scopes = scopes;
                        if (connection.pendingServiceRequest) {
                            connection.client.getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        // A null accessor or null scopes becomes a failure reported with
                        // ConnectionResult code 4, instead of being stored.
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.onConnectionFailed(new ConnectionResult(4));
                    }
                } else {
                    ((ServiceConnectionCallbacks) handler.callbacks).onConnectionFailed(connectionResult);
                }
                ((com.google.android.gms.common.internal.b) handler.client).disconnect();
                // Every path through kind 0 disconnects the client exactly once, either here or
                // just before the early return above.
                return;
            }
            case 1:
                // The put can be interrupted while it waits, which is why InterruptedException is
                // caught.
                try {
                    ((com.google.android.gms.internal.ads.c1) this.second).f.put((com.google.android.gms.internal.ads.f1) this.first);
                    return;
                } catch (InterruptedException unused) {
                    // Restoring the interrupt flag lets code further up the thread see the
                    // interruption; the request is not queued in that case.
                    Thread.currentThread().interrupt();
                    return;
                }
            case 2:
                return;
            case 3: {
                // The loader's field i is read as the source whose event sink receives the load
                // failure.
                com.google.android.gms.internal.ads.sf source = (com.google.android.gms.internal.ads.sf) ((com.google.android.gms.internal.ads.o4) this.second).i;
                IOException ioException = (IOException) this.first;
                LoadEventSink sink = source.q;
                // With no sink attached the exception is dropped. Otherwise the flag source.l.k
                // decides whether it is sent as onLoadException or as onLoadError, never both.
                if (sink != null) {
                    if (source.l.k) {
                        sink.emitException("onLoadException", ioException);
                        return;
                    }
                    sink.emitError("onLoadError", ioException);
                }
                return;
            }
            case 4:
                return;
            case 5:
                synchronized (((LockHolder) this.first)) {
                    break;
                }
            case 6:
                ((com.google.android.gms.internal.ads.ta) this.first).e.loadData((String) this.second, "text/html", "UTF-8");
                return;
            case 7: {
                com.google.android.gms.internal.ads.ua factory = (com.google.android.gms.internal.ads.ua) this.first;
                JavascriptEngineCallback engineCallback = (JavascriptEngineCallback) this.second;
                Objects.requireNonNull(factory);
                com.google.android.gms.internal.ads.ta engine;
                // If building the engine fails, the failure is logged, reported under the tag
                // SdkJavascriptFactory.loadJavascriptEngine and ends with onLoadFailed. The
                // callback therefore hears of it, and no handlers or loads are set up.
                try {
                    engine = new com.google.android.gms.internal.ads.ta(factory.b, factory.d);
                } catch (Throwable th) {
                    AdLog.errorWithCause("Error creating webview.", th);
                    com.google.android.gms.internal.ads.cf sdkState = zzt.zzo();
                    com.google.android.gms.internal.ads.ld.d(sdkState.e, sdkState.f)
                            .a(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    engineCallback.onLoadFailed();
                    return;
                }
                // Completion of the page load is routed through a listener placed on the engine's
                // web view client handle. Two message paths are then registered: /jsLoaded goes to
                // a handler built with the callback, and /requestReload goes to a handler built
                // with a zzca holder.
                com.google.android.gms.internal.ads.id loadListener = new com.google.android.gms.internal.ads.id(factory, engineCallback, engine);
                WebViewClientHandle clientHandle = engine.e.zzP();
                LoadListenerWrapper listenerWrapper = new LoadListenerWrapper(loadListener);
                ((com.google.android.gms.internal.ads.eg) clientHandle).l = listenerWrapper;
                JavascriptMessageHandler loadedHandler = new JavascriptMessageHandler(factory, engineCallback, engine);
                engine.e.C("/jsLoaded", new MessageHandlerAdapter(engine, loadedHandler));
                // The reload handler and its holder refer to each other: the holder is created
                // first, passed to the handler, and then given that handler through zzb.
                zzca reloadHolder = new zzca();
                JavascriptMessageHandler reloadHandler = new JavascriptMessageHandler(factory, engine, reloadHolder);
                reloadHolder.zzb(reloadHandler);
                engine.e.C("/requestReload", new MessageHandlerAdapter(engine, reloadHandler));
                // The factory's source string decides how the page loads. A value ending in .js is
                // wrapped in a minimal page with a script tag, text starting with <html> is loaded
                // as is through a kind 6 instance, and anything else goes to ContentLoader with
                // the argument 1. For example, sdk.js yields a page whose head holds only <script
                // src="sdk.js"></script>.
                if (factory.c.endsWith(".js")) {
                    String page = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                            factory.c);
                    com.google.android.gms.internal.ads.ta.n(new ScriptPageLoader(engine, page));
                } else if (factory.c.startsWith("<html>")) {
                    com.google.android.gms.internal.ads.ta.n(new DispatchRunnable(engine, factory.c));
                } else {
                    com.google.android.gms.internal.ads.ta.n(new ContentLoader(engine, factory.c, 1));
                }
                // Give up on the engine if it has not loaded within a minute.
                zzs.zza.postDelayed(new LoadTimeoutTask(factory, engineCallback, engine), 60000L);
                return;
            }
            case 8: {
                zzcij playerAdapter = (zzcij) this.first;
                String message = (String) this.second;
                com.google.android.gms.internal.ads.mf playerListener = playerAdapter.j;
                // Player exceptions reach the listener as an exception event with what and extra
                // keys; with no listener set, the message is dropped.
                if (playerListener != null) {
                    ((zzchf) playerListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
                return;
            }
            case 9: {
                EventTarget eventTarget = (EventTarget) this.first;
                Map eventParams = (Map) this.second;
                int unusedConstant = com.google.android.gms.internal.ads.bg.z;
                // The parameter map is sent unchanged as an onGcacheInfoEvent.
                eventTarget.sendEvent("onGcacheInfoEvent", eventParams);
                return;
            }
            case 10: {
                WebViewHolder webViewHolder = ((GmsgForwarder) this.first).holder;
                // The URL string is parsed into a Uri before being handed to the web view's
                // client. If the web view has no client, an error is logged and the message is
                // dropped.
                Uri uri = Uri.parse((String) this.second);
                com.google.android.gms.internal.ads.eg webViewClient = ((com.google.android.gms.internal.ads.gg) webViewHolder.webView).q;
                if (webViewClient == null) {
                    AdLog.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    webViewClient.O(uri);
                }
                return;
            }
            case 11: {
                com.google.android.gms.internal.ads.pg initializer = (com.google.android.gms.internal.ads.pg) this.first;
                Runnable runnable = (Runnable) this.second;
                Objects.requireNonNull(initializer);
                com.google.android.gms.common.internal.g.d("Adapters must be initialized on the main thread.");
                Map adapterConfigs = zzt.zzo().c().zzh().c;
                // An empty adapter configuration map ends the work here, before the runnable runs.
                if (!adapterConfigs.isEmpty()) {
                    // The runnable runs first. If it throws, a warning is logged and no mediation
                    // adapter is initialized at all.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        } catch (Throwable th) {
                            AdLog.warnWithCause("Could not initialize rewarded ads.", th);
                            return;
                        }
                    }
                    // Adapters are initialized only when the atomic reference reached through
                    // initializer.g.a.h holds a value.
                    if (((AtomicReference) initializer.g.a.h).get() != null) {
                        // Collect the adapter class names registered for each adapter id.
                        Map<String, List<String>> adapterClassNames = new HashMap<>();
                        Iterator iterator = adapterConfigs.values().iterator();
                        while (iterator.hasNext()) {
                            for (com.google.android.gms.internal.ads.db adapterConfig : (List<com.google.android.gms.internal.ads.db>) ((com.google.android.gms.internal.ads.eb) iterator.next()).a) {
                                String className = adapterConfig.g;
                                // An id listed by several configurations collects all their class
                                // names in one list. A configuration with a null class name still
                                // registers its ids, so an id can map to an empty list. For
                                // example, configs (ids [x], class A) and (ids [x, y], class null)
                                // give x → [A] and y → [].
                                for (String adapterId : (List<String>) adapterConfig.a) {
                                    if (!adapterClassNames.containsKey(adapterId)) {
                                        adapterClassNames.put(adapterId, new ArrayList<>());
                                    }
                                    if (className != null) {
                                        adapterClassNames.get(adapterId).add(className);
                                    }
                                }
                            }
                        }
                        // One empty JSONObject is shared as the options argument for every adapter
                        // lookup.
                        JSONObject options = new JSONObject();
                        for (Map.Entry<String, List<String>> entry : adapterClassNames.entrySet()) {
                            String adapterName = entry.getKey();
                            try {
                                // A null entry skips this adapter without logging anything.
                                AdapterInitEntry adapterEntry = initializer.h.a(adapterName, options);
                                if (adapterEntry != null) {
                                    com.google.android.gms.internal.ads.ul adapterWrapper = (com.google.android.gms.internal.ads.ul) adapterEntry.adapterWrapper;
                                    // An adapter is initialized only when a() returns false and
                                    // its l() check returns true. Both remote calls wrap any
                                    // Throwable in AdapterException, so one adapter's failure is
                                    // logged below and the loop moves on to the next id.
                                    if (!adapterWrapper.a()) {
                                        boolean canInitialize;
                                        try {
                                            canInitialize = adapterWrapper.a.l();
                                        } catch (Throwable th) {
                                            throw new AdapterException(th);
                                        }
                                        if (canInitialize) {
                                            com.google.android.gms.internal.ads.ij initListener = (com.google.android.gms.internal.ads.ij) adapterEntry.initListener;
                                            List<String> classNames = entry.getValue();
                                            Context context = initializer.e;
                                            try {
                                                // The context is wrapped before it is passed to the
                                                // adapter, together with the listener and the class
                                                // names collected for this id.
                                                adapterWrapper.a.t1(new WrappedObject<>(context), initListener, classNames);
                                            } catch (Throwable th) {
                                                throw new AdapterException(th);
                                            }
                                            AdLog.info("Initialized rewarded video mediation adapter " + adapterName);
                                        }
                                    }
                                }
                            } catch (AdapterException e) {
                                AdLog.warnWithCause("Failed to initialize rewarded video mediation adapter \"" + adapterName + "\"", e);
                            }
                        }
                    }
                }
                return;
            }
            case 12:
                ((ActiveViewUpdater) this.first).engine.q0("AFMA_updateActiveView", (JSONObject) this.second);
                return;
            case 13: {
                com.google.android.gms.internal.ads.eh emitter = (com.google.android.gms.internal.ads.eh) this.first;
                // Any Throwable from the emitter is caught, reported under EventEmitter.notify and
                // logged, so it never escapes to the thread running this task.
                try {
                    emitter.zza(this.second);
                } catch (Throwable th) {
                    zzt.zzo().f(th, "EventEmitter.notify");
                    zze.zzb("Event emitter exception.", th);
                }
                return;
            }
            case 14:
                ((NativeAdBinder) this.first).bind((NativeAdViewHost) this.second);
                return;
            case 15: {
                NativeAdRenderer renderer = (NativeAdRenderer) this.first;
                NativeAdViewHost host = (NativeAdViewHost) this.second;
                // Look for a container supplied by the layout for the attribution view.
                ViewGroup attributionContainer = null;
                // The assets 1098 and 3011 are searched, in that order, for a ViewGroup to hold
                // the attribution, but only when option e() or d() is set. The first match wins;
                // otherwise the container stays null.
                if (renderer.options.e() || renderer.options.d()) {
                    String[] containerIds = {"1098", "3011"};
                    for (int i = 0; i < 2; i++) {
                        View candidate = host.getAssetView(containerIds[i]);
                        if (candidate != null && candidate instanceof ViewGroup) {
                            attributionContainer = (ViewGroup) candidate;
                            break;
                        }
                    }
                }
                Context hostContext = host.getContainerView().getContext();
                // These wrap-content params receive a position only when no attribution container
                // was found.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                NativeAdAssets assets = renderer.assets;
                View existingView;
                // The assets object is the lock that guards attributionView, so every read of that
                // field takes it.
                synchronized (assets) {
                    existingView = assets.attributionView;
                }
                View attributionView;
                // There are three outcomes here. The existing attribution view is reused and
                // repositioned from the ad options when there is no container. Otherwise a new
                // zzbkk view is built from the AttributionInfo. If the info is missing or of
                // another type, no attribution is shown.
                if (existingView != null) {
                    synchronized (assets) {
                        attributionView = assets.attributionView;
                    }
                    zzbko adOptions = renderer.attributionOptions;
                    if (adOptions != null && attributionContainer == null) {
                        NativeAdRenderer.applyPosition(layoutParams, adOptions.i);
                        attributionView.setLayoutParams(layoutParams);
                    }
                } else if (!(assets.getAttributionInfo() instanceof AttributionInfo)) {
                    attributionView = null;
                } else {
                    AttributionInfo attributionInfo = (AttributionInfo) assets.getAttributionInfo();
                    if (attributionContainer == null) {
                        NativeAdRenderer.applyPosition(layoutParams, attributionInfo.position);
                    }
                    attributionView = new zzbkk(hostContext, attributionInfo, layoutParams);
                    // The content description of a new attribution view comes from the
                    // attributionDescription config flag.
                    attributionView.setContentDescription((CharSequence) zzay.zzc().a(ConfigFlags.attributionDescription));
                }
                if (attributionView != null) {
                    // A view already attached elsewhere is detached first, because Android refuses
                    // to add a view that still has a parent.
                    if (attributionView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) attributionView.getParent()).removeView(attributionView);
                    }
                    // A found container is emptied and given only the attribution view. Without a
                    // container, the view is wrapped in a full-size layout that is added to the
                    // host's attribution frame, or left unattached if the host has no frame.
                    if (attributionContainer != null) {
                        attributionContainer.removeAllViews();
                        attributionContainer.addView(attributionView);
                    } else {
                        RelativeLayout attributionLayout = new zza(host.getContainerView().getContext());
                        attributionLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        attributionLayout.addView(attributionView);
                        FrameLayout attributionFrame = host.getAttributionFrame();
                        if (attributionFrame != null) {
                            attributionFrame.addView(attributionLayout);
                        }
                    }
                    // The attribution view is registered with the host under the host's asset
                    // name, wherever it was placed.
                    host.registerView(host.getAssetName(), attributionView, true);
                }
                // The media container is the first asset view, in the order of the id list qh.r,
                // that is a ViewGroup; it stays null if none is.
                FixedList mediaContainerIds = (FixedList) com.google.android.gms.internal.ads.qh.r;
                int count = mediaContainerIds.length;
                ViewGroup mediaContainer = null;
                for (int i = 0; i < count; i++) {
                    View candidate = host.getAssetView((String) mediaContainerIds.get(i));
                    if (candidate instanceof ViewGroup) {
                        mediaContainer = (ViewGroup) candidate;
                        break;
                    }
                }
                // The media container task is queued on the renderer's executor before any
                // rendering, even when no container was found.
                renderer.executor.execute(new MediaContainerTask(renderer, mediaContainer));
                if (mediaContainer != null) {
                    // Rendering is tried with true first. If that fails and the mediaViewFallback
                    // flag is on, it is tried with false. If both fail, the main image is shown
                    // instead. A successful render attaches an s7 built from the host and
                    // container to the video view or the media view, whichever path succeeded.
                    if (renderer.renderMedia(mediaContainer, true)) {
                        NativeAdAssets videoAssets = renderer.assets;
                        if (videoAssets.getVideoView() != null) {
                            videoAssets.getVideoView().b0(new com.google.android.gms.internal.ads.s7(host, mediaContainer));
                        }
                    } else if ((Boolean) zzay.zzc().a(ConfigFlags.mediaViewFallback) && renderer.renderMedia(mediaContainer, false)) {
                        NativeAdAssets fallbackAssets = renderer.assets;
                        com.google.android.gms.internal.ads.dg mediaView;
                        synchronized (fallbackAssets) {
                            mediaView = fallbackAssets.mediaView;
                        }
                        if (mediaView != null) {
                            com.google.android.gms.internal.ads.dg currentMediaView;
                            synchronized (fallbackAssets) {
                                currentMediaView = fallbackAssets.mediaView;
                            }
                            currentMediaView.b0(new com.google.android.gms.internal.ads.s7(host, mediaContainer));
                        }
                    } else {
                        // Fall back to showing the main image in the media container.
                        mediaContainer.removeAllViews();
                        View containerView = host.getContainerView();
                        Context context = null;
                        // The container has already been emptied at this point, so a missing
                        // context, image or drawable leaves it blank.
                        if (containerView != null) {
                            context = containerView.getContext();
                        }
                        if (context != null) {
                            com.google.android.gms.internal.ads.f8 image = renderer.imageSource.a();
                            if (image != null) {
                                WrappedObjectHandle drawableHandle;
                                try {
                                    drawableHandle = image.zzi();
                                    if (drawableHandle == null) {
                                        return;
                                    }
                                } catch (RemoteException e) {
                                    AdLog.warn("Could not get main image drawable");
                                    return;
                                }
                                Drawable drawable = (Drawable) WrappedObject.unwrap(drawableHandle);
                                if (drawable != null) {
                                    ImageView imageView = new ImageView(context);
                                    imageView.setImageDrawable(drawable);
                                    // The host's scale type is used only when the host supplies
                                    // one and the customScaleType flag is on; every other case
                                    // uses CENTER_INSIDE.
                                    WrappedObjectHandle scaleTypeHandle = host.getMediaScaleType();
                                    if (scaleTypeHandle != null) {
                                        if ((Boolean) zzay.zzc().a(ConfigFlags.customScaleType)) {
                                            imageView.setScaleType((ImageView.ScaleType) WrappedObject.unwrap(scaleTypeHandle));
                                        } else {
                                            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                        }
                                    } else {
                                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                                    }
                                    imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    mediaContainer.addView(imageView);
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 16: {
                ResultSource resultSource = (ResultSource) this.first;
                com.google.android.gms.internal.ads.na resultCallback = (com.google.android.gms.internal.ads.na) this.second;
                try {
                    // A RemoteException raised here is logged with an empty message and is not
                    // retried.
                    resultCallback.I0(resultSource.getResult());
                } catch (RemoteException e) {
                    AdLog.errorWithCause("", e);
                }
                return;
            }
            case 17: {
                SignalTimer timer = (SignalTimer) this.first;
                SignalSource signal = (SignalSource) this.second;
                Objects.requireNonNull(timer);
                long start = zzt.zzA().b();
                long elapsed = zzt.zzA().b() - start;
                // When the debug flag is on, the runtime is logged together with the signal's
                // canonical class name passed through i5.e.
                if ((Boolean) DebugFlags.signalRuntimeLogging.g()) {
                    zze.zza("Signal runtime (ms) : "
                            + com.google.android.gms.internal.ads.i5.e(signal.getClass().getCanonicalName())
                            + " = " + elapsed);
                }
                // When latency logging is on, an event with action lat_ms, group sig_lat_grp, the
                // signal's id and the elapsed value is built and posted to the reporter's
                // executor, not sent on this thread.
                if ((Boolean) zzay.zzc().a(ConfigFlags.signalLatencyLogging)) {
                    LatencyEvent event = timer.eventFactory.a();
                    event.params.put("action", "lat_ms");
                    event.params.put("lat_grp", "sig_lat_grp");
                    event.params.put("lat_id", String.valueOf(signal.getId()));
                    event.params.put("clat_ms", String.valueOf(elapsed));
                    event.reporter.b.execute(new LatencyEventTask(event));
                }
                return;
            }
            case 18:
                ((ErrorForwarder) this.first).target.d.a((com.google.android.gms.ads.internal.client.zze) this.second);
                return;
            case 19: {
                InputStream inputStream = (InputStream) this.first;
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.second;
                // Try-with-resources closes the output stream and then the input, even when the
                // copy fails. Closing an AutoCloseOutputStream also closes its descriptor.
                try (InputStream input = inputStream;
                     OutputStream stream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor)) {
                    com.google.android.gms.common.util.b.a(input, stream, false, 1024);
                } catch (IOException ignored) {
                    // A failed copy is dropped silently.
                }
                return;
            }
            case 20:
                ((MessageForwarder) this.first).callback.zza((String) this.second);
                return;
            case 21: {
                Context context = (Context) this.first;
                ClientResultHolder resultHolder = (ClientResultHolder) this.second;
                // Each run creates a new service client for the context, with the string GLAS and
                // a null third argument, and passes it to the holder's result source.
                resultHolder.resultSource.m(ServiceClient.create(context, "GLAS", null));
                return;
            }
            case 22:
                ((com.google.android.gms.internal.ads.vp) this.first).s((com.google.android.gms.internal.ads.ho) this.second);
                return;
            case 23: {
                com.google.android.gms.internal.ads.ey player = (com.google.android.gms.internal.ads.ey) this.first;
                PlaybackUpdate update = (PlaybackUpdate) this.second;
                // The update's operation count is subtracted from the pending counter y first.
                // Discontinuity and change reasons are recorded even while operations remain, but
                // the state is applied only when the counter reaches zero. For example, with y at
                // 2, an update counting 1 leaves 1 and applies nothing; a second such update
                // brings it to 0 and applies that update's state.
                int pendingOperations = player.y -= update.operationCount;
                if (update.hasDiscontinuity) {
                    player.z = update.discontinuityReason;
                    player.A = true;
                }
                if (update.hasChangeReason) {
                    player.B = update.changeReason;
                }
                if (pendingOperations == 0) {
                    MediaTimeline timeline = update.state.timeline;
                    // Going from a non-empty timeline to an empty one resets U to -1 and V to 0.
                    if (!player.T.timeline.isEmpty() && timeline.isEmpty()) {
                        player.U = -1;
                        player.V = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty timeline is treated as a composite whose children pair with
                        // the player's sources by index. The size equality is passed to xg.r
                        // before each source holder receives its child timeline.
                        List childTimelines = Arrays.asList(((CompositeTimeline) timeline).children);
                        com.google.android.gms.internal.ads.xg.r(childTimelines.size() == player.n.size());
                        for (int i = 0; i < childTimelines.size(); i++) {
                            ((SourceHolder) player.n.get(i)).timeline = (MediaTimeline) childTimelines.get(i);
                        }
                    }
                    // The position passed on is the requested position only when a discontinuity
                    // is pending and the period or the requested position differs from the current
                    // state. Otherwise it stays -9223372036854775807 and positionChanged is false.
                    boolean positionChanged = true;
                    long position = -9223372036854775807L;
                    if (player.A) {
                        if (update.state.periodId.equals(player.T.periodId) && update.state.requestedPosition == player.T.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.isEmpty() && !update.state.periodId.isAdPeriod()) {
                                PlaybackState state = update.state;
                                position = state.requestedPosition;
                                // For a non-ad period in a non-empty timeline, the new timeline,
                                // period and position are also passed to f().
                                player.f(timeline, state.periodId, position);
                            } else {
                                position = update.state.requestedPosition;
                            }
                        }
                    } else {
                        position = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // The pending discontinuity flag is cleared before p() runs, so a later batch
                    // records its own discontinuity afresh.
                    player.A = false;
                    player.p(update.state, 1, player.B, false, positionChanged, player.z, position, -1);
                }
                return;
            }
            case 24: {
                DecoderEventDispatcher dispatcher = (DecoderEventDispatcher) this.first;
                DecoderStats stats = (DecoderStats) this.second;
                Objects.requireNonNull(dispatcher);
                synchronized (stats) {
                }
                DecoderEventListener listener = dispatcher.listener;
                int sdkVersion = PlatformInfo.sdkVersion;
                PlayerListenerBridge bridge = (PlayerListenerBridge) listener;
                com.google.android.gms.internal.ads.jy analytics = (com.google.android.gms.internal.ads.jy) bridge.player.p;
                // Kinds 24 to 27 follow the same steps: obtain an event context, record it in the
                // analytics map i under the event code, enqueue a task for that code and flush the
                // queue. The codes are 1013 here, then 1012, 1015 and 1019 for kinds 25, 26 and
                // 27. Kind 24 takes its context from m(), the other three from n().
                EventContext eventContext = analytics.m();
                com.google.android.gms.internal.ads.s7 statsTask = new com.google.android.gms.internal.ads.s7(eventContext, stats);
                analytics.i.put(1013, eventContext);
                EventQueue eventQueue = analytics.j;
                eventQueue.enqueue(1013, statsTask);
                eventQueue.flush();
                Objects.requireNonNull(bridge.player);
                Objects.requireNonNull(bridge.player);
                return;
            }
            case 25: {
                DecoderEventDispatcher dispatcher = (DecoderEventDispatcher) this.first;
                String name = (String) this.second;
                DecoderEventListener listener = dispatcher.listener;
                int sdkVersion = PlatformInfo.sdkVersion;
                com.google.android.gms.internal.ads.jy analytics = (com.google.android.gms.internal.ads.jy) ((PlayerListenerBridge) listener).player.p;
                EventContext eventContext = analytics.n();
                // The name task's third argument is 3 here and 0 for the render name in kind 27.
                StringEventTask nameTask = new StringEventTask(eventContext, name, 3);
                analytics.i.put(1012, eventContext);
                EventQueue eventQueue = analytics.j;
                eventQueue.enqueue(1012, nameTask);
                eventQueue.flush();
                return;
            }
            case 26: {
                RenderEventDispatcher dispatcher = (RenderEventDispatcher) this.first;
                DecoderStats stats = (DecoderStats) this.second;
                RenderEventListener listener = dispatcher.listener;
                int sdkVersion = PlatformInfo.sdkVersion;
                PlayerListenerBridge bridge = (PlayerListenerBridge) listener;
                com.google.android.gms.internal.ads.ey player = bridge.player;
                int unusedConstant = com.google.android.gms.internal.ads.ey.Y;
                Objects.requireNonNull(player);
                com.google.android.gms.internal.ads.jy analytics = (com.google.android.gms.internal.ads.jy) bridge.player.p;
                EventContext eventContext = analytics.n();
                // The stats task carries the render stats with 0 as its third argument.
                StatsEventTask statsTask = new StatsEventTask(eventContext, stats, 0);
                analytics.i.put(1015, eventContext);
                EventQueue eventQueue = analytics.j;
                eventQueue.enqueue(1015, statsTask);
                eventQueue.flush();
                return;
            }
            case 27: {
                RenderEventDispatcher dispatcher = (RenderEventDispatcher) this.first;
                String name = (String) this.second;
                RenderEventListener listener = dispatcher.listener;
                int sdkVersion = PlatformInfo.sdkVersion;
                com.google.android.gms.internal.ads.jy analytics = (com.google.android.gms.internal.ads.jy) ((PlayerListenerBridge) listener).player.p;
                EventContext eventContext = analytics.n();
                StringEventTask nameTask = new StringEventTask(eventContext, name, 0);
                analytics.i.put(1019, eventContext);
                EventQueue eventQueue = analytics.j;
                eventQueue.enqueue(1019, nameTask);
                eventQueue.flush();
                return;
            }
            case 28: {
                CompletionListenerHolder holder = (CompletionListenerHolder) this.second;
                // The listener is read and called while the holder's lock is held, so a listener
                // cleared under the same lock is either called fully or not at all. A null
                // listener means the outcome is dropped.
                synchronized (holder.lock) {
                    CompletionListener completionListener = holder.listener;
                    if (completionListener != null) {
                        completionListener.onComplete((TaskOutcome) this.first);
                    }
                }
                return;
            }
            default:
                // The callable's value completes the future. An Exception fails the future as is,
                // and any other Throwable, such as an Error, is first wrapped in a
                // RuntimeException. For example, a callable throwing IOException fails the future
                // with that IOException, while an OutOfMemoryError arrives wrapped.
                try {
                    ((ResultFuture) this.first).complete(((Callable) this.second).call());
                    return;
                } catch (Exception e) {
                    ((ResultFuture) this.first).fail(e);
                    return;
                } catch (Throwable th) {
                    ((ResultFuture) this.first).fail(new RuntimeException(th));
                    return;
                }
        }
    }
}
