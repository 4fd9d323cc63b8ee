package com.sollelin.tool.domain;

/**
 * The tool page's featured entry: icon url and name.
 */
public class Config {
    public String url;
    public String name;
}
