package com.qualanix.forantibench;

import com.qualanix.forantibench.activity.FirstActivity;

/**
 * The screen that SplashActivity opens: the menu, FirstActivity.
 */
public class MainActivity extends FirstActivity {
}
