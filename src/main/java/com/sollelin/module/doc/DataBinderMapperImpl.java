/*
 * Maps this module's layout resource ids to their binding classes for the data-binding framework.
 * A layout id is first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * view's tag must equal the expected "layout/<name>_0" string before the binding is built.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString turns variable
 * ids back into names. collectDependencies lists the mappers of the other modules and libraries so
 * that their layouts resolve too. All lookup tables are static and filled once in static
 * initializers.
 */
package com.sollelin.module.doc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollelin.module.doc.databinding.DocSearchActivityBindingImpl;
import com.sollelin.module.doc.databinding.DocumentFragmentBindingImpl;
import com.sollelin.module.doc.databinding.DocumentFragmentItemBindingImpl;
import com.sollelin.module.doc.databinding.DocumentFragmentSubBindingImpl;
import com.sollelin.module.doc.databinding.DocumentHeadTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DOCSEARCHACTIVITY = 1;

  private static final int LAYOUT_DOCUMENTFRAGMENT = 2;

  private static final int LAYOUT_DOCUMENTFRAGMENTITEM = 3;

  private static final int LAYOUT_DOCUMENTFRAGMENTSUB = 4;

  private static final int LAYOUT_DOCUMENTHEADTOP = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 means
   * "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doc_search_activity, LAYOUT_DOCSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_fragment, LAYOUT_DOCUMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_fragment_item, LAYOUT_DOCUMENTFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_fragment_sub, LAYOUT_DOCUMENTFRAGMENTSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_head_top, LAYOUT_DOCUMENTHEADTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0 here, skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view did not come from a binding layout, so no binding can be chosen
      // and it throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOCSEARCHACTIVITY: {
          // Only the "_0" variant of each layout is recognised; any other tag for a known layout
          // throws rather than returning null.
          if ("layout/doc_search_activity_0".equals(tag)) {
            return new DocSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doc_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTFRAGMENT: {
          if ("layout/document_fragment_0".equals(tag)) {
            return new DocumentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTFRAGMENTITEM: {
          if ("layout/document_fragment_item_0".equals(tag)) {
            return new DocumentFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_fragment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTFRAGMENTSUB: {
          if ("layout/document_fragment_sub_0".equals(tag)) {
            return new DocumentFragmentSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_fragment_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTHEADTOP: {
          if ("layout/document_head_top_0".equals(tag)) {
            return new DocumentHeadTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_head_top is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids missing from InnerBrLookup, such as 1 (adapter).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.sollelin.module.common.DataBinderMapperImpl());
    result.add(new com.renvarix.library.base.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds only four of the twelve ids in BR; the rest have no name here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(2, "dataBean");
      sKeys.put(3, "docAdapter");
      sKeys.put(11, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Keys are the same tag strings getDataBinder checks, so a tag that resolves here also
      // passes the tag check there.
      sKeys.put("layout/doc_search_activity_0", R.layout.doc_search_activity);
      sKeys.put("layout/document_fragment_0", R.layout.document_fragment);
      sKeys.put("layout/document_fragment_item_0", R.layout.document_fragment_item);
      sKeys.put("layout/document_fragment_sub_0", R.layout.document_fragment_sub);
      sKeys.put("layout/document_head_top_0", R.layout.document_head_top);
    }
  }
}
