/*
 * Shows a splash screen while ad settings are pulled from Firebase Remote Config and copied into
 * Preference for later screens. onCreate configures Remote Config with developer mode off and XML
 * defaults, starts fetchData and requests an interstitial. The completion listener in fetchData
 * activates new values only on success but calls storeAdSettings in both outcomes. storeAdSettings
 * writes eight values and then, after a 2000 ms delay, starts MainActivity and finishes. The
 * screen therefore stays up until the fetch completes plus two seconds.
 */
package com.qualanix.forantibench.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.qualanix.forantibench.MainActivity;
import com.qualanix.forantibench.Preference;
import com.qualanix.forantibench.R;
import com.qualanix.forantibench.ads.AllAdsPlaces;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplashActivity extends AppCompatActivity {
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    Preference preference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preference = new Preference(this);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        // The defaults give every key read in storeAdSettings a value even when no fetch has ever
        // succeeded.
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        fetchData();
        AllAdsPlaces.LoadInterstitialAd(this);
    }
    private void fetchData() {
        // Developer mode is switched off in onCreate, so the branch below is not taken and the
        // fetch keeps 3600. A fetch within an hour of a successful one may be answered from the
        // cache.
        long cacheExpiration = 3600; // 1 hour in seconds.
        // If your app is using developer mode, cacheExpiration is set to 0, so each fetch will
        // retrieve values from the service.
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        }
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Once the config is successfully fetched it must be activated before newly fetched
                            // values are returned.
                            mFirebaseRemoteConfig.activateFetched();
                        }
                        // This runs after a failed fetch too, so navigation still happens. The
                        // values read are then the last activated ones or the XML defaults.
                        storeAdSettings();
                    }
                });
    }
    private void storeAdSettings() {
        boolean isAdShow = mFirebaseRemoteConfig.getBoolean("is_show_ads");
        String admobAppId = mFirebaseRemoteConfig.getString("admob_app_id");
        String admobBanner = mFirebaseRemoteConfig.getString("admob_banner_id");
        String admobInterstitial = mFirebaseRemoteConfig.getString("admob_interstitial_id");
        String admobNative = mFirebaseRemoteConfig.getString("admob_native_id");
        String fbBanner = mFirebaseRemoteConfig.getString("facebook_banner_id");
        String fbInterstitial = mFirebaseRemoteConfig.getString("facebook_interstitial_id");
        String fbNative = mFirebaseRemoteConfig.getString("facebook_native_id");
        preference.setIsAdShow(isAdShow);
        preference.setAdmobAppId(admobAppId);
        preference.setAdmobBanner(admobBanner);
        preference.setAdmobInterstitial(admobInterstitial);
        preference.setAdmobNative(admobNative);
        preference.setFacebookBanner(fbBanner);
        preference.setFacebookInterstitial(fbInterstitial);
        preference.setFacebookNative(fbNative);
        // new Handler() binds to this thread's looper. The task listener runs on the main thread
        // by default, so the Runnable does too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                // apply has already made the stored flag visible, so this reads the is_show_ads
                // value fetched above.
                if (preference.isAdShow()) {
                    AllAdsPlaces.ShowInterstitialAd();
                }
                // Finishing removes the splash screen, so Back from MainActivity does not return
                // to it.
                finish();
            }
        }, 2000);
    }


}
