/*
 * Serializable holder for a BannerBean list and a list of strings.
 */
package com.sollelin.home.domain;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {
    public List<BannerBean> slideshowUrlList;
    public List<String> latestBuyList;
}
