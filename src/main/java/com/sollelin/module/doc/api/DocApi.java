/*
 * Retrofit interface for the document module's endpoints: category types, the user's collected
 * items, collect and uncollect by type and id, and search. Every method returns an RxJava
 * Observable of BaseResponse.
 */
package com.sollelin.module.doc.api;

import com.sollelin.module.common.domain.HomeItemBean;
import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.library.base.entity.IndexType;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * @Description 网络接口
 */
public interface DocApi {

    @GET("/v1/sucai/category/list/{type}")
    Observable<BaseResponse<List<IndexType>>> getIndexType(@Path("type") String type);

    @GET("/v1/sucai/user/collect/list/{type}")
    Observable<BaseResponse<List<HomeItemBean>>> getCollectionList(@Path("type") int type, @QueryMap Map<String, Object> args);

    @POST("/v1/sucai/collect/{type}/{id}")
    Observable<BaseResponse> collectDoc(@Path("type") int type, @Path("id") int id);

    @POST("/v1/sucai/uncollect/{type}/{id}")
    Observable<BaseResponse> uncollectDoc(@Path("type") int type, @Path("id") int id);

    /**
     * All search parameters come from the caller's map.
     */
    @GET("/v1/sucai/search/wa")
    Observable<BaseResponse<List<HomeItemBean>>> searchDoc(@QueryMap Map<String, Object> args);
}
