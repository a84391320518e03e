// Stand-in for Google Mobile Ads' AdListener (the SDK is not served here): the callback that
// AllAdsPlaces overrides.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
