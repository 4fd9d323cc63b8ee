/*
 * Fills a caller-supplied map with the mine group's ten routes. MineFragment is the only Fragment
 * and the rest are Activities. Each entry pairs a mixed-case key with a RouteMeta that holds the
 * lowercased path and the group name "mine". No route here lists parameters, so each passes null
 * for the type table, and all share priority -1 and the extra int Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sollelin.mine.activity.AboutUsActivity;
import com.sollelin.mine.activity.CancelAccountActivity;
import com.sollelin.mine.activity.LoginActivity;
import com.sollelin.mine.activity.MoreSettingActivity;
import com.sollelin.mine.activity.MyCollectionActivity;
import com.sollelin.mine.activity.MyMaterialActivity;
import com.sollelin.mine.activity.UserPersonActivity;
import com.sollelin.mine.activity.VipActivity;
import com.sollelin.mine.activity.VipActivity2;
import com.sollelin.mine.fragment.MineFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Some keys sit right under /mine, not under /mine/mineFrag, so a key's prefix does not show
    // whether the screen is reached from the fragment.
    atlas.put("/mine/mineAboutUs", RouteMeta.build(RouteType.ACTIVITY, AboutUsActivity.class, "/mine/mineaboutus", "mine", null, -1, -2147483648));
    // The only Fragment route in this group. Code that looks it up must treat it as a Fragment,
    // not as an Activity to start.
    atlas.put("/mine/mineFrag", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefrag", "mine", null, -1, -2147483648));
    atlas.put("/mine/mineFrag/cancel", RouteMeta.build(RouteType.ACTIVITY, CancelAccountActivity.class, "/mine/minefrag/cancel", "mine", null, -1, -2147483648));
    // The loginByToken path leads to the general LoginActivity class. No token parameter is listed
    // in the type table.
    atlas.put("/mine/mineFrag/loginByToken", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mine/minefrag/loginbytoken", "mine", null, -1, -2147483648));
    atlas.put("/mine/mineFrag/myCollections", RouteMeta.build(RouteType.ACTIVITY, MyCollectionActivity.class, "/mine/minefrag/mycollections", "mine", null, -1, -2147483648));
    atlas.put("/mine/mineFrag/myMaterial", RouteMeta.build(RouteType.ACTIVITY, MyMaterialActivity.class, "/mine/minefrag/mymaterial", "mine", null, -1, -2147483648));
    atlas.put("/mine/mineFrag/person", RouteMeta.build(RouteType.ACTIVITY, UserPersonActivity.class, "/mine/minefrag/person", "mine", null, -1, -2147483648));
    atlas.put("/mine/mineSetting", RouteMeta.build(RouteType.ACTIVITY, MoreSettingActivity.class, "/mine/minesetting", "mine", null, -1, -2147483648));
    // vip and vip2 are separate keys that lead to different classes, VipActivity and VipActivity2,
    // so each screen is chosen by its exact path.
    atlas.put("/mine/vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/mine/vip", "mine", null, -1, -2147483648));
    atlas.put("/mine/vip2", RouteMeta.build(RouteType.ACTIVITY, VipActivity2.class, "/mine/vip2", "mine", null, -1, -2147483648));
  }
}
