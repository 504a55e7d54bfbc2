// Stand-in for the ad mediation SDK's rewarded video, which is not served here. There is no ad
// network: a load succeeds and caches at once, and a show plays the whole video at once (show,
// complete, reward verified, closed).
package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

import java.util.HashMap;
import java.util.Map;

public class TTRewardAd extends TTBaseAd {
    private static final String NETWORK = "pangle";

    public TTRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        ready = true;
        callback.onRewardVideoAdLoad();
        callback.onRewardVideoCached();
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        ready = false;
        listener.onRewardedAdShow();
        listener.onVideoComplete();
        Map<String, Object> customData = new HashMap<>();
        customData.put("adnName", NETWORK);
        listener.onRewardVerify(new RewardItem(customData));
        listener.onRewardedAdClosed();
    }
}
