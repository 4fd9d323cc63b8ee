/*
 * Fills a caller-supplied map with the home group's eight routes: two Fragments and six
 * Activities, all under /home/homeFrag. Each entry pairs a mixed-case map key with a RouteMeta
 * that holds the lowercased path, the destination class and the group name "home". Five of the
 * Activity routes also list the parameter keys they take, each with a type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sollelin.home.activity.HomeSearchActivity;
import com.sollelin.home.activity.MaterialDetailActivity;
import com.sollelin.home.activity.MaterialPkgWidgetDetailActivityView2;
import com.sollelin.home.activity.SuCaiPkgBillActivity;
import com.sollelin.home.activity.SuCaiPkgDetailActivity;
import com.sollelin.home.activity.SuCaiPkgDetailActivity2;
import com.sollelin.home.fragment.HomeFragment;
import com.sollelin.home.fragment.HomeItemFragment;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any earlier entry with an equal key, so every path must stay unique within
    // the atlas.
    atlas.put("/home/homeFrag", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefrag", "home", null, -1, -2147483648));
    atlas.put("/home/homeFrag/item", RouteMeta.build(RouteType.FRAGMENT, HomeItemFragment.class, "/home/homefrag/item", "home", null, -1, -2147483648));
    // material and type have different codes (9 and 3), so each expects a different kind of value.
    atlas.put("/home/homeFrag/material/detail", RouteMeta.build(RouteType.ACTIVITY, MaterialDetailActivity.class, "/home/homefrag/material/detail", "home", new java.util.HashMap<String, Integer>() {{put("material", 9); put("type", 3); }}, -1, -2147483648));
    atlas.put("/home/homeFrag/search/material", RouteMeta.build(RouteType.ACTIVITY, HomeSearchActivity.class, "/home/homefrag/search/material", "home", null, -1, -2147483648));
    // All three keys here have different codes, so each of countdownTime, sucaiPkgDetail and
    // favorableRate expects a different kind of value.
    atlas.put("/home/homeFrag/sucaiPkg/bill", RouteMeta.build(RouteType.ACTIVITY, SuCaiPkgBillActivity.class, "/home/homefrag/sucaipkg/bill", "home", new java.util.HashMap<String, Integer>() {{put("countdownTime", 4); put("sucaiPkgDetail", 9); put("favorableRate", 3); }}, -1, -2147483648));
    // This route and detail2 list the same id key with the same code. Only their destination
    // classes differ.
    atlas.put("/home/homeFrag/sucaiPkg/detail", RouteMeta.build(RouteType.ACTIVITY, SuCaiPkgDetailActivity.class, "/home/homefrag/sucaipkg/detail", "home", new java.util.HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    atlas.put("/home/homeFrag/sucaiPkg/detail2", RouteMeta.build(RouteType.ACTIVITY, SuCaiPkgDetailActivity2.class, "/home/homefrag/sucaipkg/detail2", "home", new java.util.HashMap<String, Integer>() {{put("id", 3); }}, -1, -2147483648));
    // detail3 opens MaterialPkgWidgetDetailActivityView2, not a SuCai class, so the path suffix
    // does not name the target. It takes id with the same code as the other detail routes, plus
    // homeItemBean.
    atlas.put("/home/homeFrag/sucaiPkg/detail3", RouteMeta.build(RouteType.ACTIVITY, MaterialPkgWidgetDetailActivityView2.class, "/home/homefrag/sucaipkg/detail3", "home", new java.util.HashMap<String, Integer>() {{put("homeItemBean", 9); put("id", 3); }}, -1, -2147483648));
  }
}
