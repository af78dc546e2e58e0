/*
 * Runs the settings and links screen: a theme switch plus handlers for sharing, rating, donating,
 * sending feedback and opening a profile page. Flipping the switch stores the choice in ThemeStore
 * and restarts the app through SplashActivity, so each screen picks the theme up again in its own
 * onCreate. Up navigation returns to the MainActivity underneath. The public methods that take a
 * View have the signature a layout onClick handler needs.
 */
package com.jalvimex.man.about;

import android.support.v7.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.jalvimex.man.MainActivity;
import com.jalvimex.man.R;
import com.jalvimex.man.SplashActivity;
import com.jalvimex.man.theme.ThemeCallback;
import com.jalvimex.man.theme.ThemeStore;

public class AboutActivity extends AppCompatActivity implements ThemeCallback {

    public Toolbar toolbar;
    public Switch darkSwitch;
    public ThemeStore themeHelper ;


    /**
     * Restarting through the splash rebuilds the app under the newly stored theme. The flags clear
     * the old screens from the task, and finish() drops this one.
     */
    public void returnToSplash() {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only when it is combined with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        themeHelper = new ThemeStore(this);
        // The theme is set before super.onCreate so that the layout inflated below uses it.
        setTheme((themeHelper.isDarkTheme() ? R.style.darktheme : R.style.AppTheme));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the up arrow, and its taps arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setElevation(0);

        darkSwitch = (Switch) findViewById(R.id.enabledark);
        // The switch is checked before its listener is attached, so this first setChecked neither
        // stores the theme nor restarts the app, which would otherwise happen every time the
        // screen opens.
        if (themeHelper.isDarkTheme()) {
            darkSwitch.setChecked(true);
        }

        // Store the new theme choice and restart through the splash screen
        darkSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state: true stores the dark theme and false stores the
                // light one.
                themeHelper.setDarkTheme(b);
                // Every toggle restarts the app, even one that switches back to the earlier value.
                returnToSplash();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // Return to MainActivity
            Intent intent = new Intent(this, MainActivity.class);
            // Returns to the MainActivity below this screen rather than starting a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // The home case does not return true itself, so the superclass result is returned for
            // it too.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    public void paylas(View view) {
        // ACTION_SEND with text/plain lets any app that accepts shared text take the subject and
        // message, and the chooser shows a picker every time instead of using a remembered
        // default.
        Intent paylas = new Intent(android.content.Intent.ACTION_SEND);
        paylas.setType("text/plain");
        paylas.putExtra(Intent.EXTRA_SUBJECT, "Root Checker");
        paylas.putExtra(Intent.EXTRA_TEXT, "Az Önce Çok Güzel Bir Uygulama Buldum, Sanada Yararlı Olacağını Düşündüm\n" + "https://play.google.com/store/apps/details?id=com.jalvimex.man");
        startActivity(Intent.createChooser(paylas,"Bunlardan Biriyle Paylaş"));
    }



    public void puan(View view) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jalvimex.man"));
        startActivity(i);
    }

    public void donate(View view)  {
        startActivity(new Intent(this, DonateActivity.class));
    }

    @SuppressLint("IntentReset")
    public void geribildirim(View view) {
        // Only the view with id R.id.geri does anything, and a click from any other view is
        // ignored.
        int id = view.getId();



        if ( id == R.id.geri){


            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Root Checker Uygulamasından Gönderildi");
            // The body begins with blank lines and a divider, then lists device details read from
            // Build, while the app version is a fixed string.
            emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n----------------------------------" +
                    "\n Cihaz Yazılımı: Android " +
                    "\n Android Sürümü: " + Build.VERSION.RELEASE +
                    "\n Uygulama Sürümü: " + "1.2" +
                    "\n Cihaz Markası: " + Build.BRAND +
                    "\n Cihaz Modeli: " + Build.MODEL +
                    "\n Cihaz Üreticisi: " + Build.MANUFACTURER);
            // The message/rfc822 type narrows the chooser to apps that handle mail messages.
            emailIntent.setType("message/rfc822");
            startActivity(Intent.createChooser(emailIntent,"Mail Gönder"));

        }




    }

    public void eypcnn(View view) {

        Uri uri = Uri.parse("https://www.instagram.com/example.user/");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // With the package set, startActivity throws ActivityNotFoundException when that app is
        // absent, and the catch below then sends the same address with no package.
        likeIng.setPackage("com.instagram.android");

        // Fall back to the browser when the Instagram app is missing
        try {
            startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.user/")));
        }

    }

}
