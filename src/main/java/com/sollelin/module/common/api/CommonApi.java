/*
 * Declares Retrofit endpoints for the material list and the order flow. Each call returns an
 * Observable that emits a BaseResponse wrapper, with categoryId or productId substituted into the
 * path.
 */
package com.sollelin.module.common.api;

import com.sollelin.module.common.domain.HomeItemBean;
import com.renvarix.library.base.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface CommonApi {

    /**
     * 素材列表
     */
    @GET("/v1/sucai/list/{categoryId}")
    Observable<BaseResponse<List<HomeItemBean>>> getIndexList(@Path("categoryId") int categoryId, @QueryMap Map<String, Object> map);

    /**
     * createOrder and createOrder2 take the same product id and differ only in the path, and both
     * yield a String payload.
     */
    @POST("/v1/order/{productId}")
    Observable<BaseResponse<String>> createOrder(@Path("productId") int productId);

    @POST("/v1/order/v2/{productId}")
    Observable<BaseResponse<String>> createOrder2(@Path("productId") int productId);

    @POST("/v1/order/commit")
    Observable<BaseResponse<String>> commitOrder(@Body Map<String, Object> body);
}
