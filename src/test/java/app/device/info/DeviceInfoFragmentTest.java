/*
 * Robolectric tests of the first tab: each builds MainActivity, takes the first page's view from
 * the pager adapter and checks the root status. Root is signalled by an empty su file under
 * target/device-bin, a directory these tests expect to be on PATH. The test that creates su relies
 * on removeSu to delete it, so the next test sees no su.
 */
package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.jalvimex.man.MainActivity;
import com.jalvimex.man.R;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoFragmentTest {
    static final File SU = new File("target/device-bin/su");

    @After
    public void removeSu() {
        // Runs after every test; deleting a file that is absent only returns false.
        SU.delete();
    }

    View rootPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ((MainActivity.SectionsPagerAdapter) activity.viewPager.getAdapter()).fragments.get(0).getView();
    }

    static void assertStatus(View page, String text, int icon) {
        assertEquals(text, ((TextView) page.findViewById(R.id.is_root_available)).getText().toString());
        ImageView image = page.findViewById(R.id.fragment_treble_result_imageView);
        // Compares the drawable resource the icon was set from, not its pixels.
        assertEquals(icon, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rootedWhenSuIsOnPathAndBuildValuesShown() throws Exception {
        SU.getParentFile().mkdirs();
        SU.createNewFile();
        // Build values are set before the activity is built because the page must show them as
        // soon as its view exists.
        ShadowBuild.setBrand("TestBrand");
        ShadowBuild.setModel("TestModel");
        ShadowBuild.setRadioVersion("radio-7");
        View page = rootPage();
        assertStatus(page, "Device is rooted", R.drawable.ic_check_circle_24dp);
        assertEquals("TestBrand", ((TextView) page.findViewById(R.id.brand)).getText().toString());
        assertEquals("TestModel", ((TextView) page.findViewById(R.id.model)).getText().toString());
        ClipboardManager clipboard = (ClipboardManager) page.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The radio version is expected on the clipboard as soon as the page is built, with no
        // click.
        assertEquals("radio-7", clipboard.getText().toString());
        // The AdView stub keeps the last request, so non-null means loadAd ran for each banner.
        assertNotNull(((AdView) page.findViewById(R.id.adView)).request);
        assertNotNull(((AdView) page.findViewById(R.id.adView1)).request);
    }

    @Test
    public void notRootedWithoutSu() {
        assertStatus(rootPage(), "Device is not rooted", R.drawable.ic_cancel_circle_24dp);
    }
}
