// Stand-in for the Google Mobile Ads SDK (not served by any registry here): only the members
// this app calls, showing no ad and using no network.
package com.google.android.gms.ads;

import android.content.Context;

/** Loaded once loadAd was called; show() runs its listener as an ad the user closed. */
public class InterstitialAd {
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
