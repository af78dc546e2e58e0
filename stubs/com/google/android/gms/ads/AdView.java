// Stand-in for the mobile ads service's banner view: with no ad network, a loaded ad is this blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, unlike the library, which fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
