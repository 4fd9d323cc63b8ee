package com.sollelin.home.domain;

import android.text.TextUtils;

import com.sollelin.module.common.domain.HomeItemBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class SuCaiPkgDetail implements Serializable {

    /**
     * cover         图片地址
     * detail        套餐明细（英文逗号连接的字符串）
     * id            套餐ID
     * isBuy         1购买。2未购买
     * leftPack      剩余套餐数量
     * name          套餐名称
     * fixPrice      通过接口获得的微信支付价格
     * sellCount     已售出
     * sellPrice     价格
     * countdownSeconds    倒计时
     * sugList       推荐的素材对象
     * headImage     发票图片
     */
    public String cover;
    public String detail;
    public int id;
    public int isBuy;
    public int leftPack;
    public String name;
    /**
     * The JSON key stays "fixPrice" even though the field is named originPrice, so renaming the
     * field does not change the key.
     */
    @SerializedName("fixPrice")
    public float originPrice;
    public int sellCount;
    public float sellPrice;
    public long countdownSeconds;
    public String headImage;
    public List<RecommendSuCai> sugList;

    /**
     * Splits the detail string on commas. Null or empty detail yields a one-element list [""]
     * rather than an empty list. Trailing empty parts are dropped, so "a,b," gives [a, b]. The
     * returned list is fixed-size.
     */
    public List<String> detailSnapshots() {
        return !TextUtils.isEmpty(detail) ? Arrays.asList(detail.split(",")) : Arrays.asList("");
    }

    public static class RecommendSuCai extends HomeItemBean {

    }
}
