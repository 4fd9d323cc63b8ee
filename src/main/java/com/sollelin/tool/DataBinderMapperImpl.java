/*
 * Maps this module's layout resource ids to binding classes, and converts binding tags and BR ids
 * back to their names. Lookups move through three tables. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * resource id into a small local number, and the getDataBinder switch turns that number into a
 * binding. InnerLayoutIdLookup turns a view tag back into a resource id, and InnerBrLookup turns a
 * variable id into its name. When this module does not know a layout, the methods return null or
 * 0, and collectDependencies supplies the other modules' mappers that can resolve it.
 */
package com.sollelin.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.tool.databinding.CreateChangeActivityBindingImpl;
import com.sollelin.tool.databinding.CreateChangeItemBindingImpl;
import com.sollelin.tool.databinding.CreateImageActivityBindingImpl;
import com.sollelin.tool.databinding.ToolDocFragmentBindingImpl;
import com.sollelin.tool.databinding.ToolDocImgActivityBindingImpl;
import com.sollelin.tool.databinding.ToolDocVideoActivityBindingImpl;
import com.sollelin.tool.databinding.ToolFragmentBindingImpl;
import com.sollelin.tool.databinding.ToolMaterialResultActivityBindingImpl;
import com.sollelin.tool.databinding.ToolMaterialResultFragmentBindingImpl;
import com.sollelin.tool.databinding.ToolMd5ActivityBindingImpl;
import com.sollelin.tool.databinding.ToolVideoAllDownloadActivityBindingImpl;
import com.sollelin.tool.databinding.ToolVideoAllItemBindingImpl;
import com.sollelin.tool.databinding.ToolVideoAllResultBindingImpl;
import com.sollelin.tool.databinding.ToolVideoDownloadActivityBindingImpl;
import com.sollelin.tool.databinding.ToolVideoNetDownloadActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Layouts from other modules are
 * left to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key. The value 0
   * can then mean "not one of this module's layouts", and the > 0 tests in both getDataBinder
   * methods rely on that. Each number must match exactly one case label in the switch below.
   */
  private static final int LAYOUT_CREATECHANGEACTIVITY = 1;

  private static final int LAYOUT_CREATECHANGEITEM = 2;

  private static final int LAYOUT_CREATEIMAGEACTIVITY = 3;

  private static final int LAYOUT_TOOLDOCFRAGMENT = 4;

  private static final int LAYOUT_TOOLDOCIMGACTIVITY = 5;

  private static final int LAYOUT_TOOLDOCVIDEOACTIVITY = 6;

  private static final int LAYOUT_TOOLFRAGMENT = 7;

  private static final int LAYOUT_TOOLMATERIALRESULTACTIVITY = 8;

  private static final int LAYOUT_TOOLMATERIALRESULTFRAGMENT = 9;

  private static final int LAYOUT_TOOLMD5ACTIVITY = 10;

  private static final int LAYOUT_TOOLVIDEOALLDOWNLOADACTIVITY = 11;

  private static final int LAYOUT_TOOLVIDEOALLITEM = 12;

  private static final int LAYOUT_TOOLVIDEOALLRESULT = 13;

  private static final int LAYOUT_TOOLVIDEODOWNLOADACTIVITY = 14;

  private static final int LAYOUT_TOOLVIDEONETDOWNLOADACTIVITY = 15;

  /**
   * Keys are resource ids from R.layout, and values are the local numbers above. The initial
   * capacity of 15 equals the number of layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each put pairs a layout with its constant. A layout left out here is never matched in
    // getDataBinder, even when it has a case label.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_change_activity, LAYOUT_CREATECHANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_change_item, LAYOUT_CREATECHANGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_image_activity, LAYOUT_CREATEIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_doc_fragment, LAYOUT_TOOLDOCFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_doc_img_activity, LAYOUT_TOOLDOCIMGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_doc_video_activity, LAYOUT_TOOLDOCVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment, LAYOUT_TOOLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_material_result_activity, LAYOUT_TOOLMATERIALRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_material_result_fragment, LAYOUT_TOOLMATERIALRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_md5_activity, LAYOUT_TOOLMD5ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_video_all_download_activity, LAYOUT_TOOLVIDEOALLDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_video_all_item, LAYOUT_TOOLVIDEOALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_video_all_result, LAYOUT_TOOLVIDEOALLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_video_download_activity, LAYOUT_TOOLVIDEODOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_video_net_download_activity, LAYOUT_TOOLVIDEONETDOWNLOADACTIVITY);
  }

  /**
   * Resolves a single-root layout. For example, R.layout.tool_md5_activity looks up to 10 and
   * matches case LAYOUT_TOOLMD5ACTIVITY. If the tag is "layout/tool_md5_activity_0", the method
   * returns a new ToolMd5ActivityBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module looks up to 0, which skips the whole block and returns null,
    // so that another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding layout's root must carry its tag. A missing tag fails at once, before any case
      // is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, ending in "_0". Any other tag throws
      // IllegalArgumentException with the tag it received, so a mismatch never returns another
      // layout's binding.
      switch(localizedLayoutId) {
        case  LAYOUT_CREATECHANGEACTIVITY: {
          if ("layout/create_change_activity_0".equals(tag)) {
            return new CreateChangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_change_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECHANGEITEM: {
          if ("layout/create_change_item_0".equals(tag)) {
            return new CreateChangeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_change_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEIMAGEACTIVITY: {
          if ("layout/create_image_activity_0".equals(tag)) {
            return new CreateImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLDOCFRAGMENT: {
          if ("layout/tool_doc_fragment_0".equals(tag)) {
            return new ToolDocFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_doc_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLDOCIMGACTIVITY: {
          if ("layout/tool_doc_img_activity_0".equals(tag)) {
            return new ToolDocImgActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_doc_img_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLDOCVIDEOACTIVITY: {
          if ("layout/tool_doc_video_activity_0".equals(tag)) {
            return new ToolDocVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_doc_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENT: {
          if ("layout/tool_fragment_0".equals(tag)) {
            return new ToolFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLMATERIALRESULTACTIVITY: {
          if ("layout/tool_material_result_activity_0".equals(tag)) {
            return new ToolMaterialResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_material_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLMATERIALRESULTFRAGMENT: {
          if ("layout/tool_material_result_fragment_0".equals(tag)) {
            return new ToolMaterialResultFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_material_result_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLMD5ACTIVITY: {
          if ("layout/tool_md5_activity_0".equals(tag)) {
            return new ToolMd5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_md5_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLVIDEOALLDOWNLOADACTIVITY: {
          if ("layout/tool_video_all_download_activity_0".equals(tag)) {
            return new ToolVideoAllDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_video_all_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLVIDEOALLITEM: {
          if ("layout/tool_video_all_item_0".equals(tag)) {
            return new ToolVideoAllItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_video_all_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLVIDEOALLRESULT: {
          if ("layout/tool_video_all_result_0".equals(tag)) {
            return new ToolVideoAllResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_video_all_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLVIDEODOWNLOADACTIVITY: {
          if ("layout/tool_video_download_activity_0".equals(tag)) {
            return new ToolVideoDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_video_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLVIDEONETDOWNLOADACTIVITY: {
          if ("layout/tool_video_net_download_activity_0".equals(tag)) {
            return new ToolVideoNetDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_video_net_download_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this module does not own, because every case inside the block
    // either returns or throws.
    return null;
  }

  /**
   * Used for layouts whose inflation yields several root views. This module registers none, so the
   * switch is empty. An owned layout with a tagged first view still ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws even though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: "layout/tool_fragment_0" gives R.layout.tool_fragment. A null tag or
   * an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get answers null for an id outside 0 to 11, so unknown ids come back as null
   * rather than as a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Six mappers from the libraries and the common module that this module's layouts depend on. The
   * initial capacity of 6 matches the six adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sollelin.module.common.DataBinderMapperImpl());
    result.add(new com.renvarix.library.base.DataBinderMapperImpl());
    result.add(new com.renvarix.library.photo.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Same ids as BR, so names resolve whichever mapper answers.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 11 follow the same numbering as the constants in BR, one name per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "dataBean");
      sKeys.put(3, "docAdapter");
      sKeys.put(4, "homeItemBean");
      sKeys.put(5, "listener");
      sKeys.put(6, "recommend_item");
      sKeys.put(7, "snapshotUrl");
      sKeys.put(8, "suCaiPkgDetail");
      sKeys.put(9, "sucaiDetail");
      sKeys.put(10, "url");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares, so getLayoutId and getDataBinder
     * agree on each layout. There are 15 entries, one per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/create_change_activity_0", R.layout.create_change_activity);
      sKeys.put("layout/create_change_item_0", R.layout.create_change_item);
      sKeys.put("layout/create_image_activity_0", R.layout.create_image_activity);
      sKeys.put("layout/tool_doc_fragment_0", R.layout.tool_doc_fragment);
      sKeys.put("layout/tool_doc_img_activity_0", R.layout.tool_doc_img_activity);
      sKeys.put("layout/tool_doc_video_activity_0", R.layout.tool_doc_video_activity);
      sKeys.put("layout/tool_fragment_0", R.layout.tool_fragment);
      sKeys.put("layout/tool_material_result_activity_0", R.layout.tool_material_result_activity);
      sKeys.put("layout/tool_material_result_fragment_0", R.layout.tool_material_result_fragment);
      sKeys.put("layout/tool_md5_activity_0", R.layout.tool_md5_activity);
      sKeys.put("layout/tool_video_all_download_activity_0", R.layout.tool_video_all_download_activity);
      sKeys.put("layout/tool_video_all_item_0", R.layout.tool_video_all_item);
      sKeys.put("layout/tool_video_all_result_0", R.layout.tool_video_all_result);
      sKeys.put("layout/tool_video_download_activity_0", R.layout.tool_video_download_activity);
      sKeys.put("layout/tool_video_net_download_activity_0", R.layout.tool_video_net_download_activity);
    }
  }
}
