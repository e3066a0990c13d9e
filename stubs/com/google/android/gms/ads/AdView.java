/*
 * Stand-in for the banner ad view of Google's mobile ads SDK, which this build does not have: an
 * empty view that takes the one call the app makes and loads nothing from anywhere.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows no ad: there is no ad service here.
     */
    public void loadAd(AdRequest request) {
    }
}
