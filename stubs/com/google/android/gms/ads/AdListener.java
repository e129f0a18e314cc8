// Stand-in for the ad service's AdListener (stubs/): the project's listeners override these; no ad ever
// loads, so the stand-in never calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
