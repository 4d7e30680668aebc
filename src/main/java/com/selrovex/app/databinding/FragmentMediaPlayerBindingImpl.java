/*
 * Drives the playlist screen's visibility from the view model's loadState LiveData. A loading
 * spinner shows while loading, a retry button shows on error and calls the handler's loadPlaylist,
 * and a container is hidden on success. The LiveData is tracked in observable slot 0. Its changes
 * arrive in onChangeVmLoadState, which sets dirty bit 0x1 and triggers a rebind. Setters and that
 * callback set bits, and executeBindings clears them and applies only the affected visibilities or
 * the listener.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

public class FragmentMediaPlayerBindingImpl extends FragmentMediaPlayerBinding  implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvMediaPlayer has an id but no binding tag, so this entry maps its id to slot 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMediaPlayer, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentMediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 are tagged views, and index 4 is the RecyclerView found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the loadState LiveData registration that
        // updateLiveDataRegistration manages.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        // refreshLayout is bindings[0], the root view, so its tag is cleared along with the inner
        // views.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial bind bit. Because 0x8 & 0xd is nonzero, invalidateAll also
                // recomputes all three visibilities, not just the click listener.
                mDirtyFlags = 0x8L;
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
        if (38 == variableId) {
            setPlaylistHandler((com.selrovex.app.view.media.MediaPlayerFragment.PlaylistHandler) variable);
        }
        else if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.PlaylistItemsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlaylistHandler(@Nullable com.selrovex.app.view.media.MediaPlayerFragment.PlaylistHandler PlaylistHandler) {
        this.mPlaylistHandler = PlaylistHandler;
        synchronized(this) {
            // Bit 0x2 is outside both masks tested in executeBindings (0xd and 0x8). The handler
            // is only read on click, so setting it changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setVm(@Nullable com.selrovex.app.viewmodel.PlaylistItemsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd. A new view model therefore causes loadState to be
            // read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable field. Changes from any other slot report false, meaning
        // nothing was invalidated.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoadState((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoadState(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmLoadState, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks 0x1 dirty. Other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovex.app.view.media.MediaPlayerFragment.PlaylistHandler PlaylistHandler = mPlaylistHandler;
        com.selrovex.app.viewmodel.PlaylistItemsViewModel Vm = mVm;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmLoadState = null;
        boolean VmLoadStateLoading = false;
        com.selrovex.core.type.ApiResponseStatus VmLoadStateParam = null;
        boolean VmLoadStateSuccess = false;
        boolean VmLoadStateError = false;
        int VmLoadStateLoadingViewVISIBLEViewINVISIBLE = 0;
        int VmLoadStateSuccessViewINVISIBLEViewVISIBLE = 0;
        int VmLoadStateErrorViewVISIBLEViewINVISIBLE = 0;

        // 0xd = 0x1 (loadState) | 0x4 (vm) | 0x8 (initial bind). Any of these requires the state
        // to be read again.
        if ((dirtyFlags & 0xdL) != 0) {


                if (Vm != null) {
                    // read Vm.loadState
                    VmLoadState = Vm.getLoadState();
                }
            // Runs even when Vm is null, so slot 0 always tracks the loadState of the current view
            // model, or nothing.
            updateLiveDataRegistration(0, VmLoadState);


                // A null LiveData or a null value leaves VmLoadStateParam null. All three
                // comparisons are then false, which leaves the container visible and hides both
                // the spinner and the retry button.
                if (VmLoadState != null) {
                    // read Vm.loadState.getValue()
                    VmLoadStateParam = VmLoadState.getValue();
                }


                // read Vm.loadState.getValue() == ApiResponseStatus.LOADING
                VmLoadStateLoading = (VmLoadStateParam) == (com.selrovex.core.type.ApiResponseStatus.LOADING);
                // read Vm.loadState.getValue() == ApiResponseStatus.SUCCESS
                VmLoadStateSuccess = (VmLoadStateParam) == (com.selrovex.core.type.ApiResponseStatus.SUCCESS);
                // read Vm.loadState.getValue() == ApiResponseStatus.ERROR
                VmLoadStateError = (VmLoadStateParam) == (com.selrovex.core.type.ApiResponseStatus.ERROR);
            if((dirtyFlags & 0xdL) != 0) {
                if(VmLoadStateLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(VmLoadStateSuccess) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(VmLoadStateError) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read Vm.loadState.getValue() == ApiResponseStatus.LOADING ? View.VISIBLE : View.INVISIBLE
                VmLoadStateLoadingViewVISIBLEViewINVISIBLE = ((VmLoadStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read Vm.loadState.getValue() == ApiResponseStatus.SUCCESS ? View.INVISIBLE : View.VISIBLE
                VmLoadStateSuccessViewINVISIBLEViewVISIBLE = ((VmLoadStateSuccess) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read Vm.loadState.getValue() == ApiResponseStatus.ERROR ? View.VISIBLE : View.INVISIBLE
                VmLoadStateErrorViewVISIBLEViewINVISIBLE = ((VmLoadStateError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Worked case: LOADING makes the container VISIBLE (it is not SUCCESS), the spinner
        // VISIBLE and the retry button INVISIBLE. ERROR gives VISIBLE, INVISIBLE and VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(VmLoadStateSuccessViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(VmLoadStateLoadingViewVISIBLEViewINVISIBLE);
            this.mboundView3.setVisibility(VmLoadStateErrorViewVISIBLEViewINVISIBLE);
        }
        // The retry click listener is attached once, on the initial bind only.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.selrovex.app.view.media.MediaPlayerFragment.PlaylistHandler PlaylistHandler = mPlaylistHandler;
        // A null handler makes the retry click do nothing, and the load states stay as they were.
        if (PlaylistHandler != null) {
            PlaylistHandler.loadPlaylist();
        }
    }
    // dirty flags: 0x1 vm.loadState, 0x2 playlistHandler, 0x4 vm, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
