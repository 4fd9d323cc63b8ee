/*
 * Fills a caller-supplied map with the tool group's fourteen routes, all nested under
 * /tool/createFrag: three Fragments and eleven Activities. Each entry pairs the mixed-case map key
 * with a RouteMeta that holds the lowercased path, the destination class and the group name
 * "tool". Three routes list one parameter key each with a type code. The rest pass null, and all
 * of them use priority -1 and the extra int Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sollelin.tool.activity.AllVideoDownloadActivity;
import com.sollelin.tool.activity.AllVideoResultActivity;
import com.sollelin.tool.activity.ChangeImageActivity;
import com.sollelin.tool.activity.CreateImageActivity;
import com.sollelin.tool.activity.DocExtraActivity;
import com.sollelin.tool.activity.DocExtraImgActivity;
import com.sollelin.tool.activity.MD5Activity;
import com.sollelin.tool.activity.MaterialResultActivity;
import com.sollelin.tool.activity.NetVideoDownloadActivity;
import com.sollelin.tool.activity.VideoDownloadActivity;
import com.sollelin.tool.fragment.DocFragment;
import com.sollelin.tool.fragment.ResultFragment;
import com.sollelin.tool.fragment.ToolFragment;

import java.util.Map;

public class ARouter$$Group$$tool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group's base path opens ToolFragment, even though the key segment reads createFrag.
    atlas.put("/tool/createFrag", RouteMeta.build(RouteType.FRAGMENT, ToolFragment.class, "/tool/createfrag", "tool", null, -1, -2147483648));
    atlas.put("/tool/createFrag/imageChange", RouteMeta.build(RouteType.ACTIVITY, ChangeImageActivity.class, "/tool/createfrag/imagechange", "tool", null, -1, -2147483648));
    atlas.put("/tool/createFrag/imageCreate", RouteMeta.build(RouteType.ACTIVITY, CreateImageActivity.class, "/tool/createfrag/imagecreate", "tool", null, -1, -2147483648));
    // The result screen takes a single url key. Code 8 is the same code that url has in the common
    // group.
    atlas.put("/tool/createFrag/material/result", RouteMeta.build(RouteType.ACTIVITY, MaterialResultActivity.class, "/tool/createfrag/material/result", "tool", new java.util.HashMap<String, Integer>() {{put("url", 8); }}, -1, -2147483648));
    // A nested path is its own map entry: this Fragment is registered on its own, with no link to
    // the Activity route whose path is its prefix.
    atlas.put("/tool/createFrag/material/result/fragment", RouteMeta.build(RouteType.FRAGMENT, ResultFragment.class, "/tool/createfrag/material/result/fragment", "tool", null, -1, -2147483648));
    // DocExtraActivity takes a type key whose code 3 matches the code of type and id in the home
    // group.
    atlas.put("/tool/createFrag/video/doc", RouteMeta.build(RouteType.ACTIVITY, DocExtraActivity.class, "/tool/createfrag/video/doc", "tool", new java.util.HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // This DocFragment is com.sollelin.tool.fragment.DocFragment, a different class from the one the
    // document group registers under the same simple name.
    atlas.put("/tool/createFrag/video/doc/fragment", RouteMeta.build(RouteType.FRAGMENT, DocFragment.class, "/tool/createfrag/video/doc/fragment", "tool", null, -1, -2147483648));
    atlas.put("/tool/createFrag/video/doc/img", RouteMeta.build(RouteType.ACTIVITY, DocExtraImgActivity.class, "/tool/createfrag/video/doc/img", "tool", null, -1, -2147483648));
    // The md5 Activity sits under the video/ prefix in its path. Keep the exact key when routing
    // to it.
    atlas.put("/tool/createFrag/video/md5/activity", RouteMeta.build(RouteType.ACTIVITY, MD5Activity.class, "/tool/createfrag/video/md5/activity", "tool", null, -1, -2147483648));
    atlas.put("/tool/createFrag/videoDownload", RouteMeta.build(RouteType.ACTIVITY, VideoDownloadActivity.class, "/tool/createfrag/videodownload", "tool", null, -1, -2147483648));
    atlas.put("/tool/createFrag/videoDownload/all", RouteMeta.build(RouteType.ACTIVITY, AllVideoDownloadActivity.class, "/tool/createfrag/videodownload/all", "tool", null, -1, -2147483648));
    // videoData is the only listed parameter for this result screen. Its code 9 matches material
    // and sucaiPkgDetail in the home group.
    atlas.put("/tool/createFrag/videoDownload/all/result", RouteMeta.build(RouteType.ACTIVITY, AllVideoResultActivity.class, "/tool/createfrag/videodownload/all/result", "tool", new java.util.HashMap<String, Integer>() {{put("videoData", 9); }}, -1, -2147483648));
    // net is a sibling of all under videoDownload. Both are separate entries that lead to separate
    // Activity classes.
    atlas.put("/tool/createFrag/videoDownload/net", RouteMeta.build(RouteType.ACTIVITY, NetVideoDownloadActivity.class, "/tool/createfrag/videodownload/net", "tool", null, -1, -2147483648));
  }
}
