// Stand-in for the ad mediation SDK's interstitial, which is not served here. There is no ad
// network: a load succeeds at once, and a show plays the whole ad at once (show, then closed).
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;

public class TTInterstitialAd {
    private final String adUnitId;
    private boolean ready = false;
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        ready = true;
        callback.onInterstitialLoad();
    }

    public boolean isReady() {
        return ready;
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onInterstitialShow();
        listener.onInterstitialClosed();
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
