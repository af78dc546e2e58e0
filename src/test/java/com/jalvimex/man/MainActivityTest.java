/*
 * Robolectric tests of the main screen. They cover the four tabs with their titles and pages, the
 * menu item that opens AboutActivity, and the interstitial timer, which is read from the log lines
 * the InterstitialAd stub writes when it shows an ad.
 */
package com.jalvimex.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jalvimex.man.about.AboutActivity;
import com.jalvimex.man.fragments.BusyboxFragment;
import com.jalvimex.man.fragments.InfoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import app.device.info.DeviceInfoFragment;
import app.device.info.TrebleSeamlessFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void fourTabsInOrderEachShowingItsPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] titles = {"Root Checker", "Busybox Checker", "Treble Checker", "Info"};
        Class<?>[] pages = {DeviceInfoFragment.class, BusyboxFragment.class, TrebleSeamlessFragment.class, InfoFragment.class};
        MainActivity.SectionsPagerAdapter adapter = (MainActivity.SectionsPagerAdapter) activity.viewPager.getAdapter();
        assertEquals(4, activity.tabLayout.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], activity.tabLayout.getTabAt(i).getText().toString());
            // Selecting a tab and idling the looper lets the pager move to that page and create it
            // before it is checked.
            activity.tabLayout.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, activity.viewPager.getCurrentItem());
            assertTrue(pages[i].isInstance(adapter.getItem(i)));
            // isShown also needs the view to be attached, with every parent visible.
            assertTrue(adapter.getItem(i).getView().isShown());
        }
        // The info page's root view is expected to be the TextView itself.
        TextView info = (TextView) adapter.getItem(3).getView();
        assertEquals(activity.getString(R.string.info_text), info.getText().toString());
    }

    @Test
    public void menuItemOpensAbout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.paylas)));
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static boolean shown(String adUnitId) {
        // Matches the whole message exactly, so each ad unit id is told apart.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
            if (item.msg.equals("Interstitial " + adUnitId + " shown"))
                return true;
        return false;
    }

    @Test
    public void interstitialIsShownByItsTimerTwentySecondsAfterStartUntilDestroyed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Distinct ad unit ids make each log line tell which activity showed its ad.
        activity.interstitialAd.a("running");
        // Destroyed straight after setup, so its timer must never show the ad.
        MainActivity destroyed = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        destroyed.interstitialAd.a("destroyed");
        // The sleeps are real time. At 15 seconds nothing may have shown, and at 21.5 seconds the
        // running activity's ad must have shown. This brackets a 20-second timer whose work
        // reaches the main looper when it is idled.
        Thread.sleep(15000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown("running"));
        Thread.sleep(6500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown("running"));
        assertFalse(shown("destroyed"));
    }
}
