/*
 * Holds constants read by the ad and login code: the log tag, ad placement IDs, expected ad sizes,
 * screen orientation and third-party app keys. None of these values are computed, so changing an
 * ID here changes what every loader requests.
 */
package org.cocos2dx.javascript;

public class AppConfig {

    public static final String GameName= "货车也疯狂";
    public static final String GamePackageName = "com.zenvezo.hcyfk";
    public static final String GameCodeName = "1.0.3";
    public static final String GameCode = "3";
    public static final Boolean isDebugLog = false;
    /**
     * Every class shown logs under this tag.
     */
    public static final String TAG = "AD_TAG";
    public static final String AppName = "货车也疯狂";

    public static final String AppId = "YOUR_APP_ID";//穿山甲申请的 appid
    public static final String ASplashID = "887561877";//穿山甲申请的 splash id

    /**
     * MRewardVideo creates each TTRewardAd with this ID.
     */
    public static final String ARewardedVideoID = "946683147";//穿山甲申请的 视频id
    /**
     * MInterstitialView creates each TTInterstitialAd with this ID.
     */
    public static final String AInterstitialID = "946683146";//穿山甲 插屏广告 id
    public static final String ANativeID = "";// 穿山甲 原生 id
    public static final String ABannerID = "";// 穿山甲 横幅 id
    public static final String FullvideoID = "946683148";

    public static final String ASplash_CSJ_ID = "YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_AD_ID = "693079";
    public static final String ASplash_CSJ_Code_ID = "";
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;
    /**
     * MInterstitialView passes these to setImageAdSize as the expected interstitial width and
     * height.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;
    /**
     * This is not final. MRewardVideo.init reads it to choose orientation 1 or 2, so set it before
     * init runs.
     */
    public static boolean VERTICAL = true;//默认true竖屏，false横屏
    public static String wxAppId = "YOUR_WX_APP_ID";

    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";

    public static final String AppKey = "";
    public static final String Organization = "YOUR_ORGANIZATION";
    public static final String PublicKey = "";

    public static final String JLChannel = "huocheyefengkuang";
    public static final String JLInitId = "YOUR_JL_APP_ID";


}
