// Stand-in for the one-click login SDK (cn.jiguang.verifysdk), which no registry serves: one-click sign-in is not
// rebuilt, so the carrier check never succeeds and the login screen keeps its SMS and WeChat modes.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * One-click login through the carrier: not available here.
 */
public class JVerificationInterface {
    /**
     * Code handed to VerifyListener when no carrier authorization can be had.
     */
    public static final int CODE_UNAVAILABLE = 2000;

    private JVerificationInterface() {
    }

    /**
     * Whether one-click login can be used on this device and network: never here.
     */
    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    /**
     * Answers at once that no carrier authorization is available; no auth page opens.
     */
    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener pageListener) {
        if (listener != null) {
            listener.onResult(CODE_UNAVAILABLE, "一键登录不可用", null);
        }
    }
}
