package com.qualanix.forantibench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in Robolectric from the manifest's launcher entry, runs its clock past the splash
 * and prints the screen it lands on (README: the start command). Not part of the test run; the
 * tests start the app through launch() too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity screen = launch();
        StringBuilder out = new StringBuilder(screen.getClass().getName() + ":");
        ViewGroup views = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < views.getChildCount(); i++) {
            if (views.getChildAt(i) instanceof TextView) {
                out.append(" [").append(((TextView) views.getChildAt(i)).getText()).append(']');
            }
        }
        System.out.println(out);
    }

    /** Opens the launcher entry, as a user does, and returns the splash. */
    static Activity splash() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Opens the launcher entry and returns the screen it opens after the splash. */
    static Activity launch() throws Exception {
        Activity splash = splash();
        idle();
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Opens the screen that an Intent names. */
    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper's clock past the splash's 2 s and the Facebook SDK's failed loads. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
