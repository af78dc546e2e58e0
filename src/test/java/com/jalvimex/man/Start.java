/*
 * Follows the launch intent the package manager resolves rather than a named class. It starts
 * whatever the manifest marks as launcher, then whatever the splash starts. open builds any
 * activity an intent names, and print walks the resulting view tree depth first.
 */
package com.jalvimex.man;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, as a phone's launcher does it: opens the MAIN/LAUNCHER activity,
 * lets the splash's timer run out, opens what it starts and prints the texts that screen shows.
 * Run by the README's start command; left out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        Intent next;
        // Polls every 100 ms with no limit, so the run hangs if the splash never starts another
        // activity.
        while ((next = shadowOf(splash).getNextStartedActivity()) == null)
            Thread.sleep(100);
        print(open(next).getWindow().getDecorView());
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Throws if the named class is missing or is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs posted work, such as creating pager pages, before the tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void print(View view) {
        // Hidden or gone views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
