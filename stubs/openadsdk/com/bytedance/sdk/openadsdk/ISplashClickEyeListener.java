// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): hears a splash ad shrinking into the next screen.
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
}
