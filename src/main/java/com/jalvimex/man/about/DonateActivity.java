/*
 * Runs the donation screen: it applies the stored theme, sets up an interstitial ad object and
 * creates a c_2 instance with a callback whose two a methods take (String, g) and (int,
 * Throwable). Four buttons each pass this activity and a product id string to billingProcessor.a,
 * and a fifth button works with the interstitial. onActivityResult offers every result to
 * billingProcessor first, and onDestroy unbinds the processor's service connection.
 */
package com.jalvimex.man.about;

import android.support.v7.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import c.b.a.a.a.c_2;
import c.b.a.a.a.g;

import com.jalvimex.man.R;
import com.jalvimex.man.theme.ThemeCallback;
import com.jalvimex.man.theme.ThemeStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class DonateActivity extends AppCompatActivity implements ThemeCallback  {

    public boolean billingAvailable;
    public Toolbar toolbar;
    public c_2 billingProcessor;
    public InterstitialAd interstitialAd;
    public ThemeStore themeHelper ;

    @Override
    public void onDestroy() {
        // Release the billing service connection
        if ((this.billingProcessor != null)
                && (this.billingProcessor.c())) {
            c_2 processor = this.billingProcessor;
            if (processor.i != null) {
                try {
                    // The catch covers any exception, so a failed unbind is only logged and
                    // super.onDestroy still runs.
                    processor.a_5.unbindService(processor.i);
                } catch (Exception e) {
                    Log.e("iabv3", "Error in release", e);
                }
                processor = this.billingProcessor;
                // b is cleared only on the path where i was non-null, whether or not the unbind
                // succeeded.
                processor.b = null;
            }
        }
        super.onDestroy();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a false return from a() passes the result on to the superclass, and
        // billingProcessor is already set because onCreate runs before any result arrives.
        if (!this.billingProcessor.a(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        themeHelper = new ThemeStore(this);
        // The theme is set before super.onCreate so that setContentView inflates the layout with
        // it.
        setTheme((themeHelper.isDarkTheme() ? R.style.darktheme : R.style.AppTheme));

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_donate);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setElevation(0);



        MobileAds.initialize(this, "YOUR_DONATE_AD_UNIT_ID");

        interstitialAd =  new InterstitialAd(this);

        interstitialAd.a("YOUR_DONATE_AD_UNIT_ID");
        // This is the only request made in onCreate, and later ones follow only a true a() in
        // setVideo.
        interstitialAd.a(new AdRequest.Builder().build());


        CardView cookie = (CardView) findViewById(R.id.cookie);
        CardView coffee = (CardView) findViewById(R.id.coffee);
        CardView fastfoot = (CardView) findViewById(R.id.fastfoot);
        CardView gift = (CardView) findViewById(R.id.gift);
        CardView video = (CardView) findViewById(R.id.video);

        getSharedPreferences("UserDataApp", MODE_PRIVATE);

        // The static c_2.a(this) is called before the instance below is constructed.
        c_2.a(this);

        // The callback is an anonymous c_2.c_3 with two overloads named a, one taking (String, g)
        // and one taking (int, Throwable).
        this.billingProcessor = new c_2(this, "", new c_2.c_3() {
            @Override
            public void a(String productId, g details) {

                final String COOKIE = "com.root_checker.managerer.xxx";
                final String FASTFOT = "com.root_checker.managerer.xxx";
                final String COFFEE = "com.root_checker.managerer.xxx";
                final String GIFT = "com.root_checker.managerer.xxx";

                if (productId.equals(COOKIE)){

                }

                if (productId.equals(COFFEE)){

                }
                if (productId.equals(FASTFOT)){

                }
                if (productId.equals(GIFT)){

                }

            }



            @Override
            public void a(int errorCode, Throwable error) {

            }

        });

    }

    public void setCookie(View view) {
        // This activity is passed as the first argument, and onActivityResult above hands results
        // to the same processor.
        this.billingProcessor.a(this, "com.root_checker.managerer.xxx");
    }

    public void setCoffee(View view) {
        this.billingProcessor.a(this, "com.root_checker.managerer.xxx");
    }

    public void setFastfoot(View view) {
        this.billingProcessor.a(this, "com.root_checker.managerer.xxx");
    }

    public void setGift(View view) {
        this.billingProcessor.a(this, "com.root_checker.managerer.xxx");
    }

    public void setVideo(View view) {
        // Shows the interstitial requested in onCreate, then requests the next one for a later tap.
        if (interstitialAd.a()) {
            interstitialAd.b();
            interstitialAd.a(new AdRequest.Builder().build());
        } else {
            // A false a() only logs, and nothing retries until the button is tapped again.
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            // Return to AboutActivity
            Intent intent = new Intent(this, AboutActivity.class);
            // Returns to the AboutActivity below this screen, rather than starting a new one, and
            // finishes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The home case still returns the superclass result, not true.
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
