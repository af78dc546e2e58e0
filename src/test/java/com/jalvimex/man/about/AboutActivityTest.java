/*
 * Robolectric tests of the about screen: the dark-theme switch, each button handler, and whether
 * the social link opens an installed app or a browser. Every test gets a fresh activity and its
 * shadow, and reads started intents back from the shadow in the order they were started.
 */
package com.jalvimex.man.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.Button;

import com.jalvimex.man.MainActivity;
import com.jalvimex.man.R;
import com.jalvimex.man.SplashActivity;
import com.jalvimex.man.theme.ThemeStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
    ShadowActivity shadow = shadowOf(activity);

    @Test
    public void darkSwitchStoresThemeAndRestartsThroughSplashIntoDarkTheme() {
        // Checking the switch alone must store the theme and restart the app, so that work runs in
        // the switch's change listener.
        activity.darkSwitch.setChecked(true);
        assertTrue(new ThemeStore(activity).isDarkTheme());
        Intent restart = shadow.getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A splash built from the restart intent must take the dark theme, read from the stored
        // choice.
        assertEquals(R.style.darktheme, Robolectric.buildActivity(SplashActivity.class, restart).setup().get().getThemeResId());
        // A new AboutActivity must show the stored choice in its switch.
        assertTrue(Robolectric.buildActivity(AboutActivity.class).setup().get().darkSwitch.isChecked());
    }

    /**
     * Unwraps a chooser: asserts that the started intent is ACTION_CHOOSER and returns the intent
     * it wraps.
     */
    Intent chosen() {
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void handlersStartTheirIntents() {
        // Passing null as the view means these handlers must not use it.
        activity.paylas(null);
        Intent share = chosen();
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.jalvimex.man"));

        activity.puan(null);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.jalvimex.man"), shadow.getNextStartedActivity().getData());

        activity.donate(null);
        assertEquals(DonateActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // A real click on the geri view must reach the feedback handler and start a mail whose
        // text contains the label checked below.
        activity.findViewById(R.id.geri).performClick();
        Intent mail = chosen();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Android Sürümü"));

        // Given a different Button, the same handler starts nothing, so its result depends on
        // which view it gets.
        activity.geribildirim(new Button(activity));
        assertNull(shadow.getNextStartedActivity());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void socialLinkOpensTheAppElseTheBrowser() {
        // With checkActivities on, starting an intent that no activity resolves throws, so the
        // link must pick a target that resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "browser.Browse"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "browser.Browse"), web);

        activity.eypcnn(null);
        Intent browser = shadow.getNextStartedActivity();
        // With only the browser registered, the intent names no package.
        assertNull(browser.getPackage());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());

        // Once the com.instagram.android package has an activity for https links, the same call
        // targets that package.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.instagram.android", "com.instagram.android.Main"));
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.instagram.android", "com.instagram.android.Main"), web);
        activity.eypcnn(null);
        assertEquals("com.instagram.android", shadow.getNextStartedActivity().getPackage());
    }
}
