package com.melrarel.phonelauncher.iphone.icamera;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error side of the daily user report: the report is fire-and-forget, so a failure is only logged. */
public final class StatusErrorListener implements Response.ErrorListener {
    public static final StatusErrorListener INSTANCE = new StatusErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("StatusErrorListener", "user report failed: " + error);
    }
}
