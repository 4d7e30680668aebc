/*
 * Binds the comments screen's views to a CommentsViewModel held in mVm. The comment box shows and
 * writes back the view model's newCommentText, the send button calls sendComment, and isLoading
 * swaps the send button for a progress bar. A new view model, a LiveData update or a full
 * invalidation each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views they cover. Edits in the box travel the other
 * way through etCommentTextAttrChanged, and clicks reach the view model through
 * _internalCallbackOnClick.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.generated.callback.OnClickListener;

public class FragmentCommentsBindingImpl extends FragmentCommentsBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and put in slots 4 to 6 of the array
        // that mapBindings fills; slots 0 to 3 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlEditorBox, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvComments, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView sendButton;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // listeners
    private final android.view.View.OnClickListener cClickOnSendBtnComAndroidxBindingL;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener etCommentTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newCommentText.value
            //         is vm.newCommentText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCommentText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newCommentText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewCommentText = null;
            // vm
            com.selrovex.app.viewmodel.CommentsViewModel vm = mVm;
            // vm.newCommentText != null
            boolean vmNewCommentTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewCommentText = vm.getNewCommentText();

                vmNewCommentTextJavaLangObjectNull = (vmNewCommentText) != (null);
                if (vmNewCommentTextJavaLangObjectNull) {




                    vmNewCommentText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;


    public FragmentCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The tags that mapBindings used to find bound views are cleared once the views are
        // stored.
        this.etCommentText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.sendButton.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        cClickOnSendBtnComAndroidxBindingL = new OnClickListener(this, 1);
        // Schedules the first pass, where the 0x8 bit installs the text watcher, the newline
        // handling and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing drops pending bits, which loses nothing because
                // every mask tested in executeBindings includes 0x8.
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
        // 70 is the only variable id accepted. Any other id leaves mVm unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.selrovex.app.viewmodel.CommentsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of every view-model mask, so both LiveData fields are re-read and
            // re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls: 0 is vm.isLoading and 1
        // is vm.newCommentText. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNewCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, sets bit 0x1; any other id returns
        // false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmNewCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change during the view
        // update sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsLoadingViewVISIBLEViewINVISIBLE = 0;
        int vmIsLoadingViewINVISIBLEViewVISIBLE = 0;
        com.selrovex.app.viewmodel.CommentsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewCommentText = null;
        java.lang.String vmNewCommentTextValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsLoading = null;
        boolean vmIsLoadingValue = false;
        com.selrovex.core.listener.OnEditorAnyActionListener vmListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if(vm != null) {
                            // read vm.isLoading
                            vmIsLoading = vm.isLoading();
                    }
                    // Registering under local field 0 routes later isLoading changes through
                    // onFieldChange. The call runs even when the view model, and so the LiveData,
                    // is null.
                    updateLiveDataRegistration(0, vmIsLoading);

                    // read vm.isLoading.getValue()
                    vmIsLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmIsLoadingValue) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read vm.isLoading.getValue() ? View.VISIBLE : View.INVISIBLE
                        vmIsLoadingViewVISIBLEViewINVISIBLE = ((vmIsLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read vm.isLoading.getValue() ? View.INVISIBLE : View.VISIBLE
                        vmIsLoadingViewINVISIBLEViewVISIBLE = ((vmIsLoadingValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // The listener is read through a plain getter with no registration, so only a new
                // view model or a full rebind refreshes it.
                if ((dirtyFlags & 0xcL) != 0) {



                        if(vm != null) {
                                // read vm.listener
                                vmListener = vm.getListener();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {


                        if(vm != null) {
                                // read vm.newCommentText
                                vmNewCommentText = vm.getNewCommentText();
                        }
                        // Registers newCommentText as local field 1. The value stays null when the
                        // view model or LiveData is missing, and it is still passed to setText.
                        updateLiveDataRegistration(1, vmNewCommentText);


                        if(vmNewCommentText != null) {
                                // read vm.newCommentText.getValue()
                                vmNewCommentTextValue = vmNewCommentText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCommentText, vmNewCommentTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.selrovex.core.binding.TextViewBindingKt.setOnEditorImeActionListener(this.etCommentText, vmListener);
        }
        // Runs only on a full rebind. scapeCharacters is applied with a newline, the watcher
        // feeding etCommentTextAttrChanged is attached, and the send button gets its listener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.selrovex.core.binding.TextViewBindingKt.scapeCharacters(this.etCommentText, "\n");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCommentText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCommentTextAttrChanged);
            this.sendButton.setOnClickListener(cClickOnSendBtnComAndroidxBindingL);
        }
        // With isLoading true, the send button is INVISIBLE and the progress bar VISIBLE; with
        // false or null it is the reverse. One of the two is always shown, and INVISIBLE keeps the
        // other's space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.sendButton.setVisibility(vmIsLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(vmIsLoadingViewVISIBLEViewINVISIBLE);
        }

    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selrovex.app.viewmodel.CommentsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // The click is dropped when no view model is set. sourceId is not checked because the send
        // button's listener, id 1, is the only click source.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.sendComment();
        }
    }
}
