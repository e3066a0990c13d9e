/*
 * Stand-in for the ad request of Google's mobile ads SDK, which this build does not have: it
 * carries nothing, as the stand-in AdView loads nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
