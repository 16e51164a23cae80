/*
 * Ad WebView client that routes exactly one of the two shouldInterceptRequest overloads to
 * interceptRequest, chosen by mode; the other overload falls through to the superclass.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Mode 0 intercepts request-object calls, mode 1 intercepts URL-string calls.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class InterceptingWebViewClient extends AdWebViewClient {
    /**
     * Only 0 and 1 change behaviour; any other value leaves both overloads to the superclass.
     */
    public final int mode;

    public InterceptingWebViewClient(com.google.android.gms.internal.ads.dg webViewClientCallback, com.google.android.gms.internal.ads.z5 asyncTrigger, boolean shouldInterceptAlwaysIgnoreLastEvent, int mode) {
        super(webViewClientCallback, asyncTrigger, shouldInterceptAlwaysIgnoreLastEvent);
        this.mode = mode;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (mode) {
            case 1:
                // The URL-only overload carries no headers, so null is passed in their place.
                return interceptRequest(view, url, null);
            default:
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (mode) {
            case 0:
                // A null request or URL yields null, which the WebView treats as no interception
                // and loads normally.
                return request == null || request.getUrl() == null ? null : interceptRequest(view, request.getUrl().toString(), request.getRequestHeaders());

            default:
                return super.shouldInterceptRequest(view, request);
        }
    }
}
