/*
 * Loads and shows an interstitial ad through the mediation SDK and reports each stage to the game
 * through AppActivity.listenerMSDK_InsertAd. If the SDK config is already loaded, loadView loads
 * at once. Otherwise it registers a callback that starts the load when the config arrives. A
 * successful load sets isLoadSuccess, and when autoShow was requested it shows the ad right away;
 * otherwise the game calls showView later. Each load replaces mInterstitialAd with a new instance.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    private TTInterstitialAd mInterstitialAd;
    /**
     * Only the load callbacks set this, and it is not cleared when a new load starts. showView
     * therefore also checks isReady on the current ad.
     */
    private boolean isLoadSuccess = false;
    /**
     * Every loadView call overwrites this, so the most recent caller decides whether the pending
     * load shows itself.
     */
    public boolean autoShow = true;
    /**
     * This is registered only when the config is missing, and it starts the load once the config
     * is fetched.
     */
    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            //配置更新成功，SDK已经拉取到config
            Log.e(AppConfig.TAG, "load ad 在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    public void loadView(Boolean show) {
        autoShow = show;
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad 当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad 当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView() {
        if (mInterstitialAd != null) {
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        // A failed or unfinished load leaves the ad null or not ready. In that case nothing is
        // shown and only a log line is written.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            // The listener is attached just before showing, so show, click and close reach the
            // game.
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }

    private void loadInteractionAd() {
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity, AppConfig.AInterstitialID);
        TTVideoOption videoOption = VideoOptionUtil.getTTVideoOption();
        // The slot carries the shared video option and the expected size of 600 by 900 from
        // AppConfig.
        AdSlot adSlot = new AdSlot.Builder()
                //广告渲染类型
                .setAdStyleType(1)

                //设置视频参数
                .setTTVideoOption(videoOption)

                //设置期望视频宽高
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();

        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() //广告请求回调

        {
            @Override     //广告加载失败回调
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败 load interaction ad error : " + adError.code + ", "
                        + adError.message);
                // Failure details go to the game as a second argument, a single-quoted string such
                // as {'code':'…','message':'…'}.
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override//广告加载成功回调
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功 load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // The load callback does not by itself mean the ad reports ready. If it does not,
                // the game receives loadFail instead of loadSuccess and nothing is shown.
                if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow){
                        showView();
                    }

                } else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }

        });
    }


    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {

        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            // These values come from the ad being shown. They are sent as adId and ecpm in quotes
            // and platformId as an unquoted int.
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告  " +
                    "信息 adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            AppActivity.listenerMSDK_InsertAd("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        // This event and onAdLeftApplication are only logged; the game is not notified.
        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");

        }

        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }

    };
}
