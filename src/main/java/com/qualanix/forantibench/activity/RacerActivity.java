/*
 * Shows the activity_racer layout, then has AllAdsPlaces load a native ad into the
 * nativeAdContainer view, which only exists once setContentView has run.
 */
package com.qualanix.forantibench.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualanix.forantibench.R;
import com.qualanix.forantibench.ads.AllAdsPlaces;

public class RacerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_racer);
        AllAdsPlaces.LoadNativeAd(RacerActivity.this, findViewById(R.id.nativeAdContainer));
    }
}
