/*
 * Lists six guides. Each button opens GuideActivity with a string extra "guide" naming the chosen
 * guide, and the launch is followed by an interstitial when the stored isAdShow flag is true.
 * onCreate loads a native ad into nativeAdContainer and requests an interstitial before any button
 * can be tapped.
 */
package com.qualanix.forantibench.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qualanix.forantibench.Preference;
import com.qualanix.forantibench.R;
import com.qualanix.forantibench.ads.AllAdsPlaces;

public class SecondActivity extends AppCompatActivity implements View.OnClickListener {
    Preference preference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);
        preference = new Preference(this);
        AllAdsPlaces.LoadNativeAd(SecondActivity.this, findViewById(R.id.nativeAdContainer));
        AllAdsPlaces.LoadInterstitialAd(this);
        findViewById(R.id.Guia1).setOnClickListener(this);
        findViewById(R.id.Guia2).setOnClickListener(this);
        findViewById(R.id.Guia3).setOnClickListener(this);
        findViewById(R.id.Guia4).setOnClickListener(this);
        findViewById(R.id.Guia5).setOnClickListener(this);
        findViewById(R.id.Guia6).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The target is the same for every button, and the switch only adds the extra. For
        // example, tapping Guia3 sends "3" as a String, so a receiver must read it with
        // getStringExtra, not getIntExtra.
        Intent intent = new Intent(this, GuideActivity.class);
        switch (v.getId()){
            case R.id.Guia1:
                intent.putExtra("guide", "1");
                break;
            case R.id.Guia2:
                intent.putExtra("guide", "2");
                break;
            case R.id.Guia3:
                intent.putExtra("guide", "3");
                break;
            case R.id.Guia4:
                intent.putExtra("guide", "4");
                break;
            case R.id.Guia5:
                intent.putExtra("guide", "5");
                break;
            case R.id.Guia6:
                intent.putExtra("guide", "6");
                break;
        }
        startActivity(intent);
        // Preference is read on each click, so the flag that SplashActivity stored applies.
        if (preference.isAdShow()) {
            AllAdsPlaces.ShowInterstitialAd();
        }
    }
}
