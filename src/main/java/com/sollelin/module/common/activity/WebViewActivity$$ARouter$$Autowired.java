/*
 * Copies the launching intent's extras into WebViewActivity's fields when ARouter injects it, each
 * field reading the extra of the same name. String and Serializable fields become null when their
 * extra is absent. Each boolean falls back to its current value instead, so the field's
 * initializer acts as its default.
 */
package com.sollelin.module.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import java.io.Serializable;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject works only on a WebViewActivity; any other target throws
    // ClassCastException.
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.jsStr = substitute.getIntent().getStringExtra("jsStr");
    substitute.vrImageUrl = substitute.getIntent().getStringExtra("vrImageUrl");
    substitute.ivVrImage = (Serializable) substitute.getIntent().getSerializableExtra("ivVrImage");
    // Passing the field as the default keeps its value when the extra is missing, so isShowToolbar
    // stays true unless the caller sends false.
    substitute.showClose = substitute.getIntent().getBooleanExtra("showClose", substitute.showClose);
    substitute.isShowToolbar = substitute.getIntent().getBooleanExtra("isShowToolbar", substitute.isShowToolbar);
    substitute.isAutoTitle = substitute.getIntent().getBooleanExtra("isAutoTitle", substitute.isAutoTitle);
    substitute.isNeedLogin = substitute.getIntent().getBooleanExtra("isNeedLogin", substitute.isNeedLogin);
    substitute.isReload = substitute.getIntent().getBooleanExtra("isReload", substitute.isReload);
    substitute.isVR = substitute.getIntent().getBooleanExtra("isVR", substitute.isVR);
    substitute.isClearCacheWithOnCreate = substitute.getIntent().getBooleanExtra("isClearCacheWithOnCreate", substitute.isClearCacheWithOnCreate);
    substitute.isClearHistoryWithOnCreate = substitute.getIntent().getBooleanExtra("isClearHistoryWithOnCreate", substitute.isClearHistoryWithOnCreate);
  }
}
