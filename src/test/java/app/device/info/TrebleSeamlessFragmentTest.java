/*
 * Tests of the third tab: each writes property lines to the file named by DEVICE_PROPS, opens that
 * tab and checks the treble and seamless texts and icons. getprop is expected to answer from that
 * file.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvimex.man.MainActivity;
import com.jalvimex.man.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrebleSeamlessFragmentTest {
    /**
     * DEVICE_PROPS must be set: getenv gives null otherwise, new File then throws, and the class
     * fails to load.
     */
    static final File PROPS = new File(System.getenv("DEVICE_PROPS"));

    @Before
    @After
    public void newProcess() {
        TrebleSeamlessFragment.trebleChecked = false;
        TrebleSeamlessFragment.seamlessChecked = false;
        PROPS.delete();
    }

    static View treblePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting tab 2 and idling the looper makes the pager create that page. With ViewPager's
        // default of one offscreen page, page 2 has no view while page 0 is current.
        activity.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return ((MainActivity.SectionsPagerAdapter) activity.viewPager.getAdapter()).fragments.get(2).getView();
    }

    static void assertResult(View page, int textId, int imageId, int text, int icon) {
        assertEquals(page.getContext().getString(text), ((TextView) page.findViewById(textId)).getText().toString());
        assertEquals(icon, shadowOf(((ImageView) page.findViewById(imageId)).getDrawable()).getCreatedFromResId());
    }

    static void assertPage(String props, int trebleText, int seamlessText, int icon) throws Exception {
        // The file is written before the page is built because the checks run when the page is
        // created.
        Files.write(PROPS.toPath(), props.getBytes());
        View page = treblePage();
        assertResult(page, R.id.fragment_treble_result_textView, R.id.fragment_treble_result_imageView, trebleText, icon);
        assertResult(page, R.id.fragment_seamless_result_textView, R.id.fragment_seamless_result_imageView, seamlessText, icon);
    }

    @Test
    public void bothSupportedWhenBothPropertiesAreTrue() throws Exception {
        assertPage("ro.treble.enabled=true\nro.build.ab_update=true\n", R.string.support_treble_yes, R.string.support_seamless_yes, R.drawable.ic_check_circle_24dp);
    }

    @Test
    public void neitherSupportedOtherwise() throws Exception {
        // ro.build.ab_update is absent here, so seamless counts as unsupported as well.
        assertPage("ro.treble.enabled=false\n", R.string.support_treble_no, R.string.support_seamless_no, R.drawable.ic_cancel_circle_24dp);
    }

    @Test
    public void unsetPropertyIsEmptyAndFalse() {
        // newProcess deleted the file, so the property is unset and its answer is the empty
        // string.
        String answer = TrebleSeamlessFragment.runCommand("getprop ro.build.ab_update");
        assertEquals("", answer);
        assertFalse(TrebleSeamlessFragment.isPropertyTrue(answer));
    }
}
