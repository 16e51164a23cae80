package com.melrarel.phonelauncher.iphone.icamera;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error side of the splash's config GET: kind 0 carries on without a new config. */
public final class ApiErrorListener implements Response.ErrorListener {
    public final Splash_Activity target;
    public final int kind;

    public ApiErrorListener(Splash_Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (kind) {
            case 0:
                target.startFlow();
                break;
        }
    }
}
