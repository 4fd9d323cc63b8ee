/*
 * Registers the main group's single route, mapping /main/mainAct to MainActivity with no
 * parameters. The stored path is the lowercased /main/mainact, so only the map key keeps the mixed
 * casing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvarix.module.main.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/mainAct", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainact", "main", null, -1, -2147483648));
  }
}
