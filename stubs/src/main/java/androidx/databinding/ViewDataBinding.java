// Stand-in for the androidx.databinding runtime (not served by any reachable registry), written
// from its callers: the checked-in generated bindings under com/selrovex/*/databinding and the
// app's Kotlin code. Only the members they call are provided.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of every generated binding. It keeps the dirty state in the subclass (its mDirtyFlags),
 * schedules rebinds on the main thread, observes LiveData slots with the lifecycle owner and
 * forwards their changes to the generated onFieldChange.
 */
public abstract class ViewDataBinding implements ViewBinding, Observable {

    /**
     * Keyed-tag slot on the root view that holds its binding. Package 0x7f with type 0x00 is never
     * handed out by aapt (type ids start at 1), so it cannot clash with a real resource id, and it
     * passes View.setTag(int, Object)'s application-id check.
     */
    static final int BINDING_TAG_KEY = 0x7f00db00;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private static Handler sMainHandler;

    private final View mRoot;
    private final LiveDataSlot[] mLocalFieldObservers;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // Deferred until ON_START when the owner is not started yet.
            if (isOwnerStarted()) {
                executePendingBindings();
            }
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegistration;
    @Nullable
    private LifecycleOwner mLifecycleOwner;
    @Nullable
    private OnStartObserver mOnStartObserver;
    @Nullable
    private ViewDataBinding mContainingBinding;
    @Nullable
    private List<OnPropertyChangedCallback> mCallbacks;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        checkComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new LiveDataSlot[localFieldCount];
    }

    // ---- generated-code contract ----

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @NonNull
    @Override
    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /** Makes child an included binding: its rebind requests go through this binding. */
    protected void setContainedBinding(ViewDataBinding child) {
        if (child != null) {
            child.mContainingBinding = this;
            if (mLifecycleOwner != null) {
                child.setLifecycleOwner(mLifecycleOwner);
            }
        }
    }

    // ---- rebinding ----

    /** Schedules executePendingBindings on the main thread (an included binding asks its parent). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isOwnerStarted()) {
            // OnStartObserver runs the pending bindings once the owner reaches STARTED.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mainHandler().post(mRebindRunnable);
    }

    /** Runs the pending bindings now. Must be called on the main thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Runs another binding's pending bindings from inside this one's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // A binding set a value that dirtied this binding again: run once more afterwards.
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    private boolean isOwnerStarted() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null
                || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private static synchronized Handler mainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    // ---- lifecycle and LiveData ----

    /**
     * LiveData slots are observed only while an owner is set. Rebind requests made before the
     * owner is STARTED wait for its ON_START.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartObserver == null) {
                mOnStartObserver = new OnStartObserver(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartObserver);
        }
        for (LiveDataSlot slot : mLocalFieldObservers) {
            if (slot != null) {
                slot.observeWith(lifecycleOwner);
            }
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Points local field localFieldId at observable (null clears it). Returns true when the slot
     * changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataSlot slot = mLocalFieldObservers[localFieldId];
        if (slot != null && slot.mTarget == observable) {
            return false;
        }
        if (slot != null) {
            slot.clear();
        }
        if (observable == null) {
            return slot != null;
        }
        if (slot == null) {
            slot = new LiveDataSlot(this, localFieldId);
            mLocalFieldObservers[localFieldId] = slot;
        }
        // LiveData delivers its current value while observe() runs; the caller is binding that
        // value already, so that delivery must not dirty the binding again.
        mInLiveDataRegistration = true;
        try {
            slot.setTarget(observable, mLifecycleOwner);
        } finally {
            mInLiveDataRegistration = false;
        }
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegistration) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private static final class LiveDataSlot implements Observer<Object> {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        @Nullable
        LiveData<?> mTarget;

        LiveDataSlot(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        void setTarget(LiveData<?> target, @Nullable LifecycleOwner owner) {
            mTarget = target;
            if (owner != null) {
                target.observe(owner, this);
            }
        }

        void observeWith(@Nullable LifecycleOwner owner) {
            LiveData<?> target = mTarget;
            if (target != null) {
                target.removeObserver(this);
                if (owner != null) {
                    target.observe(owner, this);
                }
            }
        }

        void clear() {
            if (mTarget != null) {
                mTarget.removeObserver(this);
                mTarget = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                clear();
                return;
            }
            binding.handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }

    private static final class OnStartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                source.getLifecycle().removeObserver(this);
            } else if (event == Lifecycle.Event.ON_START) {
                binding.executePendingBindings();
            }
        }
    }

    // ---- Observable (the generated setters call notifyPropertyChanged) ----

    @Override
    public synchronized void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null || mCallbacks.isEmpty()) {
                return;
            }
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    // ---- inflating and binding ----

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkComponent(bindingComponent), view, layoutId);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        DataBindingComponent component = checkComponent(bindingComponent);
        if (parent == null || !attachToParent) {
            return (T) DataBindingUtil.bind(component, inflater.inflate(layoutId, parent, false),
                    layoutId);
        }
        // Attached: inflate returns the parent, and the new roots are the children it gained.
        int before = parent.getChildCount();
        inflater.inflate(layoutId, parent, true);
        return (T) DataBindingUtil.bindToAddedViews(component, parent, before, layoutId);
    }

    private static DataBindingComponent checkComponent(Object bindingComponent) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: "
                    + bindingComponent.getClass().getName());
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Fills one slot per binding index: "binding_N" tags go to slot N, the root's "layout/..._N"
     * tag to slot N, views whose id is in viewsWithIds to the mapped slot, and the roots of
     * included layouts get their own binding in the slot the includes table gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapViews(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapViews(DataBindingComponent component, View view, Object[] bindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (DataBindingUtil.getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagText != null && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            if (!isRoot) {
                // The root of a layout included elsewhere: it belongs to its own binding.
                return;
            }
            index = parseIndex(tagText, tagText.lastIndexOf('_') + 1);
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tagText, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0 && index < bindings.length) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        IncludeSet includeSet = (includes != null && index >= 0 && index < includes.mSets.length)
                ? includes.mSets[index] : null;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includeSet != null && bindInclude(component, child, bindings, includeSet)) {
                continue;
            }
            mapViews(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child as an included layout of the containing view, if its tag names one. */
    private static boolean bindInclude(DataBindingComponent component, View child,
            Object[] bindings, IncludeSet includeSet) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        String tagText = (String) tag;
        int slash = tagText.indexOf('/');
        int underscore = tagText.lastIndexOf('_');
        if (!tagText.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash) {
            return false;
        }
        String layoutName = tagText.substring(slash + 1, underscore);
        for (int k = 0; k < includeSet.mLayouts.length; k++) {
            int slot = includeSet.mIndexes[k];
            if (layoutName.equals(includeSet.mLayouts[k]) && slot < bindings.length
                    && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(component, child, includeSet.mLayoutIds[k]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** Included layouts per containing binding index, as set by the generated static blocks. */
    protected static class IncludedLayouts {
        final IncludeSet[] mSets;

        public IncludedLayouts(int bindingCount) {
            mSets = new IncludeSet[bindingCount];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            mSets[index] = new IncludeSet(layouts, indexes, layoutIds);
        }
    }

    private static final class IncludeSet {
        final String[] mLayouts;
        final int[] mIndexes;
        final int[] mLayoutIds;

        IncludeSet(String[] layouts, int[] indexes, int[] layoutIds) {
            mLayouts = layouts;
            mIndexes = indexes;
            mLayoutIds = layoutIds;
        }
    }

    // ---- helpers used inside executeBindings ----

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressWarnings("deprecation")
    protected static int getColorFromResource(View view, int resourceId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return view.getContext().getColor(resourceId);
        }
        return view.getResources().getColor(resourceId);
    }

    public static boolean safeUnbox(@Nullable Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(@Nullable Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(@Nullable Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(@Nullable Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(@Nullable Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    public static char safeUnbox(@Nullable Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static short safeUnbox(@Nullable Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(@Nullable Byte boxed) {
        return boxed == null ? 0 : boxed;
    }
}
