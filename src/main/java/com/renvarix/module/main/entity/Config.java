package com.renvarix.module.main.entity;

import java.io.Serializable;

/**
 * Info：定义服务器返回的 系统配置实体
 */
public class Config implements Serializable {

    /*
     * 落地页地址
     */
    public String index;

    /*
     * 是否验证码登录
     */
    public int mobile_login;
}
