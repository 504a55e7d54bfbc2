// Stand-in for the ad mediation SDK's config callback, which is not served here.
package com.bytedance.msdk.api;

public interface TTSettingConfigCallback {
    void configLoad();
}
