// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): what an ad request asks for.
package com.bytedance.sdk.openadsdk;

/**
 * Only the code id can be read back in this stub: the other builder settings are stored but have
 * no getter, unlike the SDK's AdSlot.
 */
public class AdSlot {
    private String mCodeId;
    private int mImageWidth;
    private int mImageHeight;
    private boolean mSupportDeepLink;
    private int mAdCount;
    private float mExpressWidth;
    private float mExpressHeight;
    private TTAdLoadType mAdLoadType;

    public String getCodeId() {
        return mCodeId;
    }

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.mCodeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            mSlot.mImageWidth = width;
            mSlot.mImageHeight = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            mSlot.mSupportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mSlot.mAdCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mSlot.mExpressWidth = width;
            mSlot.mExpressHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            mSlot.mAdLoadType = adLoadType;
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
