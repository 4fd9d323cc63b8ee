/*
 * Serializable holder for the user fields that AccountManager saves as Gson JSON under
 * KEY_USER_INFO. Gson serializes the fields directly, so the stored JSON keeps the raw u_name,
 * while getU_name returns the URL-decoded form.
 */
package com.renvarix.library.base.account;

import java.io.Serializable;
import java.net.URLDecoder;

public class UserInfo implements Serializable {
    private String u_id;

    private String u_tell;

    private String u_token;

    private String u_name;

    private String u_head_img;

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getU_tell() {
        return u_tell;
    }

    public void setU_tell(String u_tell) {
        this.u_tell = u_tell;
    }

    public String getU_token() {
        return u_token;
    }

    public void setU_token(String u_token) {
        this.u_token = u_token;
    }

    public String getU_name() {
        String u_name=null;
        try {
            // When u_name is null or contains a malformed percent sequence, decode throws. The
            // exception is printed and null is returned.
            u_name= URLDecoder.decode(this.u_name,"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getU_head_img() {
        return u_head_img;
    }

    public void setU_head_img(String u_head_img) {
        this.u_head_img = u_head_img;
    }
}
