/*
 * Adapts three screens to three callback interfaces. The constructor used fixes the target, and
 * each callback casts it to the one screen type it serves, so calling a callback on the wrong
 * target throws ClassCastException. onResponse unwraps the nested JSON of the config response and
 * copies each usable value of the first record into the splash screen's prefsHelper, in a fixed
 * key order. It then calls startFlow, on success and on parse failure alike, so the splash
 * continues with whatever values were saved up to that point plus any stored earlier.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import com.android.volley.Response;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigCallback implements ScreenLock_UnlockBar.OnUnlockListener, Response.Listener<String>, PermissionHelper.Callback {
    /**
     * Held as Object so one class can serve all three screens; only the constructor's parameter
     * type records which one, and nothing checks it again before the casts below.
     */
    public final Object target;

    /**
     * Use for the config request listener; onResponse casts target to this type.
     */
    public AdConfigCallback(Splash_Activity target) {
        this.target = target;
    }

    /**
     * Use for the unlock listener; finishLockScreen casts target to this type.
     */
    public AdConfigCallback(ScreenLock_LockScreenActivity target) {
        this.target = target;
    }

    /**
     * Use for the permission callback; onPermissionsAnswered casts target to this type.
     */
    public AdConfigCallback(New_iLauncher_MainActivity target) {
        this.target = target;
    }

    /**
     * Expects an object whose json_data value is itself JSON text holding a Data value, which in
     * turn is JSON text for an array; for example, json_data holds the text {"Data":"[{...}]"},
     * and only element 0 of that array is read.
     */
    @Override
    public void onResponse(String response) {
        // response is the body of the config GET.
        Splash_Activity splash = (Splash_Activity) this.target;
        // Fails with NullPointerException before any parsing if the object was built with a null
        // target.
        Objects.requireNonNull(splash);
        try {
            // Any missing key, non-JSON text, or an empty array (getJSONObject(0) on it) throws
            // JSONException, which skips all saving and goes straight to the catch.
            JSONArray array = new JSONArray(new JSONObject(new JSONObject(response).getString("json_data")).getString("Data"));
            // Each key follows the same rule: an empty value or the literal text null is skipped,
            // leaving the previously stored preference untouched, and any other text is saved
            // as-is. A missing key throws and stops the chain, so keys earlier in this list are
            // saved and later ones are not; reordering these blocks changes which values survive a
            // partial response.
            if (!array.getJSONObject(0).getString("Adflag").isEmpty() && !array.getJSONObject(0).getString("Adflag").equals("null")) {
                splash.prefsHelper.setAdFlag(array.getJSONObject(0).getString("Adflag"));
            }
            if (!array.getJSONObject(0).getString("Adtime").isEmpty() && !array.getJSONObject(0).getString("Adtime").equals("null")) {
                splash.prefsHelper.setAdTime(array.getJSONObject(0).getString("Adtime"));
            }
            if (!array.getJSONObject(0).getString("Adstyle").isEmpty() && !array.getJSONObject(0).getString("Adstyle").equals("null")) {
                splash.prefsHelper.setAdStyle(array.getJSONObject(0).getString("Adstyle"));
            }
            if (!array.getJSONObject(0).getString("Adstatus").isEmpty() && !array.getJSONObject(0).getString("Adstatus").equals("null")) {
                splash.prefsHelper.setAdStatus(array.getJSONObject(0).getString("Adstatus"));
            }
            if (!array.getJSONObject(0).getString("app_reward").isEmpty() && !array.getJSONObject(0).getString("app_reward").equals("null")) {
                splash.prefsHelper.setAppReward(array.getJSONObject(0).getString("app_reward"));
            }
            if (!array.getJSONObject(0).getString("account").isEmpty() && !array.getJSONObject(0).getString("account").equals("null")) {
                splash.prefsHelper.setAccount(array.getJSONObject(0).getString("account"));
            }
            if (!array.getJSONObject(0).getString("pp").isEmpty() && !array.getJSONObject(0).getString("pp").equals("null")) {
                splash.prefsHelper.setPp(array.getJSONObject(0).getString("pp"));
            }
            if (!array.getJSONObject(0).getString("qureka").isEmpty() && !array.getJSONObject(0).getString("qureka").equals("null")) {
                splash.prefsHelper.setQureka(array.getJSONObject(0).getString("qureka"));
            }
            // qureka and qureka-link are checked independently, so either can be saved without the
            // other.
            if (!array.getJSONObject(0).getString("qureka-link").isEmpty() && !array.getJSONObject(0).getString("qureka-link").equals("null")) {
                splash.prefsHelper.setQurekaLink(array.getJSONObject(0).getString("qureka-link"));
            }
            if (!array.getJSONObject(0).getString("admob-splash").isEmpty() && !array.getJSONObject(0).getString("admob-splash").equals("null")) {
                splash.prefsHelper.setAdmobSplash(array.getJSONObject(0).getString("admob-splash"));
            }
            if (!array.getJSONObject(0).getString("admob-full").isEmpty() && !array.getJSONObject(0).getString("admob-full").equals("null")) {
                splash.prefsHelper.setAdmobFull(array.getJSONObject(0).getString("admob-full"));
            }
            if (!array.getJSONObject(0).getString("admob-native").isEmpty() && !array.getJSONObject(0).getString("admob-native").equals("null")) {
                splash.prefsHelper.setAdmobNative(array.getJSONObject(0).getString("admob-native"));
            }
            if (!array.getJSONObject(0).getString("admob-banner").isEmpty() && !array.getJSONObject(0).getString("admob-banner").equals("null")) {
                splash.prefsHelper.setAdmobBanner(array.getJSONObject(0).getString("admob-banner"));
            }
            if (!array.getJSONObject(0).getString("admob-open").isEmpty() && !array.getJSONObject(0).getString("admob-open").equals("null")) {
                splash.prefsHelper.setAdmobOpen(array.getJSONObject(0).getString("admob-open"));
            }
            if (!array.getJSONObject(0).getString("admob-reward").isEmpty() && !array.getJSONObject(0).getString("admob-reward").equals("null")) {
                splash.prefsHelper.setAdmobReward(array.getJSONObject(0).getString("admob-reward"));
            }
            if (!array.getJSONObject(0).getString("adx-full").isEmpty() && !array.getJSONObject(0).getString("adx-full").equals("null")) {
                splash.prefsHelper.setAdxFull(array.getJSONObject(0).getString("adx-full"));
            }
            if (!array.getJSONObject(0).getString("adx-native").isEmpty() && !array.getJSONObject(0).getString("adx-native").equals("null")) {
                splash.prefsHelper.setAdxNative(array.getJSONObject(0).getString("adx-native"));
            }
            if (!array.getJSONObject(0).getString("adx-banner").isEmpty() && !array.getJSONObject(0).getString("adx-banner").equals("null")) {
                splash.prefsHelper.setAdxBanner(array.getJSONObject(0).getString("adx-banner"));
            }
            if (!array.getJSONObject(0).getString("adx-open").isEmpty() && !array.getJSONObject(0).getString("adx-open").equals("null")) {
                splash.prefsHelper.setAdxOpen(array.getJSONObject(0).getString("adx-open"));
            }
            if (!array.getJSONObject(0).getString("adx-reward").isEmpty() && !array.getJSONObject(0).getString("adx-reward").equals("null")) {
                splash.prefsHelper.setAdxReward(array.getJSONObject(0).getString("adx-reward"));
            }
            if (!array.getJSONObject(0).getString("clickflag").isEmpty() && !array.getJSONObject(0).getString("clickflag").equals("null")) {
                splash.prefsHelper.setClickFlag(array.getJSONObject(0).getString("clickflag"));
            }
            if (!array.getJSONObject(0).getString("click").isEmpty() && !array.getJSONObject(0).getString("click").equals("null")) {
                splash.prefsHelper.setClick(array.getJSONObject(0).getString("click"));
            }
            if (!array.getJSONObject(0).getString("slide-flag").isEmpty() && !array.getJSONObject(0).getString("slide-flag").equals("null")) {
                splash.prefsHelper.setSlideFlag(array.getJSONObject(0).getString("slide-flag"));
            }
            // admob-splash-open is a separate key from admob-splash above; each is checked and
            // stored on its own.
            if (!array.getJSONObject(0).getString("admob-splash-open").isEmpty() && !array.getJSONObject(0).getString("admob-splash-open").equals("null")) {
                splash.prefsHelper.setAdmobSplashOpen(array.getJSONObject(0).getString("admob-splash-open"));
            }
            if (!array.getJSONObject(0).getString("splash").isEmpty() && !array.getJSONObject(0).getString("splash").equals("null")) {
                splash.prefsHelper.setSplash(array.getJSONObject(0).getString("splash"));
            }
            if (!array.getJSONObject(0).getString("fb-full").isEmpty() && !array.getJSONObject(0).getString("fb-full").equals("null")) {
                splash.prefsHelper.setFbFull(array.getJSONObject(0).getString("fb-full"));
            }
            if (!array.getJSONObject(0).getString("fb-native").isEmpty() && !array.getJSONObject(0).getString("fb-native").equals("null")) {
                splash.prefsHelper.setFbNative(array.getJSONObject(0).getString("fb-native"));
            }
            if (!array.getJSONObject(0).getString("fb-banner").isEmpty() && !array.getJSONObject(0).getString("fb-banner").equals("null")) {
                splash.prefsHelper.setFbBanner(array.getJSONObject(0).getString("fb-banner"));
            }
            // Throws when the key is missing, which ends parsing here.
            array.getJSONObject(0).getString("fb-reward");
            // fb-reward is the last key read, so a response reaching this point has supplied every
            // earlier key.
            if (!array.getJSONObject(0).getString("fb-reward").isEmpty() && !array.getJSONObject(0).getString("fb-reward").equals("null")) {
                splash.prefsHelper.setFbReward(array.getJSONObject(0).getString("fb-reward"));
            }
            // Reached only when every key existed; values skipped as empty or null keep their old
            // stored values.
            splash.startFlow();
        } catch (JSONException e) {
            // The failure is only printed; the caller is not told.
            e.printStackTrace();
            // Continuing here keeps the splash from stalling on a bad or partial response;
            // preferences saved before the failing key stay saved.
            splash.startFlow();
        }
    }

    /**
     * Serves the unlock-bar listener: casts target to the lock screen activity and finishes it, so
     * the target must come from the lock-screen constructor.
     */
    @Override public void finishLockScreen() { ((ScreenLock_LockScreenActivity) this.target).finish(); }

    /** Only valid when target is a New_iLauncher_MainActivity: the permissions were answered, so the toggles refresh. */
    @Override public void onPermissionsAnswered() { ((New_iLauncher_MainActivity) this.target).updateQuickToggles(); }
}
