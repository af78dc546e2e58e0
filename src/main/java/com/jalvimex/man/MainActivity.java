/*
 * Builds the main screen: it applies the stored light or dark theme before the layout is inflated,
 * then fills a tabbed pager with four fragments and their tab titles, added in matching order. It
 * also creates an interstitial ad object and a single background scheduler that repeatedly posts a
 * check of that object to the UI thread, and onDestroy stops the scheduler. The options menu
 * handles one item itself, which opens AboutActivity, and passes every other item to the
 * superclass.
 */
package com.jalvimex.man;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.jalvimex.man.about.AboutActivity;
import com.jalvimex.man.fragments.BusyboxFragment;
import app.device.info.DeviceInfoFragment;
import com.jalvimex.man.fragments.InfoFragment;
import app.device.info.TrebleSeamlessFragment;
import com.jalvimex.man.theme.ThemeStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate and afterwards used only on the UI thread, through the task posted with
     * runOnUiThread.
     */
    public InterstitialAd interstitialAd;
    public ThemeStore themeHelper;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Lives from onCreate to onDestroy, and its thread holds this activity until shutdownNow is
     * called.
     */
    public ScheduledExecutorService scheduler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        themeHelper = new ThemeStore(this);
        // setTheme has to come before super.onCreate and setContentView, or the layout would be
        // inflated with the manifest theme and the stored choice would not show.
        setTheme((themeHelper.isDarkTheme() ? R.style.darktheme : R.style.AppTheme));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);



        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null here only because setSupportActionBar was called on
        // the line before.
        getSupportActionBar().setElevation(0);

        viewPager =  findViewById(R.id.viewpager);
        // Both adapter lists start empty, and each block below adds one fragment and one title, so
        // index i in both lists describes the same tab.
        SectionsPagerAdapter adapter = new MainActivity.SectionsPagerAdapter(getSupportFragmentManager());
        // add fragments here

        DeviceInfoFragment deviceInfoFragment = new DeviceInfoFragment();
        // The order of adding sets the tab order: this page is tab 0, Busybox is 1, Treble is 2
        // and Info is 3.
        adapter.fragments.add(deviceInfoFragment);
        adapter.titles.add("Root Checker");

        BusyboxFragment busyboxFragment = new BusyboxFragment();
        adapter.fragments.add(busyboxFragment);
        adapter.titles.add("Busybox Checker");

        TrebleSeamlessFragment trebleSeamlessFragment = new TrebleSeamlessFragment();
        adapter.fragments.add(trebleSeamlessFragment);
        adapter.titles.add("Treble Checker");

        InfoFragment infoFragment = new InfoFragment();
        adapter.fragments.add(infoFragment);
        adapter.titles.add("Info");

        // All four pages are added before the adapter is attached, so the pager sees a count of 4
        // from the start.
        viewPager.setAdapter(adapter);
        tabLayout =  findViewById(R.id.tabs);
        // setupWithViewPager makes one tab per page and takes each tab's text from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);


        MobileAds.initialize(this, "YOUR_MAIN_AD_UNIT_ID");

         interstitialAd =  new InterstitialAd(this);

        interstitialAd.a("YOUR_MAIN_AD_UNIT_ID");
        // Later requests are built only inside the scheduled task, in the branch taken when a()
        // returns true.
        interstitialAd.a(new AdRequest.Builder().build());


        // Try to show the interstitial after 20 seconds, then every 50 seconds
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 20 s after onCreate, then every 50 s (20, 70, 120 s, ...) on a
        // background scheduler thread, which onDestroy shuts down.
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {
                // The scheduler runs on its own thread rather than the UI thread, so the check is
                // posted here.
                MainActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // When a() returns false, the task only logs, and the next try comes at
                        // the next 50 s tick.
                        if (interstitialAd.a()) {
                            interstitialAd.b();
                            interstitialAd.a(new AdRequest.Builder().build());
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                });
            }
        }, 20, 50, TimeUnit.SECONDS);

    }

    @Override
    public void onDestroy() {
        // Cancels the repeating task so that the scheduler thread stops posting to this activity
        // once it is destroyed.
        scheduler.shutdownNow();
        super.onDestroy();
    }



    /**
     * Page count comes from getCount(), which returns fragments.size() only, so titles must be kept the
     * same length by hand.
     */
    public class  SectionsPagerAdapter extends FragmentPagerAdapter {

        public  final List<Fragment> fragments = new ArrayList<>();
        public  final List<String> titles = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Only fragments sets the page count, so a shorter titles list makes getPageTitle
            // throw IndexOutOfBoundsException for the missing positions.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same instance that was added in onCreate, and FragmentPagerAdapter asks
            // for it only when its fragment manager holds no fragment for that position yet.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only this id is handled here, and any other id falls through to the superclass, whose
        // result is returned.
        if (item.getItemId() == R.id.paylas) {

            Intent intent = new Intent(this, AboutActivity.class);
            // AboutActivity is started on top, so this activity stays in the back stack beneath
            // it.
            startActivity(intent);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }



}
