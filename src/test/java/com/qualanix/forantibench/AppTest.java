/*
 * Robolectric tests that start the app from its launcher entry through StartApp's helpers, with
 * the Remote Config stub's static SERVER map standing for the published values. Each test
 * publishes values or leaves the map empty, launches or clicks through the menu, and runs the main
 * looper with idle(). It then checks stored preferences, the screens started, and which ad views
 * are shown. SERVER is shared static state, so the @After method empties it between tests.
 */
package com.qualanix.forantibench;

import static com.qualanix.forantibench.StartApp.idle;
import static com.qualanix.forantibench.StartApp.launch;
import static com.qualanix.forantibench.StartApp.open;
import static com.qualanix.forantibench.StartApp.splash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.qualanix.forantibench.activity.CircleActivity;
import com.qualanix.forantibench.activity.EscanerQEActivity;
import com.qualanix.forantibench.activity.RacerActivity;
import com.qualanix.forantibench.activity.ReporterActivity;
import com.qualanix.forantibench.activity.SecondActivity;
import com.qualanix.forantibench.activity.TuFirmaActivity;
import com.qualanix.forantibench.ads.AllAdsPlaces;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * publishAds stores each key as key + "-unit", so the tests expect values such as
     * "admob_app_id-unit".
     */
    private static final String[] IDS = {"admob_app_id", "admob_banner_id", "admob_interstitial_id",
            "admob_native_id", "facebook_banner_id", "facebook_interstitial_id", "facebook_native_id"};

    /** Publishes ads on the Remote Config server: the flag on and each id set. */
    private static void publishAds() {
        // The stub's getBoolean parses this string, so "true" turns the ad flag on.
        FirebaseRemoteConfig.SERVER.put("is_show_ads", "true");
        for (String id : IDS) {
            FirebaseRemoteConfig.SERVER.put(id, id + "-unit");
        }
    }

    /** Starts the app and opens the screen of one of the menu's buttons. */
    private static Activity openFromMenu(int button) throws Exception {
        Activity menu = launch();
        menu.findViewById(button).performClick();
        // getNextStartedActivity removes the Intent that the click started from the queue, and
        // open builds that screen.
        return open(shadowOf(menu).getNextStartedActivity());
    }

    @After
    public void unpublish() {
        // Leaving values here would publish them to the next test; an empty map makes the stub's
        // fetch fail as offline.
        FirebaseRemoteConfig.SERVER.clear();
    }

    @Test
    public void startStoresTheServerValuesAndOpensTheMenu() throws Exception {
        publishAds();
        assertTrue(launch() instanceof MainActivity);
        // A new Preference checks what the start stored, not values held by an earlier instance.
        Preference preference = new Preference(RuntimeEnvironment.getApplication());
        assertTrue(preference.isAdShow());
        assertEquals("admob_app_id-unit", preference.getAdmobAppId());
        assertEquals("admob_banner_id-unit", preference.getAdmobBanner());
        assertEquals("admob_interstitial_id-unit", preference.getAdmobInterstitial());
        assertEquals("admob_native_id-unit", preference.getAdmobNative());
        assertEquals("facebook_banner_id-unit", preference.getFacebookBanner());
        assertEquals("facebook_interstitial_id-unit", preference.getFacebookInterstitial());
        assertEquals("facebook_native_id-unit", preference.getFacebookNative());
    }

    @Test
    public void startOfflineStoresTheDefaultsAndOpensTheMenuInThePlaceOfTheSplash() throws Exception {
        // SERVER is empty here, so the fetch fails and the defaults stand.
        Activity splash = splash();
        idle();
        assertTrue(open(shadowOf(splash).getNextStartedActivity()) instanceof MainActivity);
        assertTrue(splash.isFinishing());
        // Even offline, the start writes eight entries to the preferences file.
        assertEquals(8, RuntimeEnvironment.getApplication()
                .getSharedPreferences(Preference.PREFS_NAME, Context.MODE_PRIVATE).getAll().size());
        assertFalse(new Preference(RuntimeEnvironment.getApplication()).isAdShow());
    }

    @Test
    public void menuButtonsOpenTheirScreensWithTheirLayouts() throws Exception {
        Activity menu = launch();
        // buttons and screens are parallel arrays: button i must open screens[i].
        int[] buttons = {R.id.Livetv, R.id.Circle, R.id.tufirma, R.id.reporter, R.id.Escaner, R.id.Racer};
        Class<?>[] screens = {SecondActivity.class, CircleActivity.class, TuFirmaActivity.class,
                ReporterActivity.class, EscanerQEActivity.class, RacerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The same menu is clicked each time; each started Intent is taken from the queue, so
            // every click yields its own screen.
            menu.findViewById(buttons[i]).performClick();
            Activity screen = open(shadowOf(menu).getNextStartedActivity());
            assertEquals(screens[i], screen.getClass());
            assertNotNull(screen.findViewById(R.id.nativeAdContainer));
        }
    }

    @Test
    public void guideListOpensTheChosenGuide() throws Exception {
        Activity guides = openFromMenu(R.id.Livetv);
        // The expected text is index 2 because GuideActivity shows entry guide - 1.
        guides.findViewById(R.id.Guia3).performClick();
        Activity guide = open(shadowOf(guides).getNextStartedActivity());
        assertEquals(guide.getResources().getStringArray(R.array.guides)[2],
                ((TextView) guide.findViewById(R.id.guideText)).getText().toString());
    }

    @Test
    public void preferenceReadsBackWhatAnotherInstanceStored() {
        Preference first = new Preference(RuntimeEnvironment.getApplication());
        // Before anything is stored, the string reads as empty and the flag as false.
        assertEquals("", first.getFacebookNative());
        assertFalse(first.isAdShow());
        first.setFacebookNative("unit");
        first.setIsAdShow(true);
        // A second instance sees the first one's writes, so the values live in storage rather than
        // in the object.
        Preference second = new Preference(RuntimeEnvironment.getApplication());
        assertEquals("unit", second.getFacebookNative());
        assertTrue(second.isAdShow());
    }

    @Test
    public void nativeAdFallsBackFromFacebookToAdmobInTheTemplate() throws Exception {
        publishAds();
        Activity circle = openFromMenu(R.id.Circle);
        // idle() lets the Facebook load fail on the main looper; the AdLoader stub then hands over
        // the AdMob ad at once for the non-empty id, so the template is shown.
        idle();
        assertEquals(View.GONE, circle.findViewById(R.id.nativeAdContainer).getVisibility());
        assertEquals(View.VISIBLE, circle.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void nativeAdLeavesTheScreenAloneWithTheFlagOff() throws Exception {
        publishAds();
        // Only the flag is overridden and the ids stay published, so the flag alone keeps the ads
        // off.
        FirebaseRemoteConfig.SERVER.put("is_show_ads", "false");
        Activity circle = openFromMenu(R.id.Circle);
        idle();
        assertEquals(View.VISIBLE, circle.findViewById(R.id.nativeAdContainer).getVisibility());
        assertEquals(View.GONE, circle.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void menuBannerFallsBackFromFacebookToAdmobInItsPlace() throws Exception {
        publishAds();
        LinearLayout container = launch().findViewById(R.id.nativeAdContainer);
        // Before idle the container holds a Facebook banner; after idle it still holds one child,
        // an AdMob AdView, so the banner is replaced, not added.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
    }

    private static InterstitialAd admobInterstitial() throws Exception {
        // The private static field is read through reflection; get(null) works because the field
        // is static, and renaming the field breaks this helper.
        Field field = AllAdsPlaces.class.getDeclaredField("interstitialAdAdmob");
        field.setAccessible(true);
        return (InterstitialAd) field.get(null);
    }

    @Test
    public void menuClickShowsTheAdmobInterstitialAndLoadsItAgain() throws Exception {
        publishAds();
        launch();
        // The splash loads the interstitial with the ids that the start before it stored.
        Activity menu = launch();
        // launch() already idled the looper, so the load that the stub posted has run.
        assertTrue(admobInterstitial().isLoaded());
        menu.findViewById(R.id.Circle).performClick();
        // In the stub, show() clears the loaded flag and calls onAdClosed; the next load is only
        // posted, so the ad reads as not loaded until the looper runs.
        assertFalse(admobInterstitial().isLoaded());
        idle();
        // Running the looper completes the posted load.
        assertTrue(admobInterstitial().isLoaded());
    }

    @Test
    public void menuClickWithAnEmptyAdmobInterstitialIdShowsNothing() throws Exception {
        publishAds();
        // With an empty id, the stub's loadAd posts nothing, so show() has no loaded ad to use.
        FirebaseRemoteConfig.SERVER.put("admob_interstitial_id", "");
        launch();
        Activity menu = launch();
        menu.findViewById(R.id.Circle).performClick();
        idle();
        assertFalse(admobInterstitial().isLoaded());
    }
}
