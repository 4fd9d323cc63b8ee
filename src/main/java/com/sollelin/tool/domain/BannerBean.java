package com.sollelin.tool.domain;

/**
 * A tool-page banner: its picture and where a tap goes (a web address or a route).
 */
public class BannerBean {
    public String cover;
    public String path;
}
