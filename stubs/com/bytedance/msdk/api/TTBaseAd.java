// Stand-in for what the ad mediation SDK's ads share, which is not served here: readiness, and the
// network, rit id and ecpm that the ad answers for itself.
package com.bytedance.msdk.api;

public abstract class TTBaseAd {
    private final String adUnitId;
    protected boolean ready = false;

    protected TTBaseAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
