package com.sollelin.tool.domain;

/**
 * A background picture; isVip 1 marks one for VIPs only.
 */
public class BackgroundBean {
    public String url;
    public int isVip;
}
