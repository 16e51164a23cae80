/*
 * Exercises the ad internals through their public calls only. The component test builds a request
 * component and a service component from modules created directly, checks with the cached helper
 * that each getter and its provider return one shared object, and checks that every subcomponent
 * they create holds the same parent and points back to its creator. Other tests cover a provider
 * factory whose integer chooses what it builds, a runnable that settles a future, the e-mail send
 * listener on a shown dialog, a flag map guarded by an initialized switch, and string-pair
 * equality. attachment supplies already-finished AsyncTasks for the e-mail report.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.cl;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.yv;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

/** The renamed ad-SDK internals: their public calls on stand-in modules. */
@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {

    /** The getter hands out what its provider gives, the same object every time. */
    private static void cached(Supplier<Object> getter, DependencyProvider provider) {
        // Two calls to the getter must return one instance, and both the provider's get and
        // provide must return that same instance, so the provider's result is created once.
        Object first = getter.get();
        assertNotNull(first);
        assertSame(first, getter.get());
        assertSame(first, provider.get());
        assertSame(first, provider.provide());
    }

    @Test
    public void componentsHandOutCachedResultsAndShareTheirParent() {
        ParentComponent parent = new ParentComponent();
        AdRequestSettings settings = new AdRequestSettings();
        settings.adConfig = new AdConfig();
        AdRequestComponent request = new AdRequestComponent(parent, new ListenerModule(), new yv(),
                new ObserverModule(), new EventListenerModule(), settings, new SignalModule(), new ze(),
                new RequestConfigModule(), new RequestParameters(), new cl());
        // The component returns the config object from the settings it was given, the very same
        // instance.
        assertSame(settings.adConfig, request.getConfig());
        cached(request::getRendererRegistry, request.rendererRegistryProvider);
        cached(request::getAdRenderer, request.adRendererProvider);
        cached(request::getRequestFactory, request.requestFactoryProvider);
        // The casts expose the parent and component fields; a session must share the request
        // component's parent and point back at the component that created it.
        AdSessionComponent session = (AdSessionComponent) request.createSession(new SessionConfig(), new SessionModule());
        assertSame(parent, session.parent);
        assertSame(request, session.component);

        ParentAdComponent adParent = new ParentAdComponent();
        // The service component is checked the same way; its two subcomponent kinds below must
        // both hold adParent and point back to the service.
        AdServiceComponent service = new AdServiceComponent(adParent, new wg(), ProviderSetFactory.builder(0, 0),
                new EventModule(), new yv(), new OverlayModule(), new ListenerModule(), new ReportingModule(),
                new ServicesModule(), new ze(), new VersionModule(), new QueryModule(), new cl());
        cached(service::requestPipeline, service.requestPipelineProvider);
        cached(service::aggregatedListener, service.aggregatedListenerProvider);
        RequestSubcomponentImpl requestPart = (RequestSubcomponentImpl) service.requestSubcomponent(
                new RequestModule(), new AdConfigModule(), new zg());
        assertSame(adParent, requestPart.parent);
        assertSame(service, requestPart.component);
        ConfigSubcomponentImpl configPart = (ConfigSubcomponentImpl) service.configSubcomponent(
                new RequestModule(), new AdConfigModule(), new ConfigOptionsModule());
        assertSame(adParent, configPart.parent);
        assertSame(service, configPart.component);
    }

    @Test
    public void providerFactoryKinds() {
        // Kind 0 builds a new ArrayDeque on each call, so provide and get return different
        // objects, unlike the cached component providers above.
        ProviderFactory deques = new ProviderFactory(0);
        assertTrue(deques.provide() instanceof ArrayDeque);
        assertNotSame(deques.provide(), deques.get());
        assertTrue(new ProviderFactory(1).provide() instanceof af);
        // Kind 2 returns a fixed string instead of building an object.
        assertEquals("native", new ProviderFactory(2).get());
        assertTrue(new ProviderFactory(3).provide() instanceof ProvidedState);
        assertTrue(new ProviderFactory(4).provide() instanceof ProvidedService);
    }

    @Test
    public void dispatchRunnableCompletesOrFailsItsFuture() throws Exception {
        ResultFuture done = new ResultFuture();
        // The runnable calls the callable once on the current thread and completes the future with
        // its value.
        new DispatchRunnable(done, () -> "result").run();
        assertEquals("result", done.get());

        // A checked exception becomes the future's failure cause unchanged.
        IOException checked = new IOException("read failed");
        ResultFuture failed = new ResultFuture();
        new DispatchRunnable(failed, () -> {
            throw checked;
        }).run();
        assertSame(checked, causeOf(failed));

        // An Error is not stored as it is: the cause is a RuntimeException that wraps it.
        AssertionError error = new AssertionError("boom");
        ResultFuture wrapped = new ResultFuture();
        new DispatchRunnable(wrapped, () -> {
            throw error;
        }).run();
        Throwable cause = causeOf(wrapped);
        assertTrue(cause instanceof RuntimeException);
        assertSame(error, cause.getCause());
    }

    /**
     * Reads what a failed future recorded: get throws ExecutionException carrying that cause. fail
     * throws, so the return after it only satisfies the compiler.
     */
    private static Throwable causeOf(ResultFuture future) throws InterruptedException {
        try {
            future.get();
            fail("the future should have failed");
            return null;
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    /**
     * Running on Runnable::run finishes the task on the calling thread, so its file result is
     * ready before the listener reads it; a null file stands for an attachment that produced
     * nothing.
     */
    private static AsyncTask<Void, Void, File> attachment(File file) {
        return new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... none) {
                return file;
            }
        }.executeOnExecutor(Runnable::run);
    }

    @Test
    public void emailSendOpensMailChooserOrToastsAndClosesBothDialogs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File log = new File(activity.getCacheDir(), "log.txt");
        EmailReport report = new EmailReport();
        report.recipients = Arrays.asList("a@example.com", "b@example.com");
        report.subject = "Crash report";
        report.prefix = "Device: test\n";
        report.body = "stack trace";
        report.attachments = Arrays.asList(attachment(log), attachment(null));
        AlertDialog dialog = new AlertDialog.Builder(activity).show();
        int[] hostDismissed = new int[1];

        // The third argument is the host's dismiss callback; the counter shows it ran exactly
        // once.
        new EmailSendClickListener(activity, report, () -> hostDismissed[0]++).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail...", String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"a@example.com", "b@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Crash report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail text is the report prefix followed directly by the body.
        assertEquals("Device: test\nstack trace", mail.getStringExtra(Intent.EXTRA_TEXT));
        // Only the real file is attached; the attachment whose task returned null is left out of
        // the stream list.
        assertEquals(Collections.singletonList(Uri.fromFile(log)), mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertFalse(dialog.isShowing());
        assertEquals(1, hostDismissed[0]);

        // No app takes the chooser: a toast instead, and the mail dialog still closes (no host here).
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog.show();
        new EmailSendClickListener(activity, report, null).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void assetOnlyUpdatesDefaultsToFalseUntilInitialized() {
        AssetUpdateFlags flags = new AssetUpdateFlags();
        flags.flags.put("assetOnlyUpdates", Boolean.TRUE);
        // Before initialization the getter answers false and writes FALSE back, overwriting the
        // TRUE put just before.
        assertFalse(flags.isAssetOnlyUpdates());
        assertEquals(Boolean.FALSE, flags.flags.get("assetOnlyUpdates"));
        flags.initialized.set(true);
        flags.flags.put("assetOnlyUpdates", Boolean.TRUE);
        assertTrue(flags.isAssetOnlyUpdates());
        // Only a Boolean value counts: the string "true" reads as false.
        flags.flags.put("assetOnlyUpdates", "true");
        assertFalse(flags.isAssetOnlyUpdates());
    }

    @Test
    public void stringPairEquality() {
        StringPair pair = new StringPair("ab", "c");
        assertEquals(pair, new StringPair("ab", "c"));
        assertEquals(pair.hashCode(), new StringPair("ab", "c").hashCode());
        // "ab"+"c" and "a"+"bc" join to the same text but are not equal, so the two strings are
        // compared separately, not as one concatenation.
        assertNotEquals(pair, new StringPair("a", "bc"));
        assertNotEquals(pair, new StringPair("ab", "d"));
        assertNotEquals(pair, null);
    }
}
