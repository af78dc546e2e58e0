/*
 * Checks that the package's launch intent opens SplashActivity in AppTheme. The splash must start
 * nothing at once and, within a real 2.5 seconds, must have started MainActivity and be finishing.
 */
package com.jalvimex.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherSplashOpensMainAfterItsDelayAndFinishes() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalvimex.man");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // AppTheme is expected because a fresh test has no dark theme stored.
        assertEquals(R.style.AppTheme, splash.getThemeResId());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        // The looper is not idled before the check, so the start must happen on its own within the
        // wait.
        Thread.sleep(2500);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
