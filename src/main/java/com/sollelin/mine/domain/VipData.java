/*
 * Serializable holder for VIP data: tips, a countdown and a list of products. Each product carries
 * prices and a list of Benefit entries whose tag, icon and title feed the item binding.
 */
package com.sollelin.mine.domain;

import java.io.Serializable;
import java.util.List;

public class VipData implements Serializable {

    public String tips;

    public Integer countdown;

    public List<ProductsBean> products;

    public static class ProductsBean implements Serializable {
        public String name;
        public Integer id;
        public String head;
        public List<Benefit> vipBenefits;
        public Double fixPrice;
        public Double sellPrice;
        public Integer hot;
        public int type;

        public String getSellPrice() {
            // String concatenation gives "null" for a missing price, and Double's form otherwise,
            // so 20.0 becomes "20.0".
            return "" + sellPrice;
        }

        public String getFixPrice() {
            // A fix price of 30.0 yields "原价:30.0元".
            return "原价:" + fixPrice + "元";
        }
    }


    public static class Benefit implements Serializable {

        public String tag;
        public String icon;
        public String title;
    }
}
