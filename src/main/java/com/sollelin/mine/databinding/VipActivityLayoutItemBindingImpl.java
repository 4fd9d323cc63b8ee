/*
 * Concrete binding that maps the layout's views into fields and fills them from a Benefit's tag,
 * icon and title. Setting the data bean sets dirty bit 0x2 and requests a rebind. executeBindings
 * later takes and clears the dirty flags under the lock, then pushes the three strings through the
 * binding adapters when bit 0x2 or 0x4 is set. The view-model variable is stored, but it sets no
 * flag and is never read while binding. The constructor calls invalidateAll, which sets 0x4 so
 * that a first pass runs even before any bean is supplied.
 */
package com.sollelin.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.mine.BR;
import com.sollelin.mine.R;

public class VipActivityLayoutItemBindingImpl extends VipActivityLayoutItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // iconView is found by its id and placed at index 4 of the bindings array, while indices 0 to
    // 3 are filled from the views' binding tags.
    sViewsWithIds.put(R.id.iconView, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  public VipActivityLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings builds a five-slot array: four tagged views plus iconView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VipActivityLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are tracked, so onFieldChange never has anything to report; the
    // title view sits at index 2.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so any pending 0x2 bit is replaced by 0x4, which still passes
        // the 0x6 mask in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind is still owed, including the all-ones initial value before
        // the constructor resets it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id this layout does not declare, so a caller can tell the
    // variable was ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.sollelin.mine.viewmodel.VipViewModel2) variable);
    }
    else if (BR.dataBean == variableId) {
      setDataBean((com.sollelin.mine.domain.VipData.Benefit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sollelin.mine.viewmodel.VipViewModel2 ViewModel) {
    // Only stores the reference; it sets no dirty bit, requests no rebind and is not read by
    // executeBindings.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setDataBean(@Nullable com.sollelin.mine.domain.VipData.Benefit DataBean) {
    this.mDataBean = DataBean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the property change before scheduling the rebind that will read the
    // new bean.
    notifyPropertyChanged(BR.dataBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a bean set on another thread during binding sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataBeanTag = null;
    com.sollelin.mine.domain.VipData.Benefit dataBean = mDataBean;
    java.lang.String dataBeanIcon = null;
    java.lang.String dataBeanTitle = null;

    // The mask 0x6 covers the bean bit (0x2) and the invalidate-all bit (0x4). For example, right
    // after construction the flags are 0x4, and 0x4 & 0x6 = 4, which is not zero, so the block
    // runs.
    if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, all three strings stay null and the views below are bound with
                // nulls.
                if (dataBean != null) {
                    // read dataBean.tag
                    dataBeanTag = dataBean.tag;
                    // read dataBean.icon
                    dataBeanIcon = dataBean.icon;
                    // read dataBean.title
                    dataBeanTitle = dataBean.title;
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.renvarix.library.base.BaseBindingAdapter.loadOrderIcon(this.mboundView1, dataBeanIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBeanTag);
        // The tag view gets both the plain text and a second adapter call with the same tag value.
        com.sollelin.mine.viewmodel.VipViewModel2.loadFeatureTag(this.mboundView3, dataBeanTag);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataBeanTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dataBean
        flag 2 (0x4L): null
    flag mapping end*/
}
