package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video settings that the rewarded video and the interstitial slots carry.
 */
public class VideoOptionUtil {

    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(false)
                .build();
    }
}
