package com.renvarix.library.base.exception;

/**
 * A backend answer whose code is not success, or a failure the client reports the same way.
 */
public class ApiException extends RuntimeException {

    private final String code;
    private final String msg;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
