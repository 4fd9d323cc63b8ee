/*
 * Response envelope filled by Gson, where isSuccess compares the code as a string. A JSON number
 * 200 is read into the String field as "200", so it also counts as success.
 */
package com.renvarix.library.base.entity;

/**
 * The backend's envelope: {"code": 200, "msg": "...", "data": ...}; code 200 is success.
 */
public class BaseResponse<T> {

    public static final String SUCCESS = "200";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        // The constant comes first, so a missing code (null) gives false instead of throwing.
        return SUCCESS.equals(code);
    }
}
