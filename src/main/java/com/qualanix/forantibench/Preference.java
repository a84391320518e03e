/*
 * Keeps the ad settings in a private SharedPreferences file named by PREFS_NAME and reads them
 * back. The constructor opens the file and one editor that every setter reuses. Each setter puts a
 * single key and calls apply, which writes to disk in the background but makes the value visible
 * to the getters at once. Getters fall back to an empty string, or to false for isAdShow, when a
 * key has never been stored.
 */
package com.qualanix.forantibench;

import android.content.Context;
import android.content.SharedPreferences;

public class Preference {
    public static final String PREFS_NAME = "appname_prefs";
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private Context context;
    public Preference(Context ctx) {
        context=ctx;
        prefs=ctx.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // The editor is created once here. Because every setter applies right after its put, no
        // change is left pending on this shared editor.
        editor=prefs.edit();
    }
    public void setAdmobAppId(String admobAppId) {
        editor.putString("appId", admobAppId);
        editor.apply();}
    public String getAdmobAppId() {
        return prefs.getString("appId", "");
    }

    public void setAdmobBanner(String admobBanner) {
        editor.putString("banner", admobBanner);
        editor.apply();
    }
    public String getAdmobBanner() {
        return prefs.getString("banner", "");
    }

    public void setAdmobInterstitial(String admobInterstitial) {
        editor.putString("interstitial", admobInterstitial);
        editor.apply();
    }

    public String getAdmobInterstitial() {
        return prefs.getString("interstitial", "");
    }

    public void setAdmobNative(String admobNative) {
        editor.putString("native", admobNative);
        editor.apply();
    }

    public String getAdmobNative() {
        return prefs.getString("native", "");
    }

    public void setFacebookBanner(String facebookBanner) {
        editor.putString("fbbanner", facebookBanner);
        editor.apply();
    }

    public String getFacebookBanner() {
        return prefs.getString("fbbanner", "");
    }

    public void setFacebookInterstitial(String facebookInterstitial) {
        editor.putString("fbinterstitial", facebookInterstitial);
        editor.apply();
    }

    public String getFacebookInterstitial() {
        return prefs.getString("fbinterstitial", "");
    }

    public void setFacebookNative(String facebookNative) {
        editor.putString("fbnative", facebookNative);
        editor.apply();
    }

    public String getFacebookNative() {
        return prefs.getString("fbnative", "");
    }

    public void setIsAdShow(boolean isAdShow) {
        editor.putBoolean("isAdShow", isAdShow);
        editor.apply();
    }
    /**
     * The default is false, so ads stay off until a value has been stored under isAdShow.
     */
    public boolean isAdShow() {
        return prefs.getBoolean("isAdShow", false);
    }


}
