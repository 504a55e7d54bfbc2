/*
 * Loads and plays a rewarded video through the mediation SDK and forwards load, show, click,
 * finish, error, reward and close events to the game through AppActivity.listenerMSDK_Video.
 * showView stores the user ID and extra data and marks that playback is wanted. It then either
 * plays a ready ad or starts a load, waiting for the SDK config first if needed. When the material
 * is cached, onRewardVideoCached plays it if playback is still wanted. Closing an ad clears that
 * flag and immediately preloads the next one.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {
    private TTRewardAd mttRewardAd;

    /**
     * init sets this from AppConfig.VERTICAL, and loadAd puts it into the ad slot.
     */
    private int orientation = 1; //1竖屏，2横屏
    //唯一标识
    public String userId = "";

    /**
     * loadAd copies userId into the slot and media_extra into the custom data under the keys
     * pangle and gdt when it builds the slot. Changing either afterwards does not affect an ad
     * already loaded, such as the preload started after a close.
     */
    public String media_extra = "";

    private boolean loadSuccess = false;

    /**
     * While this is true, a cached ad is played as soon as it arrives, and onVideoError is
     * reported to the game.
     */
    private boolean isAutoPlayer = false;

    /**
     * This resets the request fields and orientation only; loadSuccess and any loaded ad are kept.
     */
    public void init() {
        userId = "";
        media_extra = "";
        isAutoPlayer = false;
        if (AppConfig.VERTICAL) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    public void showView(String id, String meinfo) {
        isAutoPlayer = true;
        userId = id;
        media_extra = meinfo;
        // If the ad is not ready, playback happens later through onRewardVideoCached, because
        // isAutoPlayer is now true.
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            loadAdWithCallback();
        }
    }

    /**
     * From the cache callback, a not-ready ad is just logged and does not start another load.
     */
    private void showAd(boolean fromCacheCallback) {
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess=" + loadSuccess + ",mttRewardAd=" + mttRewardAd + ", mttRewardAd.isReady():" + (mttRewardAd != null && mttRewardAd.isReady()));
            if (!fromCacheCallback)
                loadAdWithCallback();
        }
    }

    /**
     * This is registered only when the config is missing, and it calls loadAd once the config
     * arrives.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置更新成功，SDK已经拉取到config
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadAd();
        }
    };

    /**
     * 首次加载会先进行config配置请求
     */
    private void loadAdWithCallback() {

        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            //设置config回调监听，在config配置加载成功的时候进行广告的重新加载
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 拉取广告
     */
    private void loadAd() {

        // Each load replaces the previous ad, so the listeners read network ID and eCPM from the
        // most recent one.
        mttRewardAd = new TTRewardAd(AppActivity.activity, AppConfig.ARewardedVideoID);
        TTVideoOption option = VideoOptionUtil.getTTVideoOption();
        //各广告平台的自定义数据
        Map<String, String> map = new HashMap<>();
        map.put("pangle", media_extra);//穿山甲
        map.put("gdt", media_extra);//优量汇
        final AdSlot adSlot = new AdSlot.Builder()
                .setTTVideoOption(option)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)    //奖励的数量
                .setUserID(userId)
                .setCustomData(map)
                /**设置广告的方向*/
                .setOrientation(orientation)
                .build();
        // onRewardVideoAdLoad only reports loadSuccess or loadFail and never plays. Playing is
        // left to the cached callback.
        mttRewardAd.loadRewardAd(adSlot, new TTRewardedAdLoadCallback() { //广告请求回调

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onRewardVideoAdLoad() { //视频广告素材加载到内存回调
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !" + mttRewardAd.isReady());
                if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                } else {
                    Log.e(AppConfig.TAG, "视频加载不成功");
                    AppActivity.listenerMSDK_Video("loadFail");
                }
            }

            @Override
            public void onRewardVideoCached() { //视频广告素材缓存成功回调
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功" + mttRewardAd.isReady());
                loadSuccess = true;
                // Passing true means a still-unready ad is only logged, so no new load is started
                // from inside the load callback.
                if (isAutoPlayer) {
                    showAd(true);
                }
            }
        });
    }

    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        /**
         *  广告可见时回调
         */
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm = mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG, "视频广告  " +
                    "信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            AppActivity.listenerMSDK_Video("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // Auto-play is cleared before the preload, so the next video is cached but not played
            // until showView is called again.
            isAutoPlayer = false;
            loadAd();
        }

        /**
         * 广告的播放结束
         */
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // Errors reach the game only while isAutoPlayer is set.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }

        }

        /**
         * 发放奖励回调
         */
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // The custom data is read only to log the gdt transaction ID. The game receives reward
            // whatever the network.
            Map<String, Object> data = rewardItem.getCustomData();
            if (data != null) {
                String adnName = (String) data.get("adnName");

                switch (adnName) {
                    case "gdt":
                        //优量汇广告
                        Logger.d(AppConfig.TAG, "rewardItem gdt: " + data.get("transId"));
                        break;
                }

            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {
            // Skipping is logged only and sends nothing to the game.
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }


    };


}
