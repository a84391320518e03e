/*
 * Loads and shows interstitial, native and banner ads, trying the Facebook Audience Network unit
 * first and turning to AdMob when Facebook fails or has nothing ready. Ad unit ids and the on/off
 * switch come from Preference, which each method builds anew from its context. The two
 * interstitial objects live in static fields, so LoadInterstitialAd must run before
 * ShowInterstitialAd. Native and banner loads draw into a LinearLayout passed in by the caller,
 * and when a Facebook request errors, the AdMob loader is started with the same activity and
 * layout.
 */
package com.qualanix.forantibench.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.qualanix.forantibench.Preference;
import com.qualanix.forantibench.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AllAdsPlaces {

    /**
     * Shared by the loading and showing methods, and replaced on every LoadInterstitialAd call
     * together with the AdMob one below.
     */
    private static com.facebook.ads.InterstitialAd interstitialAdFacebook;
    private static InterstitialAd interstitialAdAdmob;


    /**
     * Creates both interstitials and starts a request for each at once, so either may be ready
     * later; unlike the native and banner loaders it does not consult isAdShow.
     */
    public static void LoadInterstitialAd(final Context context) {

        final Preference pref = new Preference(context);
        interstitialAdFacebook = new com.facebook.ads.InterstitialAd(context, pref.getFacebookInterstitial());
        interstitialAdFacebook.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("tag", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("tag", "Interstitial ad dismissed.");
                // Requesting again on dismissal keeps a Facebook ad queued, so a later
                // ShowInterstitialAd can pick Facebook again instead of dropping to AdMob.
                interstitialAdFacebook.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("tag", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("tag", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("tag", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("tag", "Interstitial ad impression logged!");
            }
        });

        interstitialAdFacebook.loadAd();

        // Create Admob Interstitial Ad Object
        interstitialAdAdmob = new InterstitialAd(context);
        interstitialAdAdmob.setAdUnitId(pref.getAdmobInterstitial());
        interstitialAdAdmob.loadAd(new AdRequest.Builder().build());
        // Attached after the first loadAd; it only has to exist before the ad is closed for the
        // reload below to run.
        interstitialAdAdmob.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AdRequest adRequest = new AdRequest.Builder().build();
                // The same reload-on-close pattern as the Facebook listener, so a shown AdMob ad
                // is replaced by a fresh one.
                interstitialAdAdmob.loadAd(adRequest);
            }
        });
    }

    /**
     * Checks Facebook first, then AdMob, and shows nothing when neither has loaded. Both fields
     * are dereferenced without null checks, so calling this before LoadInterstitialAd throws a
     * NullPointerException.
     */
    public static void ShowInterstitialAd() {
        if (interstitialAdFacebook.isAdLoaded()) {
            interstitialAdFacebook.show();
        } else if (interstitialAdAdmob.isLoaded()) {
            interstitialAdAdmob.show();
        }
    }


    /**
     * Held in a static field so the ad object stays referenced while its listener waits for the
     * network.
     */
    private static NativeAd nativeAdFacebook;

    /**
     * Does nothing when isAdShow is false. Otherwise a Facebook success renders into linearLayout,
     * and a Facebook error passes the same activity and layout to LoadAdmobNativeAd.
     */
    public static void LoadNativeAd(final Activity context, final LinearLayout linearLayout) {
        final Preference pref = new Preference(context);
        if (pref.isAdShow()) {

            nativeAdFacebook = new NativeAd(context, pref.getFacebookNative());
            nativeAdFacebook.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                    Log.e("TAG", "Native ad finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.e("TAG", "Native ad failed to load: " + adError.getErrorMessage());
                    LoadAdmobNativeAd(context, linearLayout);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                    View adView = NativeAdView.render(context, (NativeAd) ad);
                    linearLayout.setVisibility(View.VISIBLE);
                    // Clearing first leaves the rendered ad as the only child of the layout.
                    linearLayout.removeAllViews();
                    linearLayout.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                    Log.d("TAG", "Native ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                    Log.d("TAG", "Native ad impression logged!");
                }
            });

            // Request an ad
            nativeAdFacebook.loadAd();
        }

    }


    private static UnifiedNativeAd nativeAd;

    /**
     * The AdMob ad is not drawn in linearLayout: it goes into the TemplateView found by
     * R.id.my_template in the activity, so that view must exist in the activity's layout. The
     * layout is set to GONE so the template takes its place on screen.
     */
    private static void LoadAdmobNativeAd(final Activity activity, final LinearLayout linearLayout) {
        final Preference pref = new Preference(activity);
        if (pref.isAdShow()) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, pref.getAdmobNative());
            builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                    TemplateView template = activity.findViewById(R.id.my_template);
                    linearLayout.setVisibility(View.GONE);
                    template.setVisibility(View.VISIBLE);
                    template.setNativeAd(unifiedNativeAd);

                    Log.e("tag", " = = = loaded = = ");

                }

            });

            // One loader with one request; only the loaded callback is registered, so an AdMob
            // native failure leaves the screen as it was.
            AdLoader adLoader = builder.build();
            //Create Ad Request
            AdRequest adRequest = new AdRequest.Builder().build();
            //Load Ad Request
            adLoader.loadAd(adRequest);
        }
    }


    /**
     * Requests a 250-high Facebook rectangle banner and does nothing when isAdShow is false.
     */
    public static void LoadFacebookBanner(final Activity activity, final LinearLayout linearLayout){
        final Preference pref=new Preference(activity);

        if (pref.isAdShow()){


            AdView adView= new AdView(activity, pref.getFacebookBanner(),
                    AdSize.RECTANGLE_HEIGHT_250);


            // The view is added before loading, so it takes its place in the layout while the
            // request is still pending.
            linearLayout.addView(adView);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // The failed Facebook banner view leaves the layout, and the Admob banner takes
                    // its place.
                    linearLayout.removeView(adView);
                    LoadAdmobBanner(activity,linearLayout);
                }

                // No handling is needed on success, click or impression, because the view is
                // already in the layout.
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            adView.loadAd();
        }

    }

    /**
     * Also called on a Facebook banner error. MEDIUM_RECTANGLE gives the same box shape as the
     * Facebook size. Each call appends another view to the layout and never removes earlier ones.
     */
    public static void LoadAdmobBanner(Activity activity, LinearLayout linearLayout){
        final Preference pref=new Preference(activity);
        if (pref.isAdShow()){
            //Create Banner Add object using Admob AdView Object
            com.google.android.gms.ads.AdView adview = new com.google.android.gms.ads.AdView(activity);
            adview.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adview.setAdUnitId(pref.getAdmobBanner());
            AdRequest adRequest = new AdRequest.Builder().build();

            adview.loadAd(adRequest);

            linearLayout.addView(adview);

        }

    }


}
