/*
 * Receives results from the WeChat open SDK. onCreate hands the launching intent to the shared
 * AppActivity.wxApi, which calls back onReq or onResp on this activity. onResp reads the shared
 * AppActivity.ReqState. When ReqState is 0 and the result is ERR_OK, the response is treated as a
 * login authorization and its code goes to AppActivity.listener_weiXin. Every response then resets
 * ReqState to -1 and closes the activity.
 */
package com.zenvezo.hcyfk.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try{
            // Routes the intent to onReq or onResp. An exception here is logged and the activity closes.
            AppActivity.wxApi.handleIntent(getIntent(), this);
        }catch(Exception e){
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(AppConfig.TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(AppConfig.TAG, "微信回调" + baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //发送成功
                if (AppActivity.ReqState == 0) {
                    //登录回调
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    AppActivity.listener_weiXin(resp.code);
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                Log.e(AppConfig.TAG, "发送取消");
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送被拒绝
                Log.e(AppConfig.TAG, "请求被拒绝");
                break;
            default:
                //发送返回
                Log.e(AppConfig.TAG, "发送返回");
                break;
        }
        // The reset runs for every outcome, including cancel and denial, so a login state never
        // carries over to the next response.
        AppActivity.ReqState = -1;
        finish();
    }
}
