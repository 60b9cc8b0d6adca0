// Stand-in for the CSJ ad SDK (no registry serves it): only what the app calls; ads carry no content.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    int adCount;
    float expressWidth;
    float expressHeight;
    String mediaExtra;
    String userId;
    String bidAdm;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        /**
         * This and the other builder calls that set no field (image size, orientation, ad type,
         * scene options) store nothing here, unlike the real AdSlot, which keeps them for the
         * request.
         */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder supportIconStyle() {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public Builder withBid(String adm) {
            slot.bidAdm = adm;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            return this;
        }

        public Builder setAdloadSeq(int seq) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
