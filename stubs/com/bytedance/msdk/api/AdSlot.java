// Stand-in for the ad mediation SDK's ad request, which is not served here. The stand-in ads load
// the same whatever is asked, so the builder keeps nothing.
package com.bytedance.msdk.api;

import java.util.Map;

public class AdSlot {

    public static class Builder {

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
