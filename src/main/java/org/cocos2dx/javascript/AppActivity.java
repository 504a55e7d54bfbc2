/*
 * Connects the game's JavaScript to WeChat login and to the ad mediation SDK's rewarded video and
 * interstitial ads. onCreate stores the activity, creates and registers the WeChat API object,
 * starts the ad SDK and builds the two ad helpers. The game then calls the static entry points,
 * which post the SDK work to the UI thread. The listener methods build a JavaScript call as a
 * string and run it on the GL thread through evalString. All static methods read activity, so
 * calling any of them before onCreate throws NullPointerException.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. The game's JavaScript calls the static methods below from its GL thread;
 * the listeners hand each event back to it on that thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Set in onCreate. Every entry point and listener uses it to reach the UI or GL thread.
     */
    public static AppActivity activity;
    /**
     * The tests set this to null to check that a WeChat answer is still handled without it.
     */
    public static IWXAPI wxApi;
    /**
     * -1: nothing pending; 0: a WeChat login waits for its answer.
     */
    public static int ReqState = -1;

    /**
     * Built once in onCreate and afterwards reached only through runOnUiThread.
     */
    private static MRewardVideo rewardVideo;
    private static MInterstitialView interstitialView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId, true);
        // Registration needs the object created on the line above, with the same app id.
        wxApi.registerApp(AppConfig.wxAppId);
        TTMediationAdSdk.initialize(this, AppConfig.AppId, AppConfig.AppName);
        rewardVideo = new MRewardVideo();
        rewardVideo.init();
        interstitialView = new MInterstitialView();
    }

    public static void showMSDK_Video(final String userId, final String mediaExtra) {
        // On a first call the ad is loaded and then played; later calls play the ad cached after
        // the last close.
        activity.runOnUiThread(() -> rewardVideo.showView(userId, mediaExtra));
    }

    public static void loadMSDK_InsertAd(final boolean show) {
        // With show true the ad is shown as soon as it loads; with false it is kept for one later
        // showMSDK_InsertAd.
        activity.runOnUiThread(() -> interstitialView.loadView(show));
    }

    public static void showMSDK_InsertAd() {
        activity.runOnUiThread(() -> interstitialView.showView());
    }

    public static void login_weiXin() {
        activity.runOnUiThread(() -> {
            // Set before sendReq so the pending state is in place when WeChat answers. Answers
            // that arrive while it is -1 reach the game with no code.
            ReqState = 0;
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            wxApi.sendReq(req);
        });
    }

    public static void listener_weiXin(String code) {
        // The code is wrapped in single quotes, so "c1" runs listener_weiXin('c1').
        evalString("listener_weiXin('" + code + "')");
    }

    public static void listenerMSDK_Video(String event) {
        evalString("listenerMSDK_Video('" + event + "')");
    }

    /**
     * data is already an object literal (single-quoted), so it goes in as it is.
     */
    public static void listenerMSDK_Video(String event, String data) {
        // For example, event "show" with data {'adId':'x'} runs
        // listenerMSDK_Video('show',{'adId':'x'}).
        evalString("listenerMSDK_Video('" + event + "'," + data + ")");
    }

    public static void listenerMSDK_InsertAd(String event) {
        evalString("listenerMSDK_InsertAd('" + event + "')");
    }

    public static void listenerMSDK_InsertAd(String event, String data) {
        evalString("listenerMSDK_InsertAd('" + event + "'," + data + ")");
    }

    private static void evalString(final String script) {
        // Posting to the GL thread means the script runs on the thread the game's JavaScript calls
        // from, not on the SDK's callback thread.
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
