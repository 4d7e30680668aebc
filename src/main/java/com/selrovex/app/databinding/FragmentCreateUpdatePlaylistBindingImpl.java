/*
 * Binds the create-or-update-playlist screen to its view model in both directions. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits and refreshes only the views that depend on them. Edits to the caption and the
 * privacy switch flow back through the two inverse listeners into the view model. A click on the
 * playlist image goes through mCallback12 to the image handler, which is read at the moment of the
 * click.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

/**
 * Adds the dirty-flag bookkeeping and view updates to the base binding, and receives the image
 * click by callback id.
 */
public class FragmentCreateUpdatePlaylistBindingImpl extends com.selrovex.app.databinding.FragmentCreateUpdatePlaylistBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, so mapBindings can fill slots 5 to 11 by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.imageView_backButton, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.txt_public, 8);
        sViewsWithIds.put(R.id.txt_slash, 9);
        sViewsWithIds.put(R.id.txt_private, 10);
        sViewsWithIds.put(R.id.view_divider2, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCaptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the caption text into vm.title whenever the text changes; it does nothing while
        // no view model is set.
        @Override
        public void onChange() {
            // Inverse of mVm.title
            //         is mVm.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCaption);
            // localize variables for thread safety
            // mVm
            com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel mVm = FragmentCreateUpdatePlaylistBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {




                mVm.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener swIsPrivateandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the switch state into the vm.isPrivate LiveData, which notifies the observer
        // registered in executeBindings and sets flag 0x1; it does nothing if vm or its LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of mVm.isPrivate
            //         is mVm.isPrivate().setValue(((java.lang.Boolean) (swIsPrivate.isChecked())))
            boolean callbackArg_0 = swIsPrivate.isChecked();
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel mVm = FragmentCreateUpdatePlaylistBindingImpl.this.mVm;
            // mVm.isPrivate()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mVmIsPrivate = null;
            // mVm.isPrivate() != null
            boolean mVmIsPrivateJavaLangObjectNull = false;



            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {




                mVmIsPrivate = mVm.isPrivate();

                mVmIsPrivateJavaLangObjectNull = (mVmIsPrivate) != (null);
                if (mVmIsPrivateJavaLangObjectNull) {




                    mVmIsPrivate.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Multiple Dirty Flags
    // 0x1: vm.isPrivate(), 0x2: selectPlaylistImageHandler, 0x4: vm, 0x8: full rebind,
    // 0x10 / 0x20: vm.playlistForUpdate != null / == null
    private long mDirtyFlags = -1L;
    public FragmentCreateUpdatePlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, slots 0 to 11, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreateUpdatePlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the vm.isPrivate LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Slots 0 to 4 are absent from sViewsWithIds, so mapBindings located them by their tags,
        // which are cleared here once the views are captured.
        this.btnCreate.setTag(null);
        this.etCaption.setTag(null);
        this.ivPlaylistImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swIsPrivate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Queues a full first bind, so the views show the view model and the listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x8 alone is enough, because both the 0xd and 0xc masks
                // include it, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 for the handler, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 and 70 are the same ids the two setters pass to notifyPropertyChanged.
        if (53 == variableId) {
            setSelectPlaylistImageHandler((com.selrovex.app.view.CreateUpdatePlaylistFragment.SelectPlaylistImageHandler) variable);
        }
        else if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setSelectPlaylistImageHandler(@Nullable com.selrovex.app.view.CreateUpdatePlaylistFragment.SelectPlaylistImageHandler SelectPlaylistImageHandler) {
        // Flag 0x2 is never tested in executeBindings, since the click callback reads
        // mSelectPlaylistImageHandler when it fires; the bit only makes hasPendingBindings report
        // true until the next pass.
        this.mSelectPlaylistImageHandler = SelectPlaylistImageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel Vm) {
        // Flag 0x4 is part of both masks, so a new view model refreshes the text, the image, the
        // button label and the switch, and moves the LiveData observer.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isPrivate LiveData, is observed, so any other id makes no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPrivate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPrivate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPrivate, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the switch dirty; returning false for
        // other ids causes no rebind.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // selectPlaylistImageHandler
        com.selrovex.app.view.CreateUpdatePlaylistFragment.SelectPlaylistImageHandler selectPlaylistImageHandler = mSelectPlaylistImageHandler;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel mVm = this.mVm;
        // vm.isPrivate().getValue()
        java.lang.Boolean mVmIsPrivateGetValue = null;
        // vm.isPrivate()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mVmIsPrivate = null;
        // vm.playlistForUpdate
        com.selrovex.core.Playlist vmPlaylistForUpdate = null;
        // vm.getTitle()
        java.lang.String mVmGetTitle = null;
        // vm.playlistForUpdate == null
        boolean vmPlaylistForUpdateJavaLangObjectNull = false;
        // vm.imagePath
        java.lang.String vmImagePath = null;
        // vm.playlistForUpdate == null ? @string/create : @string/apply
        java.lang.String vmPlaylistForUpdateJavaLangObjectNullStringCreateStringApply = null;
        // safeUnbox(vm.isPrivate().getValue())
        boolean swIsPrivate_isPrivateRead = false;

        // 0xd is isPrivate, vm or a full rebind. For example, if only the switch LiveData changed
        // (0x1), this block reads whether vm is null but skips the 0xc block below, and only the
        // switch is updated.
        if ((dirtyFlags & 0xdL) != 0) {
            // read vm != null
            vmJavaLangObjectNull = (mVm) != (null);
            // 0xc is vm or a full rebind, the cases in which title, imagePath and
            // playlistForUpdate must be read again.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vmJavaLangObjectNull) {


                    // read vm.getTitle()
                    mVmGetTitle = mVm.getTitle();
                    // read vm.imagePath
                    vmImagePath = mVm.getImagePath();
                    // read vm.playlistForUpdate
                    vmPlaylistForUpdate = mVm.getPlaylistForUpdate();
                }

                // read vm.playlistForUpdate == null
                vmPlaylistForUpdateJavaLangObjectNull = (vmPlaylistForUpdate) == (null);
                // Chooses the button label. A null vm leaves playlistForUpdate null, so the label
                // is the create string; a view model holding a playlist gives the apply string.
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmPlaylistForUpdateJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.playlistForUpdate == null ? @string/create : @string/apply
                    vmPlaylistForUpdateJavaLangObjectNullStringCreateStringApply = ((vmPlaylistForUpdateJavaLangObjectNull) ? (btnCreate.getResources().getString(R.string.create)) : (btnCreate.getResources().getString(R.string.apply)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

                // With a null vm, mVmIsPrivate stays null, so the registration below only drops
                // the observer on the previous view model's LiveData.
                if (vmJavaLangObjectNull) {
                    // read vm.isPrivate()
                    mVmIsPrivate = mVm.isPrivate();
                }
            // Moves slot 0 to the current LiveData, so its later changes come to onFieldChange
            // with id 0.
            updateLiveDataRegistration(0, mVmIsPrivate);


                // A missing LiveData or an unset value stays null, and safeUnbox turns null into
                // false, so the switch then shows unchecked.
                if (mVmIsPrivate != null) {
                    // read vm.isPrivate().getValue()
                    mVmIsPrivateGetValue = mVmIsPrivate.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isPrivate().getValue())
                swIsPrivate_isPrivateRead = androidx.databinding.ViewDataBinding.safeUnbox(mVmIsPrivateGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, the title and image path are null and the label is the create
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCreate, vmPlaylistForUpdateJavaLangObjectNullStringCreateStringApply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaption, mVmGetTitle);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPlaylistImage, vmImagePath, false, false, false, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Float)null);
        }
        // Listeners are attached only on a full rebind (0x8), because each one reads the current
        // mVm or handler when its event happens, so they need no refresh when the view model
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change hook is set, and it is the inverse listener that writes the
            // text into vm.title.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCaption, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCaptionandroidTextAttrChanged);
            this.ivPlaylistImage.setOnClickListener(mCallback12);
            // The inverse listener is attached here, before setChecked below, so the first bind
            // already has it in place.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swIsPrivate, (android.widget.CompoundButton.OnCheckedChangeListener)null, swIsPrivateandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for both a view model change and a LiveData change, so the switch follows
            // either one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsPrivate, swIsPrivate_isPrivateRead);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectPlaylistImageHandler
        com.selrovex.app.view.CreateUpdatePlaylistFragment.SelectPlaylistImageHandler selectPlaylistImageHandler = mSelectPlaylistImageHandler;
        // selectPlaylistImageHandler != null



        boolean selectPlaylistImageHandlerJavaLangObjectNull = false;


        // A click with no handler set is ignored.
        selectPlaylistImageHandlerJavaLangObjectNull = (selectPlaylistImageHandler) != (null);
        if (selectPlaylistImageHandlerJavaLangObjectNull) {




            // The handler is read at click time, so a handler set after the last bind is still
            // used.
            selectPlaylistImageHandler.selectPlaylistImage();
        }
    }
}
