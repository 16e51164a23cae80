/*
 * Runs the launch screen. When a network is available it fetches ad configuration from a decoded
 * base URL and reports the user as new or returning; otherwise it shows a blocking dialog.
 * startFlow and scheduleStart choose the next step: a first-start or regular runnable after 3.5
 * seconds, picked by the firstStart flag in the prefs file, or an app-open ad when AppConfig asks
 * for one. startFlow opens MainWallpaperActivity directly when the status is not on. The user
 * report is posted to an endpoint that decryptUserSend recovers from an AES-encrypted string
 * resource.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elision.infotech.elisionsdk.BaseUrlDecoder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Splash_Activity extends BaseActivity {
    public String baseUrl;
    public String userStatusUrl;
    public AppConfig prefsHelper;
    /**
     * Static, so the load callback stays referenced after AppOpenAd.load returns; each load in
     * startFlow assigns a new one.
     */
    public static AppOpenAd.AppOpenAdLoadCallback appOpenCallback;

    public void finish() {
        super.finish();
    }

    /**
     * Same delayed routing as the no-ad branch of startFlow, except that it passes 1 instead of 0
     * to the runnables.
     */
    public void scheduleStart() {
        SharedPreferences appPrefs = getSharedPreferences(
                "prefs",
                Context.MODE_PRIVATE);
        // The flag is read before it is cleared, so only the very first launch gets
        // FirstStartRunnable. It is written false at once rather than after the delay, so a launch
        // that is interrupted within the 3.5 seconds still counts as the first.
        if (appPrefs.getBoolean(
                "firstStart",
                true)) {
            new Handler().postDelayed(
                    new FirstStartRunnable(this, 1),
                    3500L);
            SharedPreferences.Editor prefsEditor = appPrefs.edit();
            prefsEditor.putBoolean(
                    "firstStart",
                    false);
            prefsEditor.apply();
            return;
        }
        new Handler().postDelayed(
                new RegularStartRunnable(this, 1),
                3500);
    }

    public void startFlow() {
        // The status comes from AppConfig and equalsIgnoreCase accepts on in any letter case. Any
        // other value skips ads and opens MainWallpaperActivity at once.
        if (this.prefsHelper.getStatus().equalsIgnoreCase("on")) {
            if (this.prefsHelper.preferences.getString(
                    "splash_flag",
                    "").equalsIgnoreCase("open")) {
                try {
                    String openAppId = prefsHelper.preferences.getString(
                            "Splash_OpenApp_Id",
                            "");
                    try {
                        // AppOpenLoadCallback receives this activity, and no delayed runnable is
                        // posted on this path.
                        appOpenCallback = new AppOpenLoadCallback(this);
                        AppOpenAd.load(
                                this,
                                openAppId,
                                new AdRequest.Builder().build(),
                                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                                appOpenCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SharedPreferences appPrefs = getSharedPreferences(
                        "prefs",
                        Context.MODE_PRIVATE);
                if (appPrefs.getBoolean(
                        "firstStart",
                        true)) {
                    new Handler().postDelayed(
                            new FirstStartRunnable(this, 0),
                            3500L);
                    SharedPreferences.Editor prefsEditor = appPrefs.edit();
                    prefsEditor.putBoolean(
                            "firstStart",
                            false);
                    prefsEditor.apply();
                    return;
                }
                new Handler().postDelayed(
                        new RegularStartRunnable(this, 0),
                        3500);
            }
        } else {
            startActivity(new Intent(this, MainWallpaperActivity.class));
        }
    }

    // Reports the user as new or returning at most once per calendar day.
    public final void trackDailyUser() {
        // Dates are compared as dd/MM/yyyy strings in the default time zone. On a fresh install
        // currdate is empty and firstrun is true, so newuser is sent once. On a later day with
        // firstrun false, olduser is sent and currdate becomes today's string. A second call on
        // the same day matches the stored string and sends nothing.
        SharedPreferences userPref = getSharedPreferences(getString(R.string.sp), MODE_PRIVATE);
        boolean isFirstRun = userPref.getBoolean("firstrun", true);
        String lastReportDate = userPref.getString("currdate", "");
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        if (!today.equals(lastReportDate)) {
            if (isFirstRun) {
                userPref.edit().putBoolean("firstrun", false).apply();
                String currDateSet = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                userPref.edit().putString("currdate", currDateSet).apply();
                sendUserStatus("newuser");
                return;
            }
            String currDateSet = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            userPref.edit().putString("currdate", currDateSet).apply();
            sendUserStatus("olduser");
        }
    }

    // The AES key is the SHA-256 hash of R.string.abc; it decrypts the Base64 endpoint in R.string.usersend.
    public final String decryptUserSend() throws Exception {
        String endPoint;
        String secretKey = getString(R.string.abc);
        byte[] key = secretKey.getBytes("UTF-8");
        MessageDigest sha = MessageDigest.getInstance("SHA-256");
        // The digest is always 32 bytes, so the key is 256-bit AES whatever the length of the
        // resource.
        key = sha.digest(key);
        SecretKeySpec secretKeySpec = new SecretKeySpec(
                key,
                "AES");
        // With the bare name AES, the mode and padding are the provider's defaults, so the stored
        // ciphertext must use the same defaults or doFinal throws.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(
                Cipher.DECRYPT_MODE,
                secretKeySpec);
        // The resource holds Base64 text. getBytes here and new String below both use the platform
        // default charset.
        byte[] userSend = getString(R.string.usersend).getBytes();
        byte[] encryptedBytes = Base64.decode(
                userSend,
                Base64.DEFAULT);
        byte[] decrypted = cipher.doFinal(encryptedBytes);
        endPoint = new String(decrypted);
        return endPoint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        this.prefsHelper = new AppConfig(this);
        // connectivity is the value of Context.CONNECTIVITY_SERVICE. A null active network counts
        // as offline and leads to the dialog.
        NetworkInfo activeInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        boolean isConnected = activeInfo != null && activeInfo.isAvailable() && activeInfo.isConnected();
        if (isConnected) {
            try {
                // BaseUrlDecoder gets one resource plus the concatenation of two others. Its
                // result, with 1216 appended, is saved under Base_Url and then read back to build
                // the request.
                baseUrl = new BaseUrlDecoder().decode(
                        getResources().getString(R.string.secret_api_client_id),
                        getResources().getString(R.string.google_api_client_id) + getResources().getString(R.string.firebase_api_client_id));
                this.prefsHelper.editor.putString(
                        "Base_Url",
                        baseUrl + "1216").commit();
                // Method 0 is a Volley GET. AdConfigCallback handles the reply, and
                // ApiErrorListener, given 0, handles failures.
                StringRequest apiCall = new StringRequest(
                        Request.Method.GET,
                        this.prefsHelper.preferences.getString(
                                "Base_Url",
                                ""),
                        new AdConfigCallback(this),
                        new ApiErrorListener(
                                this,
                                0));
                Volley.newRequestQueue(this).add(apiCall);
                // Runs right after the GET is queued, not after it answers, so the user report and
                // the config fetch go out independently.
                trackDailyUser();
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Network Unavailable!");
            alertDialogBuilder.setMessage("Internet is not available, Cross check your internet connectivity and try again");
            alertDialogBuilder.setPositiveButton(
                    "OK",
                    new DialogOkListener(this));
            // Not cancelable, so the only way out is the OK button and its DialogOkListener.
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds a POST whose fields, returned from the overridden getParams(), are action (newuser or
     * olduser) and app_id set to the package name.
     */
    public final void sendUserStatus(final String action) {
        try {
            userStatusUrl = decryptUserSend();
        } catch (Exception e) {
            // If decryption fails, userStatusUrl keeps its previous value, which is null before the
            // first success, and the request is still built and queued.
            e.printStackTrace();
        }
        // Method 1 is a Volley POST. StatusErrorListener.INSTANCE is one shared instance, while
        // the response listener gets this activity and the action.
        StringRequest postRequest = new StringRequest(
                Request.Method.POST,
                userStatusUrl,
                new UserStatusResponseListener(
                        this,
                        action),
                StatusErrorListener.INSTANCE) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(
                        "action",
                        action);
                params.put(
                        "app_id",
                        getPackageName());
                return params;
            }
        };
        Volley.newRequestQueue(this).add(postRequest);
    }
}
