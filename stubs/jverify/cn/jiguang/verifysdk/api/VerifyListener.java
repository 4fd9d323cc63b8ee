// Stand-in for the one-click login SDK (cn.jiguang.verifysdk): see JVerificationInterface.
package cn.jiguang.verifysdk.api;

/**
 * Result of loginAuth: code 6000 with the login token as content, any other code a failure.
 */
public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
