/*
 * Integer codes 0 to 3 for the state of a load. The IntDef lets lint flag any other int where a
 * parameter or field carries this annotation.
 */
package com.sollelin.home.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@IntDef({
        LoadingStatus.loading,
        LoadingStatus.error,
        LoadingStatus.success,
        LoadingStatus.complete
})

public @interface LoadingStatus {
    //载入中
    int loading = 0;
    //加载错误
    int error = 1;
    //加载成功
    int success = 2;
    //加载完成
    int complete = 3;
}
