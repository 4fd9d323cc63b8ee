// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): how an ad load is meant.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
