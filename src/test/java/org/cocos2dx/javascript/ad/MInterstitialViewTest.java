/*
 * Checks both ways of loading an interstitial. A load with show true runs loadSuccess, show and
 * close in one go. A load with show false runs only loadSuccess, and the ad is kept for exactly
 * one later show. Once that show is used, another show sends nothing.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;
import org.cocos2dx.javascript.GameLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MInterstitialViewTest {
    /**
     * Only a prefix, because the data after adId is not fixed; the checks use startsWith.
     */
    private static final String SHOW = "listenerMSDK_InsertAd('show',{'adId':'" + AppConfig.AInterstitialID + "',";
    private static final String LOADED = "listenerMSDK_InsertAd('loadSuccess')";
    private static final String CLOSE = "listenerMSDK_InsertAd('close')";

    @Test
    public void loadShowsAtOnceOrKeepsTheAdForOneShow() {
        Robolectric.buildActivity(AppActivity.class).setup();
        GameLog.take();

        // The expected order is loadSuccess first, then show, then close, with exactly three
        // scripts.
        AppActivity.loadMSDK_InsertAd(true);
        List<String> shown = GameLog.take();
        assertEquals(3, shown.size());
        assertEquals(LOADED, shown.get(0));
        assertTrue(shown.get(1), shown.get(1).startsWith(SHOW));
        assertEquals(CLOSE, shown.get(2));

        AppActivity.loadMSDK_InsertAd(false);
        assertEquals(List.of(LOADED), GameLog.take());
        AppActivity.showMSDK_InsertAd();
        List<String> kept = GameLog.take();
        assertEquals(2, kept.size());
        assertTrue(kept.get(0), kept.get(0).startsWith(SHOW));
        assertEquals(CLOSE, kept.get(1));

        // The kept ad was used by the previous show, so nothing is loaded and no script is sent.
        AppActivity.showMSDK_InsertAd();
        assertEquals(List.of(), GameLog.take());
    }
}
