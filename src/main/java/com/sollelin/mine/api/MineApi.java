package com.sollelin.mine.api;

import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.library.base.entity.CheckDetailBean;
import com.sollelin.mine.domain.MaterialData;
import com.sollelin.mine.domain.UserBean;
import com.sollelin.mine.domain.VipData;
import com.sollelin.module.common.domain.VipOldData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the mine module: sign-in, the user's profile, bought materials and VIP
 * products. Each login answers the session token as data.
 */
public interface MineApi {

    /**
     * 一键登录: loginToken, oaid, channel
     */
    @POST("/v1/user/login/one-key")
    Observable<BaseResponse<String>> requestOneLogin(@Body Map<String, Object> params);

    /**
     * 验证码登录: phone, smsCode, channel
     */
    @POST("/v1/user/login/sms")
    Observable<BaseResponse<String>> getQuickLogin(@Body Map<String, Object> params);

    /**
     * 微信登录: code, channel, imei
     */
    @POST("/v1/user/login/wechat")
    Observable<BaseResponse<String>> wxLogin(@Body Map<String, Object> params);

    /**
     * 发送验证码
     */
    @GET("/v1/user/sms-code")
    Observable<BaseResponse> getAuthCode(@Query("phone") String phone);

    /**
     * 用户详情
     */
    @GET("/v1/user/detail")
    Observable<BaseResponse<UserBean>> requestUserDetail();

    /**
     * 我的素材 (已购素材包)
     */
    @GET("/v1/sucai/user/bought/list")
    Observable<BaseResponse<List<MaterialData>>> requestMyMaterialList(@QueryMap Map<String, Object> params);

    /**
     * 检查详情
     */
    @GET("/v1/check/detail")
    Observable<BaseResponse<CheckDetailBean>> requestCheckDetail();

    /**
     * 会员商品
     */
    @GET("/v1/vip/product/list")
    Observable<BaseResponse<VipData>> requestVipData();

    /**
     * 创建会员订单, data: 订单号
     */
    @POST("/v1/vip-order/{productId}")
    Observable<BaseResponse<String>> createOrder(@Path("productId") int productId);

    /**
     * 会员订单支付: orderNo, paymentType (13 微信, 21 支付宝); data: 支付参数
     */
    @POST("/v1/vip-order/commit")
    Observable<BaseResponse<String>> commitOrder(@Body Map<String, Object> params);

    /**
     * 非永久会员的升级优惠
     */
    @GET("/v1/upgrade/info")
    Observable<BaseResponse<VipOldData>> getVipOldData();
}
