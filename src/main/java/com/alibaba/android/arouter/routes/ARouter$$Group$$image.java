/*
 * Registers a single Activity route, /image/preview, to ImagePreviewActivity from a library
 * package. The path is already all lowercase, so the map key and the stored path match, and no
 * parameters are listed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.renvarix.library.photo.activity.ImagePreviewActivity;

import java.util.Map;

public class ARouter$$Group$$image implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/image/preview", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/image/preview", "image", null, -1, -2147483648));
  }
}
