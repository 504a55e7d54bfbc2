/*
 * Checks that a WeChat login answer reaches the game only while a login is pending. A successful
 * answer passes its code and resets ReqState. A cancel resets ReqState and passes nothing. An
 * answer with no pending login is dropped. The entry screen finishes in every case, even when
 * wxApi is null. The answer helper sends each response the way WeChat does, and GameLog.take
 * drains the scripts between steps.
 */
package com.zenvezo.hcyfk.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void onlyAPendingLoginHandsItsCodeToTheGame() {
        Activity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Clears the scripts logged during setup, so later checks see only what the login
        // produced.
        GameLog.take();

        AppActivity.login_weiXin();
        // Checking right after the call works because the test runs on the UI thread, where
        // runOnUiThread runs the task at once.
        assertEquals(0, AppActivity.ReqState);
        assertTrue(answer(app, BaseResp.ErrCode.ERR_OK, "c1").isFinishing());
        assertEquals(List.of("listener_weiXin('c1')"), GameLog.take());
        assertEquals(-1, AppActivity.ReqState);

        AppActivity.login_weiXin();
        // A cancelled login sends no script, but it still clears the pending state, as the next
        // assertion checks.
        assertTrue(answer(app, BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        assertEquals(List.of(), GameLog.take());
        assertEquals(-1, AppActivity.ReqState);

        // ReqState is -1 here, so this answer with code c2 must not reach the game.
        answer(app, BaseResp.ErrCode.ERR_OK, "c2");
        assertEquals(List.of(), GameLog.take());

        // An answer that comes before the game has made its API object still closes the screen.
        AppActivity.wxApi = null;
        // The entry screen is built with no answer intent at all.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }

    /**
     * Plays the WeChat app: answers through the SDK's channel, as WeChat does, and starts the
     * intent that this sends, which the manifest resolves to WXEntryActivity.
     */
    private static WXEntryActivity answer(Activity app, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        // The response goes into the bundle as the SDK serializes it, so the entry screen reads it
        // exactly as it would from WeChat.
        resp.toBundle(args.bundle);
        args.content = "weixin://sendresp?appid=" + AppConfig.wxAppId;
        MMessageActV2.send(app, args);

        // Captures the intent that MMessageActV2.send started instead of letting it run.
        Intent sent = shadowOf(app).getNextStartedActivity();
        sent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Resolving the intent through the package manager also checks the manifest entry for
        // WXEntryActivity.
        assertEquals(WXEntryActivity.class.getName(),
                app.getPackageManager().resolveActivity(sent, 0).activityInfo.name);
        return Robolectric.buildActivity(WXEntryActivity.class, sent).setup().get();
    }
}
