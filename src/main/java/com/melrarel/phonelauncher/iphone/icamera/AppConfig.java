package com.melrarel.phonelauncher.iphone.icamera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The remote ad config, kept in one preferences file. AdConfigCallback stores each key of the
 * config reply through a setter; the screens read the values back through the getters or straight
 * from preferences ("splash_flag", "Splash_OpenApp_Id", "Base_Url").
 */
public class AppConfig {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public AppConfig(Context context) {
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    private void put(String key, String value) {
        editor.putString(key, value).apply();
    }

    public String getStatus() {
        return preferences.getString("Adstatus", "");
    }

    public String getPromoType() {
        return preferences.getString("qureka", "");
    }

    public String getAdProvider() {
        return preferences.getString("qureka", "");
    }

    public String getQurekaLink() {
        return preferences.getString("qureka-link", "");
    }

    /** Opens the promo link, if there is one and something can open it (the promo image taps). */
    public void openQurekaLink(Context context) {
        String link = getQurekaLink();
        if (link.isEmpty()) {
            return;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public void setAdFlag(String value) { put("Adflag", value); }

    public void setAdTime(String value) { put("Adtime", value); }

    public void setAdStyle(String value) { put("Adstyle", value); }

    public void setAdStatus(String value) { put("Adstatus", value); }

    public void setAppReward(String value) { put("app_reward", value); }

    public void setAccount(String value) { put("account", value); }

    public void setPp(String value) { put("pp", value); }

    public void setQureka(String value) { put("qureka", value); }

    public void setQurekaLink(String value) { put("qureka-link", value); }

    public void setAdmobSplash(String value) { put("admob-splash", value); }

    public void setAdmobFull(String value) { put("admob-full", value); }

    public void setAdmobNative(String value) { put("admob-native", value); }

    public void setAdmobBanner(String value) { put("admob-banner", value); }

    public void setAdmobOpen(String value) { put("admob-open", value); }

    public void setAdmobReward(String value) { put("admob-reward", value); }

    public void setAdxFull(String value) { put("adx-full", value); }

    public void setAdxNative(String value) { put("adx-native", value); }

    public void setAdxBanner(String value) { put("adx-banner", value); }

    public void setAdxOpen(String value) { put("adx-open", value); }

    public void setAdxReward(String value) { put("adx-reward", value); }

    public void setClickFlag(String value) { put("clickflag", value); }

    public void setClick(String value) { put("click", value); }

    public void setSlideFlag(String value) { put("slide-flag", value); }

    /** The app-open ad unit id, read by Splash_Activity as "Splash_OpenApp_Id". */
    public void setAdmobSplashOpen(String value) { put("Splash_OpenApp_Id", value); }

    /** "open" makes the splash load an app-open ad, read by Splash_Activity as "splash_flag". */
    public void setSplash(String value) { put("splash_flag", value); }

    public void setFbFull(String value) { put("fb-full", value); }

    public void setFbNative(String value) { put("fb-native", value); }

    public void setFbBanner(String value) { put("fb-banner", value); }

    public void setFbReward(String value) { put("fb-reward", value); }
}
