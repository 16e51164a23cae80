package com.melrarel.phonelauncher.iphone.icamera;

import android.util.Log;

import com.android.volley.Response;

/** Reply to the daily user report: nothing depends on it, so it is only logged. */
public final class UserStatusResponseListener implements Response.Listener<String> {
    public final Splash_Activity target;
    public final String action;

    public UserStatusResponseListener(Splash_Activity target, String action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        Log.d("UserStatusResponse", action + ": " + response);
    }
}
