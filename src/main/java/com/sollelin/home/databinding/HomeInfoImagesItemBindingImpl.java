/*
 * Shows one image item. The thumbnail is loaded from the url through
 * BaseBindingAdapter.loadAddImgIcon, and the delete container is shown only when
 * StringUtils.isEmpty reports the url as non-empty. Clicking the thumbnail or the delete container
 * calls the ImageClickListener with the url held at click time. mDirtyFlags links the setters to
 * executeBindings: bit 0x1 is the listener, 0x2 the url and 0x4 a full invalidation.
 */
package com.sollelin.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollelin.home.BR;
import com.sollelin.home.generated.callback.OnClickListener;

public class HomeInfoImagesItemBindingImpl extends HomeInfoImagesItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds is null because all three views are tagged and take slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout deleteContainer;
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public HomeInfoImagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root layout, the thumbnail and the delete container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeInfoImagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgDisplayThumb.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deleteContainer = (android.widget.FrameLayout) bindings[2];
        this.deleteContainer.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 2);
        imageClickListener = new com.sollelin.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 makes every section of executeBindings run, since the 0x6 mask
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves both values untouched.
        if (BR.listener == variableId) {
            setListener((com.renvarix.library.base.interfaces.ImageClickListener) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.renvarix.library.base.interfaces.ImageClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Nothing in executeBindings depends on bit 0x1; the listener is read at click time,
            // so a new listener applies from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload the thumbnail and recompute the delete
            // container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int urlEmptyViewGONEViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean urlEmpty = false;
        java.lang.String url1 = mUrl;

        // Runs when the url changed or on a full invalidation. With flags 0x2, 0x2 & 0x6 = 0x2, so
        // this runs; with only 0x1 set, 0x1 & 0x6 = 0 and nothing is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

                // read com.renvarix.library.base.utils.StringUtils.isEmpty(url)
                urlEmpty = com.renvarix.library.base.utils.StringUtils.isEmpty(url1);
            if((dirtyFlags & 0x6L) != 0) {
                if(urlEmpty) {
                        // Bits 0x10 and 0x8 record which branch was taken, but only in the local
                        // copy, and nothing later in this method reads them.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // the delete button is hidden while there is no image
                urlEmptyViewGONEViewVISIBLE = urlEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Listeners are attached only on a full invalidation, because the wrappers never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgDisplayThumb.setOnClickListener(imageClickListener);
            this.deleteContainer.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The thumbnail load and the visibility update run under the same mask as the isEmpty
            // check, so they always use the value just computed.
            com.renvarix.library.base.BaseBindingAdapter.loadAddImgIcon(this.imgDisplayThumb, url1);
            this.deleteContainer.setVisibility(urlEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerBoolean1 = false;
        com.renvarix.library.base.interfaces.ImageClickListener listener = mListener;
        // mUrl is read at click time, so the listener receives a url that was set after the last
        // pass even if it has not been bound yet.
        java.lang.String url = mUrl;
        boolean listenerBoolean2 = false;
        switch(sourceId) {
            case 1: {
                listenerBoolean2 = (listener) != (null);
                if (listenerBoolean2) {

                    listener.onImageClick(url);
                }
                break;
            }
            case 2: {
                listenerBoolean1 = (listener) != (null);
                if (listenerBoolean1) {

                    listener.onDeleteClick(url);
                }
                break;
            }
        }
    }
}
