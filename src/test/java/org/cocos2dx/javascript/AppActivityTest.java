/*
 * Checks that the launcher entry for the game package opens AppActivity, and that its creation
 * fills the static activity and wxApi fields that the game's calls depend on.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsAppActivityWithWeChatRegistered() throws Exception {
        // Limiting the intent to the game's package means only this app's launcher entry can
        // resolve.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(AppConfig.GamePackageName);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);

        // The class comes from the resolved manifest entry rather than being named, so a wrong
        // launcher entry fails the assertion below.
        Class<? extends Activity> started = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(started, launcher).setup().get();

        assertEquals(AppActivity.class, started);
        assertSame(activity, AppActivity.activity);
        assertNotNull(AppActivity.wxApi);
    }
}
