// Stand-in for Google Mobile Ads' banner view (the SDK is not served here). There is no ad server:
// a request is filled when the ad unit id is non-empty, and the banner shows only then.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        setVisibility(TextUtils.isEmpty(adUnitId) ? GONE : VISIBLE);
    }
}
