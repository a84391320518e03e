/*
 * Reads the guide number from the launching Intent's "guide" string extra and shows the matching
 * entry of the guides string array in the guide text view.
 */
package com.qualanix.forantibench.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualanix.forantibench.R;

/**
 * Shows the guide that the "guide" extra names, "1" to "6".
 */
public class GuideActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // A missing or non-numeric extra makes parseInt throw NumberFormatException; "3" selects
        // index 2, and a number outside the array throws on the next line.
        int guide = Integer.parseInt(getIntent().getStringExtra("guide"));
        ((TextView) findViewById(R.id.guideText)).setText(getResources().getStringArray(R.array.guides)[guide - 1]);
    }
}
