// Stand-in for the androidx.databinding runtime: the base of every generated binding. It finds the bound views,
// watches the observables the bindings read, and runs executeBindings on the main looper after each change.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    /** Runs a rebind that waited for its root to be attached. */
    private static final View.OnAttachStateChangeListener ROOT_REATTACHED = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            ViewDataBinding binding = getBinding(v);
            if (binding != null) binding.mRebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final WeakListener[] mLocalFieldObservers;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // Unlike the library, this run does not first sweep away listeners whose binding was
        // garbage collected; in this stub such a WeakListener unregisters only when its observable
        // next reports a change.
        if (!getRoot().isAttachedToWindow()) {
            getRoot().removeOnAttachStateChangeListener(ROOT_REATTACHED);
            getRoot().addOnAttachStateChangeListener(ROOT_REATTACHED);
            return;
        }
        executePendingBindings();
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mRebindHalted;
    private CallbackRegistry<OnRebindCallback> mRebindCallbacks;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new WeakListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** False when the layout has no variable with this BR id. */
    public abstract boolean setVariable(int variableId, Object value);

    /** True when the change at this observable slot needs a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    protected void setRootTag(View view) {
        view.setTag(R.id.dataBinding, this);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    public void addOnRebindCallback(OnRebindCallback listener) {
        if (mRebindCallbacks == null) mRebindCallbacks = new CallbackRegistry<>();
        mRebindCallbacks.add(listener);
    }

    /** An included binding hands its rebinds to the binding that holds it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Runs the pending bindings now (through the containing binding for an included one). */
    public void executePendingBindings() {
        if (mContainingBinding == null) executeBindingsInternal();
        else mContainingBinding.executePendingBindings();
    }

    @SuppressWarnings("unchecked")
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        mRebindHalted = false;
        if (mRebindCallbacks != null) {
            for (OnRebindCallback callback : mRebindCallbacks.copy()) {
                if (!callback.onPreBind(this)) mRebindHalted = true;
            }
            if (mRebindHalted) {
                for (OnRebindCallback callback : mRebindCallbacks.copy()) callback.onCanceled(this);
            }
        }
        if (!mRebindHalted) {
            executeBindings();
            if (mRebindCallbacks != null) {
                for (OnRebindCallback callback : mRebindCallbacks.copy()) callback.onBound(this);
            }
        }
        mIsExecutingPendingBindings = false;
    }

    /** Posts one run of the pending bindings; with a lifecycle owner not yet started, ON_START runs them. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // This stub posts an ordinary message to a main-looper Handler, whereas the library on
        // current Android schedules the rebind as a Choreographer frame callback, so here it runs
        // when the main queue reaches it rather than with the next frame.
        mUiHandler.post(mRebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** The owner whose start runs pending bindings and which observed LiveData follow. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Unlike the library, which logs a warning when a Fragment itself is given as the owner,
        // this stub accepts any owner without a word.
        if (mLifecycleOwner == lifecycleOwner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) mOnStartListener = new OnStartListener(this);
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (WeakListener listener : mLocalFieldObservers) {
            if (listener != null) listener.setLifecycleOwner(lifecycleOwner);
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateTarget(localFieldId, observable);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateTarget(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        return updateTarget(localFieldId, observable);
    }

    /** Watches target in this slot (null stops watching); true when the slot changed. */
    private boolean updateTarget(int localFieldId, Object target) {
        WeakListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.mTarget == target) return false;
        if (listener != null) {
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (target == null) return listener != null;
        listener = new WeakListener(this, localFieldId, target, mLifecycleOwner);
        mLocalFieldObservers[localFieldId] = listener;
        listener.register(true);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) requestRebind();
    }

    /**
     * Finds the bound views under root: slot 0 from the root's "layout/..._0" tag, slot N from a "binding_N" tag,
     * other views through viewsWithIds; includes below the root or a binding_N view are bound in their own slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) index = Integer.parseInt(tag.substring(underscore + 1));
        } else if (tag != null && tag.startsWith("binding_") && isNumber(tag, 8)) {
            index = Integer.parseInt(tag.substring(8));
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = index >= 0 && includes != null ? includes.find(index, child.getTag(), minInclude) : -1;
            // A match binds only this one child, unlike the library, which binds a merge include
            // whose root views are several consecutive siblings with the same tag as one binding
            // over all of them and then skips past them.
            if (include >= 0) {
                minInclude = include + 1;
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    /** The layouts included under each bound view: their names, binding slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The include of parent slot whose root tag "layout[-qualifier]/<name>_0" this is, from start on. */
        int find(int parent, Object tag, int start) {
            if (layouts[parent] == null || !(tag instanceof String)) return -1;
            String s = (String) tag;
            int slash = s.indexOf('/');
            if (!s.startsWith("layout") || slash < 0 || !s.endsWith("_0")) return -1;
            String name = s.substring(slash + 1, s.length() - 2);
            for (int i = start; i < layouts[parent].length; i++) {
                if (layouts[parent][i].equals(name)) return i;
            }
            return -1;
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding binding = mBinding.get();
            if (event == Lifecycle.Event.ON_START && binding != null) binding.executePendingBindings();
        }
    }

    /** Watches one observable slot; holds the binding weakly so observables outliving it do not keep it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class WeakListener extends ObservableList.OnListChangedCallback<ObservableList> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        final Object mTarget;
        private LifecycleOwner mOwner;
        private boolean mRegistering;
        private final Observable.OnPropertyChangedCallback mPropertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(sender, propertyId);
                    }
                };
        private final Observer<Object> mLiveDataObserver = value -> liveDataChanged();

        WeakListener(ViewDataBinding binding, int localFieldId, Object target, LifecycleOwner owner) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
            mOwner = owner;
        }

        /** initial: a LiveData's first delivery is the value the binding just read, so it is not a change. */
        void register(boolean initial) {
            if (mTarget instanceof Observable) {
                ((Observable) mTarget).addOnPropertyChangedCallback(mPropertyCallback);
            } else if (mTarget instanceof ObservableList) {
                ((ObservableList) mTarget).addOnListChangedCallback(this);
            } else if (mTarget instanceof LiveData && mOwner != null) {
                mRegistering = initial;
                ((LiveData<Object>) mTarget).observe(mOwner, mLiveDataObserver);
                mRegistering = false;
            }
        }

        void unregister() {
            if (mTarget instanceof Observable) {
                ((Observable) mTarget).removeOnPropertyChangedCallback(mPropertyCallback);
            } else if (mTarget instanceof ObservableList) {
                ((ObservableList) mTarget).removeOnListChangedCallback(this);
            } else if (mTarget instanceof LiveData) {
                ((LiveData<Object>) mTarget).removeObserver(mLiveDataObserver);
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            if (!(mTarget instanceof LiveData)) return;
            if (mOwner != null) unregister();
            mOwner = owner;
            if (owner != null) register(false);
        }

        private void liveDataChanged() {
            changed(mTarget, 0);
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
            } else if (!mRegistering && sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, fieldId);
            }
        }

        @Override
        public void onChanged(ObservableList sender) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            changed(sender, 0);
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            changed(sender, 0);
        }
    }
}
