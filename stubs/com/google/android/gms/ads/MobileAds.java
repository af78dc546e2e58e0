// Stand-in for the mobile ads service, which can't be had here: there is no ad network to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing, unlike the library, which sets up the ads SDK.
     */
    public static void initialize(Context context, String appId) {
    }
}
