/*
 * Plain data holder with an integer id and cover and path strings.
 */
package com.sollelin.home.domain;

public class BannerBean {

    public int id;
    public String cover;
    public String path;

}
