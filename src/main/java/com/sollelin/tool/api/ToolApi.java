package com.sollelin.tool.api;

import com.renvarix.library.base.entity.BaseResponse;
import com.sollelin.tool.domain.AllVideoBean;
import com.sollelin.tool.domain.BackgroundBean;
import com.sollelin.tool.domain.BannerBean;
import com.sollelin.tool.domain.Config;
import com.sollelin.tool.domain.VideoData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the tool module.
 */
public interface ToolApi {

    @GET("/v1/tool/banner")
    Observable<BaseResponse<List<BannerBean>>> getBannerData();

    @GET("/v1/tool/config")
    Observable<BaseResponse<Config>> getToolConfig();

    /**
     * 解析单个视频: url is the pasted share text
     */
    @GET("/v1/tool/parse/video")
    Observable<BaseResponse<VideoData>> getParseVideoData(@Query("url") String url);

    /**
     * 主页批量解析: shareUrl, paging (cursor of the previous page)
     */
    @POST("/v1/tool/parse/homepage")
    Observable<BaseResponse<AllVideoBean>> getParseAllVideoData(@Body Map<String, Object> params);

    /**
     * 音视频提取文案: format, resourceUrl
     */
    @POST("/v1/tool/parse/video/doc")
    Observable<BaseResponse<String>> getParseVideoDoc(@Body Map<String, Object> params);

    /**
     * 图集提取文字
     */
    @GET("/v1/tool/parse/images")
    Observable<BaseResponse<String>> getParseImageData(@Query("url") String url);

    @GET("/v1/tool/background/list")
    Observable<BaseResponse<List<BackgroundBean>>> getBackgroundList(@QueryMap Map<String, Object> params);

    /**
     * 人物抠像: answers the URL of the cut-out, "" when none was found
     */
    @GET("/v1/tool/extract/person")
    Observable<BaseResponse<String>> getExtractPerson(@Query("imgUrl") String imgUrl);
}
