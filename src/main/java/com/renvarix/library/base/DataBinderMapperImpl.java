/*
 * Connects this module's layout resources to their binding classes. A static SparseIntArray turns
 * each R.layout id into a compact code from 1 to 12. getDataBinder switches on that code, checks
 * that the root view's tag is "layout/<name>_0", and then builds the matching binding class.
 * getLayoutId runs the other way, from a tag string to an R.layout id, using a HashMap.
 * convertBrIdToString names the two known BR ids, and collectDependencies returns the mappers of
 * the three binding libraries this module uses.
 */
package com.renvarix.library.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvarix.library.base.databinding.ActBaseToolbarBindingImpl;
import com.renvarix.library.base.databinding.BaseBottomDialogBindingImpl;
import com.renvarix.library.base.databinding.BaseDataListFilterViewBindingImpl;
import com.renvarix.library.base.databinding.BaseDialogLookSellerBindingImpl;
import com.renvarix.library.base.databinding.BaseEnvelopeDialogBindingImpl;
import com.renvarix.library.base.databinding.BaseGoodDialogBindingImpl;
import com.renvarix.library.base.databinding.BaseListFilterViewOrderBindingImpl;
import com.renvarix.library.base.databinding.BaseLoginDialogBindingImpl;
import com.renvarix.library.base.databinding.BaseVipConfirmDialogBindingImpl;
import com.renvarix.library.base.databinding.BaseVipDialog2BindingImpl;
import com.renvarix.library.base.databinding.BaseVipDialog3BindingImpl;
import com.renvarix.library.base.databinding.BaseVipDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact codes 1 to 12 for this module's layouts. None of them is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTBASETOOLBAR = 1;

  private static final int LAYOUT_BASEBOTTOMDIALOG = 2;

  private static final int LAYOUT_BASEDATALISTFILTERVIEW = 3;

  private static final int LAYOUT_BASEDIALOGLOOKSELLER = 4;

  private static final int LAYOUT_BASEENVELOPEDIALOG = 5;

  private static final int LAYOUT_BASEGOODDIALOG = 6;

  private static final int LAYOUT_BASELISTFILTERVIEWORDER = 7;

  private static final int LAYOUT_BASELOGINDIALOG = 8;

  private static final int LAYOUT_BASEVIPCONFIRMDIALOG = 9;

  private static final int LAYOUT_BASEVIPDIALOG = 10;

  private static final int LAYOUT_BASEVIPDIALOG2 = 11;

  private static final int LAYOUT_BASEVIPDIALOG3 = 12;

  /**
   * Turns an R.layout id into the compact code above. The switch needs constant case labels, and
   * R.layout fields of a library module are not compile-time constants. The capacity of 12 matches
   * the twelve put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout needs three matching entries: one here, one case in getDataBinder and one tag
    // key in InnerLayoutIdLookup. If any of the three is missing, this mapper cannot resolve that
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_base_toolbar, LAYOUT_ACTBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_dialog, LAYOUT_BASEBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_data_list_filter_view, LAYOUT_BASEDATALISTFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_dialog_look_seller, LAYOUT_BASEDIALOGLOOKSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_envelope_dialog, LAYOUT_BASEENVELOPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_good_dialog, LAYOUT_BASEGOODDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list_filter_view_order, LAYOUT_BASELISTFILTERVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_login_dialog, LAYOUT_BASELOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_vip_confirm_dialog, LAYOUT_BASEVIPCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_vip_dialog, LAYOUT_BASEVIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_vip_dialog2, LAYOUT_BASEVIPDIALOG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_vip_dialog3, LAYOUT_BASEVIPDIALOG3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.base_vip_dialog2 maps to 11, so the tag must equal
    // "layout/base_vip_dialog2_0". A layout id from another module maps to 0, skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what each case matches against. A root view with no tag cannot be matched, so
      // this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBASETOOLBAR: {
          if("layout/act_base_toolbar_0".equals(tag)) {
            return new ActBaseToolbarBindingImpl(component, view);
          }
          // A tag of the wrong form, such as one that names another layout, is rejected with the
          // received value. The wrong binding class is never built for the view.
          throw new IllegalArgumentException("The tag for act_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEBOTTOMDIALOG: {
          if("layout/base_bottom_dialog_0".equals(tag)) {
            return new BaseBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDATALISTFILTERVIEW: {
          if("layout/base_data_list_filter_view_0".equals(tag)) {
            return new BaseDataListFilterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_data_list_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEDIALOGLOOKSELLER: {
          if("layout/base_dialog_look_seller_0".equals(tag)) {
            return new BaseDialogLookSellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_look_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEENVELOPEDIALOG: {
          if("layout/base_envelope_dialog_0".equals(tag)) {
            return new BaseEnvelopeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_envelope_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEGOODDIALOG: {
          if("layout/base_good_dialog_0".equals(tag)) {
            return new BaseGoodDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_good_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELISTFILTERVIEWORDER: {
          if("layout/base_list_filter_view_order_0".equals(tag)) {
            return new BaseListFilterViewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_list_filter_view_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BASELOGINDIALOG: {
          if("layout/base_login_dialog_0".equals(tag)) {
            return new BaseLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_login_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIPCONFIRMDIALOG: {
          if("layout/base_vip_confirm_dialog_0".equals(tag)) {
            return new BaseVipConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_vip_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIPDIALOG: {
          if("layout/base_vip_dialog_0".equals(tag)) {
            return new BaseVipDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_vip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIPDIALOG2: {
          if("layout/base_vip_dialog2_0".equals(tag)) {
            return new BaseVipDialog2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_vip_dialog2 is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEVIPDIALOG3: {
          if("layout/base_vip_dialog3_0".equals(tag)) {
            return new BaseVipDialog3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_vip_dialog3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every known code either returns
    // or throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
       return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For every layout, including the twelve known ones,
      // this overload returns null unless it throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check. For example, "layout/base_login_dialog_0" gives
    // R.layout.base_login_dialog. A null or unknown tag gives 0, the same value the forward lookup
    // uses for an unhandled layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0 and "viewModel" for 1. Any other id gives null, because SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds three new mapper instances, one per binding library, and returns them in
    // this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so by Java's class initialization rules the table is built on the first call
   * to convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys must match the tag strings tested in getDataBinder exactly, including the _0 suffix.
   * Otherwise getLayoutId and the tag check would disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/act_base_toolbar_0", R.layout.act_base_toolbar);
      sKeys.put("layout/base_bottom_dialog_0", R.layout.base_bottom_dialog);
      sKeys.put("layout/base_data_list_filter_view_0", R.layout.base_data_list_filter_view);
      sKeys.put("layout/base_dialog_look_seller_0", R.layout.base_dialog_look_seller);
      sKeys.put("layout/base_envelope_dialog_0", R.layout.base_envelope_dialog);
      sKeys.put("layout/base_good_dialog_0", R.layout.base_good_dialog);
      sKeys.put("layout/base_list_filter_view_order_0", R.layout.base_list_filter_view_order);
      sKeys.put("layout/base_login_dialog_0", R.layout.base_login_dialog);
      sKeys.put("layout/base_vip_confirm_dialog_0", R.layout.base_vip_confirm_dialog);
      sKeys.put("layout/base_vip_dialog_0", R.layout.base_vip_dialog);
      sKeys.put("layout/base_vip_dialog2_0", R.layout.base_vip_dialog2);
      sKeys.put("layout/base_vip_dialog3_0", R.layout.base_vip_dialog3);
    }
  }
}
