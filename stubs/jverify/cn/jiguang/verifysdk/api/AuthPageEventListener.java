// Stand-in for the one-click login SDK (cn.jiguang.verifysdk): see JVerificationInterface.
package cn.jiguang.verifysdk.api;

/**
 * Events of the authorization page (the stand-in never opens one).
 */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int code, String message);
}
