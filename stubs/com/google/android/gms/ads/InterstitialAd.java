// Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here). There is no ad
// server: a request is filled when the ad unit id is non-empty, and its ad is loaded on the main
// looper, as the SDK delivers it. There is no ad screen to open, so show() uses the ad up and
// closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        if (!TextUtils.isEmpty(adUnitId)) {
            new Handler(Looper.getMainLooper()).post(() -> loaded = true);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
