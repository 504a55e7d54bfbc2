// Stand-in for the ad mediation SDK's video settings, which are not served here. The stand-in ads
// play no video, so the builder keeps nothing.
package com.bytedance.msdk.api;

public class TTVideoOption {

    public static class Builder {

        public Builder setMuted(boolean muted) {
            return this;
        }

        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
