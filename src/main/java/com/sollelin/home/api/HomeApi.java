/*
 * Declares the home module's HTTP endpoints for Retrofit. They cover the home config, check
 * detail, material categories, lists, search, hot words, package detail, VIP upgrade info, the
 * added-material count, and VIP order creation and commit. Each method returns an RxJava
 * Observable of a BaseResponse, so no request is sent until a caller subscribes. Every path starts
 * with a slash, so Retrofit resolves it against the host of the base URL and drops any path the
 * base URL carries.
 */
package com.sollelin.home.api;

import com.sollelin.home.domain.HomeData;
import com.sollelin.home.domain.SuCaiPkgDetail;
import com.sollelin.module.common.domain.HomeItemBean;
import com.sollelin.module.common.domain.VipOldData;
import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.library.base.entity.CheckDetailBean;
import com.renvarix.library.base.entity.IndexType;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HomeApi {

    /**
     * 首页配置
     */
    @GET("/v1/ml/index")
    Observable<BaseResponse<HomeData>> requestHomeData();

    /**
     * 检查详情
     */
    @GET("/v1/check/detail")
    Observable<BaseResponse<CheckDetailBean>> requestCheckDetail();

    /**
     * 素材列表首页分类
     *
     * @param type
     * @return
     */
    @GET("/v1/sucai/category/list/{type}")
    Observable<BaseResponse<List<IndexType>>> getIndexType(@Path("type") String type);

    /**
     * 素材列表数据
     *
     * @param params
     * @param categoryId
     * @return
     */
    @GET("/v1/sucai/list/{categoryId}")
    Observable<BaseResponse<List<HomeItemBean>>> getIndexList(@Path("categoryId") int categoryId, @QueryMap Map<String, Object> params);

    /**
     * 搜索
     *
     * @param params
     * @return
     */
    @GET("/v1/sucai/search")
    Observable<BaseResponse<List<HomeItemBean>>> getSearchData(@QueryMap Map<String, Object> params);

    /**
     * 搜索热词
     *
     * @return
     */
    @GET("/v1/sucai/hotwords")
    Observable<BaseResponse<List<String>>> loadHotWord();

    /**
     * 素材详情
     *
     * @param id
     * @return
     */
    @GET("/v1/sucai/package/detail/{id}")
    Observable<BaseResponse<SuCaiPkgDetail>> getSuCaiPkgDetail(@Path("id") int id);

    /**
     * 获取老的vip升级信息
     * @return
     */
    @GET("/v1/upgrade/info")
    Observable<BaseResponse<VipOldData>> getVipOldData();

    /**
     * 素材添加数量
     * @return
     */
    @GET("/v1/sucai/added")
    Observable<BaseResponse<String>> materialCount();

    /**
     * 创建订单
     *
     * @return
     */
    @POST("/v1/vip-order/{productId}")
    Observable<BaseResponse<String>> createOrder(@Path("productId") int productId);

    /**
     * 提交订单
     *
     * @return
     */
    @POST("/v1/vip-order/commit")
    Observable<BaseResponse<String>> commitOrder(@Body Map<String, Object> params);
}
