/*
 * Holds one material or product entry from the list endpoint and formats its count and its prices
 * for display.
 */
package com.sollelin.module.common.domain;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HomeItemBean implements Serializable {

    public int id;
    public String size;
    public int sucaiType; // 1 视频  2 音频 3 文案 其他 图片

    public String name;
    public String title;
    public String cover;
    public String cover2;
    public String headImage;

    public String words;
    public String url;

    public int sucaiNum;
    public String intro;
    public int type;

    /**
     * Gson fills originPrice from the JSON key fixPrice.
     */
    @SerializedName("fixPrice")
    public double originPrice;
    public double sellPrice;

    public int isCollect;

    public TTNativeExpressAd ttNativeExpressAd;


    public String getNumberString() {
        return sucaiNum + "+个素材";
    }

    public String getNumberString2() {
        // Uses the same type codes as sucaiType, so any unlisted code, 0 included, gets the image
        // label; for example, type 2 with sucaiNum 15 gives 15+个音频素材.
        String strType;
        if (sucaiType == 1) {
            strType = "视频";
        } else if (sucaiType == 2) {
            strType = "音频";
        } else if (sucaiType == 3) {
            strType = "文案";
        } else {
            strType = "图片";
        }
        return sucaiNum + "+个" + strType + "素材";
    }

    public String getSellPriceString() {
        // Relies on Java's double formatting, so 10 prints as 10.0 and 9.9 as 9.9.
        return sellPrice + "";
    }

    public String getOriginPriceString() {
        return "¥ " + originPrice;
    }
}
