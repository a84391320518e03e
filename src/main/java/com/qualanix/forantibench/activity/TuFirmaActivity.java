/*
 * Shows the activity_tu_firma layout, then has AllAdsPlaces load a native ad into the
 * nativeAdContainer view, which only exists once setContentView has run.
 */
package com.qualanix.forantibench.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualanix.forantibench.R;
import com.qualanix.forantibench.ads.AllAdsPlaces;

public class TuFirmaActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tu_firma);
        AllAdsPlaces.LoadNativeAd(TuFirmaActivity.this, findViewById(R.id.nativeAdContainer));
    }
}
