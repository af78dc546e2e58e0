/*
 * Inflates a layout that reports whether an su binary can be found and lists the device's build
 * properties, one TextView per Build field. onCreateView does everything in a fixed order: it
 * picks the activity style from the stored theme preference, initializes the ad SDK and loads one
 * shared request into two banners, sets the root indicator, then fills each field view and writes
 * its text to the system clipboard. The views are kept in public fields once the layout is
 * inflated, and no other method of the class reads them. onCreate only delegates to the
 * superclass.
 */
package app.device.info;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ImageViewCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvimex.man.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.jalvimex.man.theme.ThemeStore;
import app.root.BinaryFinder;

public class DeviceInfoFragment extends Fragment {
    /**
     * Recreated from the host activity on every onCreateView and read there once to choose between
     * the dark and the default style.
     */
    public ThemeStore themeStore;

    /**
     * Each of these is assigned in onCreateView from the layout id of the same meaning, so all are
     * null until that method has run and afterwards refer to the views of the most recent
     * inflation.
     */
    public TextView
            boardView,
            brandView,
            cpuAbiView,
            deviceView,
            displayView,
            fingerprintView,
            hardwareView,
            hostView,
            buildIdView,
            manufacturerView,
            modelView,
            productView,
            serialView,
            tagsView,
            typeView,
            userView,
            cpuAbi2View,
            bootloaderView,
            codenameView,
            incrementalView,
            releaseView,
            sdkView,
            radioView;

    /**
     * Holds the rooted or not-rooted message; set together with rootImageView from a single check
     * in onCreateView.
     */
    public TextView
            rootStatusView;

    public ImageView rootImageView;

    /**
     * Builds an Intent aimed at this class from the application context, starts it, then finishes
     * the host activity; getActivity() is called twice, so the fragment has to be attached when
     * this runs.
     */
    public void restart() {
        startActivity(new Intent(getActivity().getApplicationContext(), DeviceInfoFragment.class), null);
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.root_fragment, container, false);

        // The stored preference alone decides the style: a true dark-theme flag selects darktheme,
        // anything else selects AppTheme.
        themeStore = new ThemeStore(getActivity());
        if (themeStore.isDarkTheme())
            getActivity().setTheme(R.style.darktheme);
        else
            getActivity().setTheme(R.style.AppTheme);

        // The SDK is initialized with the id held in the banner string resource before any ad is
        // requested; both banners in the layout then load the same built request object.
        MobileAds.initialize(getActivity(), getString(R.string.banner));
        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);
        AdView mAdViewBottom = (AdView) rootView.findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdViewBottom.loadAd(adRequest);

        CompoundButton.OnCheckedChangeListener themeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                themeStore.setDarkTheme(isChecked);
                restart();
            }
        };

        rootStatusView = (TextView) rootView.findViewById(R.id.is_root_available);
        rootImageView = (ImageView) rootView.findViewById(R.id.fragment_treble_result_imageView);

        Log.d("on detail create view", "created");
        // Root is reported when BinaryFinder returns at least one match for "su"; an empty result
        // falls through to the not-rooted branch, and the message, icon and tint all switch on
        // this one flag.
        boolean rootAvailable = BinaryFinder.find("su").size() > 0;
        if (rootAvailable) {
            rootStatusView.setText("Device is rooted");
            rootImageView.setImageResource(R.drawable.ic_check_circle_24dp);
            ImageViewCompat.setImageTintList(rootImageView, ColorStateList.valueOf(Color.parseColor("#4CAF50"))); //Green
        } else {
            rootStatusView.setText("Device is not rooted");
            rootImageView.setImageResource(R.drawable.ic_cancel_circle_24dp);
            ImageViewCompat.setImageTintList(rootImageView, ColorStateList.valueOf(Color.parseColor("#F44336"))); //red
        }


        // every value shown is also copied to the clipboard, so the last one stays there
        boardView = (TextView) rootView.findViewById(R.id.board);
        // Every field below follows the same three steps: look up the view by its id, show one
        // Build value, then fetch the ClipboardManager again and copy the view's text rather than
        // the raw Build value.
        boardView.setText(Build.BOARD);
        // This is the android.content ClipboardManager, whose setText takes a CharSequence, so the
        // TextView's getText() result can be passed straight in.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(boardView.getText());
        brandView = (TextView) rootView.findViewById(R.id.brand);
        brandView.setText(Build.BRAND);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(brandView.getText());
        cpuAbiView = (TextView) rootView.findViewById(R.id.cpuabi);
        cpuAbiView.setText(Build.CPU_ABI);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(cpuAbiView.getText());
        deviceView = (TextView) rootView.findViewById(R.id.device);
        deviceView.setText(Build.DEVICE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(deviceView.getText());
        displayView = (TextView) rootView.findViewById(R.id.display);
        displayView.setText(Build.DISPLAY);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(displayView.getText());
        fingerprintView = (TextView) rootView.findViewById(R.id.fingerprint);
        fingerprintView.setText(Build.FINGERPRINT);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(fingerprintView.getText());
        hardwareView = (TextView) rootView.findViewById(R.id.hardware);
        hardwareView.setText(Build.HARDWARE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(hardwareView.getText());
        hostView = (TextView) rootView.findViewById(R.id.host);
        hostView.setText(Build.HOST);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(hostView.getText());
        buildIdView = (TextView) rootView.findViewById(R.id.id);
        buildIdView.setText(Build.ID);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(buildIdView.getText());
        manufacturerView = (TextView) rootView.findViewById(R.id.manufacturer);
        manufacturerView.setText(Build.MANUFACTURER);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(manufacturerView.getText());
        modelView = (TextView) rootView.findViewById(R.id.model);
        modelView.setText(Build.MODEL);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(modelView.getText());
        productView = (TextView) rootView.findViewById(R.id.product);
        productView.setText(Build.PRODUCT);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(productView.getText());
        serialView = (TextView) rootView.findViewById(R.id.serial);
        serialView.setText(Build.SERIAL);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(serialView.getText());
        tagsView = (TextView) rootView.findViewById(R.id.tags);
        tagsView.setText(Build.TAGS);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(tagsView.getText());
        typeView = (TextView) rootView.findViewById(R.id.type);
        typeView.setText(Build.TYPE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(typeView.getText());
        userView = (TextView) rootView.findViewById(R.id.user);
        userView.setText(Build.USER);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(userView.getText());
        cpuAbi2View = (TextView) rootView.findViewById(R.id.cpuabitwo);
        cpuAbi2View.setText(Build.CPU_ABI2);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(cpuAbi2View.getText());
        bootloaderView = (TextView) rootView.findViewById(R.id.bootloader);
        bootloaderView.setText(Build.BOOTLOADER);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(bootloaderView.getText());
        codenameView = (TextView) rootView.findViewById(R.id.codename);
        // The three VERSION strings here and below come from the nested Build.VERSION class rather
        // than Build itself, unlike the fields above.
        codenameView.setText(Build.VERSION.CODENAME);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(codenameView.getText());
        incrementalView = (TextView) rootView.findViewById(R.id.incremental);
        incrementalView.setText(Build.VERSION.INCREMENTAL);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(incrementalView.getText());
        releaseView = (TextView) rootView.findViewById(R.id.release);
        releaseView.setText(Build.VERSION.RELEASE);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(releaseView.getText());
        sdkView = (TextView) rootView.findViewById(R.id.sdk);
        // SDK_INT is an int, so it is turned into text with String.valueOf; passing the int
        // directly would select the setText(int) overload and treat the number as a string
        // resource id.
        sdkView.setText(String.valueOf(Build.VERSION.SDK_INT));
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(sdkView.getText());
        radioView = (TextView) rootView.findViewById(R.id.radio);
        // getRadioVersion is a method queried at this moment and may return null, for example when
        // the radio is off; TextView then shows empty text, and the clipboard receives that empty
        // text as the final copied value.
        radioView.setText(Build.getRadioVersion());
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(radioView.getText());

        // The returned view already holds every value; nothing in this class updates these fields
        // later.
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the superclass; all setup happens in onCreateView.
        super.onCreate(savedInstanceState);
    }
}
