/*
 * Shows whether the device reports Treble support and seamless A/B updates by reading the system
 * properties ro.treble.enabled and ro.build.ab_update with a getprop command. onCreateView applies
 * the stored theme and loads two banner ads, then for each feature runs the probe only on first
 * use and renders a check or cancel icon and message from the result. Probe results and their
 * checked flags are static, so every instance shares them and they last as long as the process.
 * runCommand captures the command's standard output and isPropertyTrue turns that text into a
 * boolean.
 */
package app.device.info;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.ImageViewCompat;
import android.text.method.LinkMovementMethod;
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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.jalvimex.man.theme.ThemeStore;

public class TrebleSeamlessFragment extends Fragment {
    public ThemeStore themeStore;
    /**
     * Each flag is set to true before its probe runs, so any later onCreateView in the same
     * process reuses the stored result without starting getprop again.
     */
    public static boolean trebleChecked = false;
    public static boolean seamlessChecked = false;
    public TextView
            trebleResultView,
            seamlessResultView,
            seamlessInfoView;

    /**
     * False stands for unsupported until the matching probe has run; these are read only after the
     * guarded blocks in onCreateView.
     */
    public static boolean trebleSupported = false;
    public static boolean seamlessSupported = false;

    public ImageView
            trebleImageView,
            seamlessImageView;

    public void restart() {
        startActivity(new Intent(getActivity().getApplicationContext(), TrebleSeamlessFragment.class), null);
        getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_treble, container, false);

        themeStore = new ThemeStore(getActivity());
        if (themeStore.isDarkTheme())
            getActivity().setTheme(R.style.darktheme);
        else
            getActivity().setTheme(R.style.AppTheme);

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

        trebleResultView = (TextView) rootView.findViewById(R.id.fragment_treble_result_textView);
        TextView trebleInfoView = (TextView) rootView.findViewById(R.id.fragment_treble_info_textView);
        trebleImageView = (ImageView) rootView.findViewById(R.id.fragment_treble_result_imageView);
        seamlessResultView = (TextView) rootView.findViewById(R.id.fragment_seamless_result_textView);
        seamlessInfoView = (TextView) rootView.findViewById(R.id.fragment_seamless_info_textview);
        seamlessImageView = (ImageView) rootView.findViewById(R.id.fragment_seamless_result_imageView);


        if (!trebleChecked) {
            trebleChecked = true;
            // Below API level 26 the property is not queried at all and Treble is reported as
            // unsupported.
            if(Build.VERSION.SDK_INT >= 26)
                trebleSupported = isPropertyTrue(runCommand("getprop ro.treble.enabled"));
            else
                trebleSupported = false;
        }

        if (trebleSupported) {
            trebleResultView.setText(R.string.support_treble_yes);
            trebleImageView.setImageResource(R.drawable.ic_check_circle_24dp);
            ImageViewCompat.setImageTintList(trebleImageView, ColorStateList.valueOf(Color.parseColor("#4CAF50"))); //Green
        } else {
            trebleResultView.setText(R.string.support_treble_no);
            trebleImageView.setImageResource(R.drawable.ic_cancel_circle_24dp);
            ImageViewCompat.setImageTintList(trebleImageView, ColorStateList.valueOf(Color.parseColor("#F44336"))); //red
        }

        // Makes links in the seamless info text respond to taps; without a movement method they
        // would render but not open.
        seamlessInfoView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!seamlessChecked) {
            seamlessChecked = true;
            // Unlike the Treble check, this one runs on every API level.
            seamlessSupported = isPropertyTrue(runCommand("getprop ro.build.ab_update"));
        }

        if (seamlessSupported) {
            seamlessResultView.setText(R.string.support_seamless_yes);
            seamlessImageView.setImageResource(R.drawable.ic_check_circle_24dp);
            ImageViewCompat.setImageTintList(seamlessImageView, ColorStateList.valueOf(Color.parseColor("#4CAF50"))); //green
        } else {
            seamlessResultView.setText(R.string.support_seamless_no);
            seamlessImageView.setImageResource(R.drawable.ic_cancel_circle_24dp);
            ImageViewCompat.setImageTintList(seamlessImageView, ColorStateList.valueOf(Color.parseColor("#F44336"))); //red
        }

        return rootView;
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, so "true" or "TRUE"
     * gives true while "1", "false" or null give false.
     */
    public static boolean isPropertyTrue(String string) {
        try {
            return Boolean.parseBoolean(string);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Runtime.exec splits the command on whitespace and runs it without a shell, so "getprop
     * ro.build.ab_update" starts getprop with one argument; output is read character by character
     * only after the process has exited.
     */
    public static String runCommand(String command) {
        StringBuffer output = new StringBuffer();
        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
            process.waitFor();

            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            int read;
            while ((read = reader.read()) != -1) {
                output.append((char) read);
            }
            reader.close();
            process.destroy();
            // Drops the last character, the newline getprop prints after the value, so "true\n"
            // becomes "true"; with the newline left in, parseBoolean would return false.
            output.deleteCharAt(output.length() - 1);
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        return output.toString();
    }
}
