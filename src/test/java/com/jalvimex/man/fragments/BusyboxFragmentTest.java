/*
 * Checks the busybox tab's status before and after an empty busybox file is put in
 * target/device-bin, a directory the test expects on PATH.
 */
package com.jalvimex.man.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvimex.man.MainActivity;
import com.jalvimex.man.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BusyboxFragmentTest {
    static void assertStatus(String text, int icon) {
        // A new activity per call reruns the search, since the fragment looks only when its view
        // is created.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 1 sits next to the current page 0, so the pager has already created its view.
        View page = ((MainActivity.SectionsPagerAdapter) activity.viewPager.getAdapter()).fragments.get(1).getView();
        assertEquals(text, ((TextView) page.findViewById(R.id.is_busybox_available)).getText().toString());
        ImageView image = page.findViewById(R.id.fragment_busybox_result_imageView);
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void installedOnlyWhenBusyboxIsOnPath() throws Exception {
        assertStatus("Busybox is not installed", R.drawable.ic_cancel_circle_24dp);
        File busybox = new File("target/device-bin/busybox");
        busybox.getParentFile().mkdirs();
        busybox.createNewFile();
        try {
            assertStatus("Busybox is installed", R.drawable.ic_check_circle_24dp);
        } finally {
            // Deleting in finally keeps the file from leaking into other tests when the assertion
            // fails.
            busybox.delete();
        }
    }
}
