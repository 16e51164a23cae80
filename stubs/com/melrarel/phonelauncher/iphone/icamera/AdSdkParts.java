// Stand-in for small parts of the Google Mobile Ads / sign-in SDK internals named by the renamed SDK files
// (web view client base, sign-in connection, holders' values, attachment and mail report types).
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.AsyncTask;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.Collection;
import java.util.Map;

/** The ad web view client: it intercepts nothing, so every request loads normally. */
class AdWebViewClient extends WebViewClient {
    AdWebViewClient(com.google.android.gms.internal.ads.dg webViewClientCallback,
            com.google.android.gms.internal.ads.z5 asyncTrigger, boolean shouldInterceptAlwaysIgnoreLastEvent) {
    }

    WebResourceResponse interceptRequest(WebView view, String url, Map<String, String> headers) {
        return null;
    }
}

final class ConnectionOwner {
    Holder holder;

    static final class Holder {
        Transport.Session session;
    }
}

final class Transport {
    interface Session {
        void disconnect(String reason);
    }
}

final class SharedInstance {
}

final class Priority {
    final int level;

    Priority(int level) {
        this.level = level;
    }
}

final class ConfigEntry {
}

final class Attachment {
}

/** What EmailSendClickListener puts into the mail. */
final class EmailReport {
    static final Logger logger = LoggerFactory.getLogger(EmailReport.class);

    Collection<String> recipients;
    String subject;
    String prefix;
    String body;
    Iterable<? extends AsyncTask<?, ?, File>> attachments;
}

/** The other dialog that closes with the mail dialog. */
interface DismissCallback {
    void dismiss();
}
