// Stand-in for the Google Mobile Ads SDK (not served by any registry here): only the members
// this app calls, showing no ad and using no network.
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/** loadAd reports a loaded video; show() runs the listener as a video watched to its end. */
public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        listener.onRewardedVideoAdLoaded();
    }

    public void show() {
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoStarted();
        listener.onRewarded(new RewardItem() {
        });
        listener.onRewardedVideoAdClosed();
    }
}
