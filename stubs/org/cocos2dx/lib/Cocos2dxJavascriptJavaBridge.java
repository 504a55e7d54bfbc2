// Stand-in for the Cocos2d-x engine's JavaScript bridge, which is not served here. There is no
// JavaScript engine: each script that the game would run is logged under TAG instead.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJsBridge";

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
