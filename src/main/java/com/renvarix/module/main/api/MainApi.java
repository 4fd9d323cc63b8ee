package com.renvarix.module.main.api;

import com.renvarix.library.base.entity.BaseResponse;
import com.renvarix.module.main.entity.Config;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Retrofit service for the main module.
 */
public interface MainApi {

    /**
     * 系统配置
     */
    @GET("/v1/config/index")
    Observable<BaseResponse<Config>> getConfigIndex();
}
