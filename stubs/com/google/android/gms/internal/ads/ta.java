// Stand-in for part of the Google Mobile Ads SDK internals (the SDK's own name kept); it does no ad work.
package com.google.android.gms.internal.ads;

import com.melrarel.phonelauncher.iphone.icamera.WebViewClientHandle;

/** JavaScript engine shell: builds no web view and loads nothing. */
public class ta {
    public final Engine e = new Engine();

    public ta(Object context, Object versionInfo) {
    }

    public static void n(Runnable task) {
        task.run();
    }

    public static class Engine {
        public final eg client = new eg();

        public void loadData(String data, String mimeType, String encoding) {
        }

        public WebViewClientHandle zzP() {
            return client;
        }

        public void C(String path, Object handler) {
        }
    }
}
