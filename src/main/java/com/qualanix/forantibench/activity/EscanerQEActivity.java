/*
 * Shows the activity_escaner_q_e layout, then has AllAdsPlaces load a native ad into its
 * nativeAdContainer view, which findViewById can only find after setContentView.
 */
package com.qualanix.forantibench.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.qualanix.forantibench.R;
import com.qualanix.forantibench.ads.AllAdsPlaces;

public class EscanerQEActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_escaner_q_e);
        AllAdsPlaces.LoadNativeAd(EscanerQEActivity.this, findViewById(R.id.nativeAdContainer));
    }
}
