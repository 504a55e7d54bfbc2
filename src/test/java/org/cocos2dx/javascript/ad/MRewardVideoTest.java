/*
 * Checks that the first rewarded video show has to load before it plays. After every close the
 * next ad loads without playing, so the second show plays straight from the cache. AFTER_SHOW
 * holds the shared tail: finish, reward, close, then the next loadSuccess.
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
public class MRewardVideoTest {
    /**
     * Only a prefix, because the show data continues past adId; the checks use startsWith.
     */
    private static final String SHOW = "listenerMSDK_Video('show',{'adId':'" + AppConfig.ARewardedVideoID + "',";
    /** After show: the video ends and rewards, then the next ad loads and does not play. */
    private static final List<String> AFTER_SHOW = List.of("listenerMSDK_Video('finish')",
            "listenerMSDK_Video('reward')", "listenerMSDK_Video('close')", "listenerMSDK_Video('loadSuccess')");

    @Test
    public void firstShowLoadsAndPlaysThenTheNextPlaysFromCache() {
        Robolectric.buildActivity(AppActivity.class).setup();
        GameLog.take();

        AppActivity.showMSDK_Video("u1", "e1");
        List<String> first = GameLog.take();
        // With nothing cached yet, loadSuccess comes before show.
        assertEquals("listenerMSDK_Video('loadSuccess')", first.get(0));
        assertTrue(first.get(1), first.get(1).startsWith(SHOW));
        assertEquals(AFTER_SHOW, first.subList(2, first.size()));

        AppActivity.showMSDK_Video("u2", "e2");
        List<String> second = GameLog.take();
        // The ad loaded after the first close is already cached, so show is the first script this
        // time.
        assertTrue(second.get(0), second.get(0).startsWith(SHOW));
        assertEquals(AFTER_SHOW, second.subList(1, second.size()));
    }
}
