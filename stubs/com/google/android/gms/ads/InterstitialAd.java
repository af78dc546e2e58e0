// Stand-in for the mobile ads service's full-screen ad: with no ad network, loading a request gives a
// blank ad, and showing it uses it up.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    public Context context;
    public String adUnitId;
    public boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void a(AdRequest request) {
        // Marks an ad loaded at once and ignores the request, whereas the library loads
        // asynchronously.
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, which uses it up. */
    public void b() {
        if (loaded) {
            loaded = false;
            Log.d("Ads", "Interstitial " + adUnitId + " shown");
        }
    }
}
