// Stand-in for the ad mediation SDK's entry point, which is not served here. There is no ad
// server: initialize marks the config loaded, then runs the callbacks that waited for it.
package com.bytedance.msdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TTMediationAdSdk {
    private static boolean configLoaded = false;
    private static final List<TTSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static void initialize(Context context, String appId, String appName) {
        configLoaded = true;
        List<TTSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
        configCallbacks.clear();
        for (TTSettingConfigCallback callback : waiting) {
            callback.configLoad();
        }
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configCallbacks.add(callback);
    }
}
