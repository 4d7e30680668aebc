package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Flags: 0x1 handler, 0x2 listener, 0x4 the first pass. The handler is read at click time, so
 * a new handler needs no rebind.
 */
public class FragmentPlaylistsDialogBindingImpl extends FragmentPlaylistsDialogBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCreate, 3);
        sViewsWithIds.put(R.id.rvUsers, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlaylistsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPlaylistsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PlaylistPostItemActionsHandler) variable);
        }
        else if (26 == variableId) {
            setListener((com.selrovex.core.listener.OnEditorAnyActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.selrovex.app.listener.PlaylistPostItemActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setListener(@Nullable com.selrovex.core.listener.OnEditorAnyActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.listener.PlaylistPostItemActionsHandler handler = mHandler;
        com.selrovex.core.listener.OnEditorAnyActionListener listener = mListener;
        if ((dirtyFlags & 0x6L) != 0) {

            // A search runs when the keyboard action is pressed.
            com.selrovex.core.binding.TextViewBindingKt.setOnEditorImeActionListener(this.mboundView1, listener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.selrovex.core.binding.TextViewBindingKt.scapeCharacters(this.mboundView1, "\n");
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.selrovex.app.listener.PlaylistPostItemActionsHandler handler = mHandler;
        com.selrovex.core.listener.OnEditorAnyActionListener listener = mListener;
        switch(sourceId) {
            case 1: {
                if (handler != null) {
                    handler.createNewPlaylist();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
