// Stand-in for the ad mediation SDK's interstitial, which is not served here. There is no ad
// network: a load succeeds at once, and a show plays the whole ad at once (show, then closed).
package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

public class TTInterstitialAd extends TTBaseAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        ready = true;
        callback.onInterstitialLoad();
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        listener.onInterstitialShow();
        listener.onInterstitialClosed();
    }
}
