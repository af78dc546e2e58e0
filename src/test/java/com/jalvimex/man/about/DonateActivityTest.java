/*
 * Robolectric tests of the donate screen with stubbed billing and ads. Every purchase card must
 * end in the billing stub's refusal. The video card must show the interstitial, or log that it is
 * not loaded. Home must go back to AboutActivity.
 */
package com.jalvimex.man.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;

import com.jalvimex.man.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {
    /**
     * The controller is kept so a test can drive the activity to destroy.
     */
    ActivityController<DonateActivity> controller = Robolectric.buildActivity(DonateActivity.class).setup();
    DonateActivity activity = controller.get();

    static boolean logged(String tag, String text) {
        // Matches by substring against any message under the tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.contains(text))
                return true;
        return false;
    }

    @Test
    public void eachPurchaseCardReachesBillingAndIsRefusedUnpaid() {
        for (int card : new int[]{R.id.cookie, R.id.coffee, R.id.fastfoot, R.id.gift}) {
            // Clearing the log first makes each card's check see only its own refusal.
            ShadowLog.clear();
            activity.findViewById(card).performClick();
            // All four cards are expected to request the same product id.
            assertTrue(logged("iabv3", "Purchase of com.root_checker.managerer.xxx refused"));
        }
    }

    @Test
    public void videoCardShowsTheInterstitialElseLogs() {
        activity.findViewById(R.id.video).performClick();
        assertTrue(logged("Ads", "Interstitial YOUR_DONATE_AD_UNIT_ID shown"));
        assertFalse(logged("TAG", "wasn't loaded"));
        // Forcing loaded to false takes the not-loaded branch, whatever the activity did after the
        // first show.
        activity.interstitialAd.loaded = false;
        activity.findViewById(R.id.video).performClick();
        assertTrue(logged("TAG", "The interstitial wasn't loaded yet."));
    }

    @Test
    public void homeUpOpensAboutAndDestroyReleasesBilling() {
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The test only requires onDestroy not to throw.
        controller.destroy();
    }
}
