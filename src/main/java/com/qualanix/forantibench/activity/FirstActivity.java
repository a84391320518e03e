/*
 * Serves as a menu. onCreate loads a banner through AllAdsPlaces and registers this activity as
 * the click listener of six buttons. onClick maps the tapped button's id to one target activity,
 * starts it, then shows an interstitial when the stored isAdShow flag is true. The flag is read
 * through Preference on each click, so it reflects what SplashActivity stored.
 */
package com.qualanix.forantibench.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qualanix.forantibench.Preference;
import com.qualanix.forantibench.R;
import com.qualanix.forantibench.ads.AllAdsPlaces;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {
    Preference preference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        preference = new Preference(this);
        // The banner loader gets the view with id nativeAdContainer as its host, even though a
        // banner rather than a native ad is loaded into it.
        AllAdsPlaces.LoadFacebookBanner(FirstActivity.this, findViewById(R.id.nativeAdContainer));
        findViewById(R.id.Livetv).setOnClickListener(this);
        findViewById(R.id.Circle).setOnClickListener(this);
        findViewById(R.id.tufirma).setOnClickListener(this);
        findViewById(R.id.reporter).setOnClickListener(this);
        findViewById(R.id.Escaner).setOnClickListener(this);
        findViewById(R.id.Racer).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()){
            case R.id.Livetv:
               intent = new Intent(this, SecondActivity.class);
                break;
            case R.id.Circle:
              intent = new Intent(this, CircleActivity.class);
                break;
            case R.id.tufirma:
               intent = new Intent(this, TuFirmaActivity.class);
                break;
            case R.id.reporter:
               intent = new Intent(this, ReporterActivity.class);
                break;
            case R.id.Escaner:
               intent = new Intent(this, EscanerQEActivity.class);
                break;
            case R.id.Racer:
              intent = new Intent(this, RacerActivity.class);
                break;
        }
        startActivity(intent);
        // This screen makes no LoadInterstitialAd call of its own, unlike SplashActivity and
        // SecondActivity.
        if (preference.isAdShow()) {
            AllAdsPlaces.ShowInterstitialAd();
        }
    }
}
