// Stand-in for the ad mediation SDK's rewarded video, which is not served here. There is no ad
// network: a load succeeds and caches at once, and a show plays the whole video at once (show,
// complete, reward verified, closed).
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;

import java.util.HashMap;
import java.util.Map;

public class TTRewardAd {
    private static final String NETWORK = "pangle";
    private final String adUnitId;
    private boolean ready = false;

    public TTRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        ready = true;
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public boolean isReady() {
        return ready;
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        Map<String, Object> customData = new HashMap<>();
        customData.put("adnName", NETWORK);
        listener.onRewardVerify(new RewardItem(customData));
        listener.onRewardedAdClosed();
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
