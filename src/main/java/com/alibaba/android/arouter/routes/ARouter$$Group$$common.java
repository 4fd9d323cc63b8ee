/*
 * Registers the common group's one route in a caller-supplied map: an Activity route to
 * WebViewActivity, along with the parameter keys it takes and a type code for each.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sollelin.module.common.activity.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Thirteen parameter keys are listed, and keys that share a code take the same kind of value
    // (url and title are both 8). The map key keeps the camelCase path, while RouteMeta gets a
    // lowercased copy.
    atlas.put("/common/webView", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common/webview", "common", new java.util.HashMap<String, Integer>() {{put("vrImageUrl", 8); put("jsStr", 8); put("showClose", 0); put("ivVrImage", 9); put("isClearCacheWithOnCreate", 0); put("title", 8); put("url", 8); put("isNeedLogin", 0); put("isReload", 0); put("isClearHistoryWithOnCreate", 0); put("isShowToolbar", 0); put("isVR", 0); put("isAutoTitle", 0); }}, -1, -2147483648));
  }
}
