/*
 * Binds a RadioViewModel to the radio player layout and keeps three text views, a progress bar, a
 * button and a details container in step with five LiveData values of the view model. Setting the
 * view model, or a change in one of those LiveData values, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under the object lock and recomputes
 * only the views whose inputs are marked. The name and title texts use the scrolled values,
 * falling back to the current station and the playing song when the scrolled value is empty. A
 * click on the button calls loadStations on the view model when one is set.
 */
package com.selrovex.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selrovex.app.R;
import com.selrovex.app.viewmodel.media.RadioViewModel;
import com.selrovex.core.api.RadioStation;
import com.selrovex.core.api.model.CurrentPlayingRadio;
import com.selrovex.core.api.model.Song;
import com.selrovex.core.type.ApiResponseStatus;

/**
 * Stored dirty bits: 0x1 current playing info, 0x2 scrolled station, 0x4 scrolled music name, 0x8
 * current station, 0x10 load state, 0x20 view model, 0x40 full invalidation. Bits from 0x80 upward
 * are only set on the local copy inside executeBindings, to record which branch of a condition was
 * taken.
 */
public class FragmentRadioPlayerBindingImpl extends FragmentRadioPlayerBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions are mapped to their slots in the bindings array,
        // so the constructor can pass them to the base class: slot 7 is the details wrapper and
        // slots 8 and 9 are the two carousels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlDetailsWrapper, 7);
        sViewsWithIds.put(R.id.carouselStationDetails, 8);
        sViewsWithIds.put(R.id.carouselStationIcons, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4 receives the details visibility computed from the load state.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * mboundView5 receives the loading visibility.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    /**
     * mboundView6 receives the error visibility and the click callback that calls loadStations.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentRadioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array, covering view slots 0 to 9 that are used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRadioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each LiveData slot 0 to 4 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (com.selrovex.app.ui.carouselview.ui.widget.CarouselView) bindings[8]
            , (com.selrovex.app.ui.carouselview.ui.widget.CarouselView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, so the first executeBindings fills every view and attaches the
        // click listener, which only the 0x40 bit triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones initial value and any
                // pending bits with the single full-refresh bit 0x40, and every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between any change and the next executeBindings, which resets the field
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.media.RadioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.selrovex.app.viewmodel.media.RadioViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in the masks 0x6a, 0x65, 0x68 and 0x70, so a new view model refreshes
            // every text and visibility but not the click listener, which only bit 0x40 attaches.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // playing info, 1 scrolled station, 2 scrolled music name, 3 current station, 4 load
        // state.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentPlayingRadioInfo((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.model.CurrentPlayingRadio>) object, fieldId);
            case 1 :
                return onChangeVmScroledStation((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.RadioStation>) object, fieldId);
            case 2 :
                return onChangeVmScrolledMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurrentStation((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.RadioStation>) object, fieldId);
            case 4 :
                return onChangeVmLoadState((androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentPlayingRadioInfo(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.model.CurrentPlayingRadio> VmCurrentPlayingRadioInfo, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 0x1, which feeds the title mask 0x65.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmScroledStation(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.RadioStation> VmScroledStation, int fieldId) {
        // Bit 0x2 feeds only the name mask 0x6a.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmScrolledMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> VmScrolledMusicName, int fieldId) {
        // Bit 0x4 feeds only the title mask 0x65.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentStation(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.RadioStation> VmCurrentStation, int fieldId) {
        // Bit 0x8 feeds both the name mask 0x6a and the description mask 0x68.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmLoadState(androidx.lifecycle.MutableLiveData<com.selrovex.core.type.ApiResponseStatus> VmLoadState, int fieldId) {
        // Bit 0x10 feeds the visibility mask 0x70.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means that changes arriving during this pass set
        // fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass uses one view model even if setVm runs meanwhile.
        RadioViewModel vm = mVm;
        String vmScroledStationName = null;
        boolean vmScroledStationNameEmpty = false;
        String vmScrolledMusicNameGetValue = null;
        boolean vmScrolledMusicNameEmpty = false;
        MutableLiveData<RadioStation> vmCurrentStation = null;
        RadioStation vmCurrentStationGetValue = null;
        String vmCurrentStationDescription = null;
        ApiResponseStatus vmLoadStateGetValue = null;
        boolean vmLoadStateSuccess = false;
        int vmLoadStateErrorVisibility = 0;
        int vmLoadStateLoadingVisibility = 0;

        // 0x7f is the union of all stored bits; inside it, each block recomputes only the values
        // that its own inputs touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x6a is scrolled station 0x2, current station 0x8, view model 0x20 and full refresh
            // 0x40, which are the inputs of the name text.
            if ((dirtyFlags & 0x6aL) != 0) {
                MutableLiveData<RadioStation> vmScroledStation = null;
                RadioStation vmScroledStationGetValue = null;

                if (vm != null) {
                    // read vm.scroledStation
                    vmScroledStation = vm.getScroledStation();
                }
                // Registering slot 1 attaches the observer to whatever LiveData the view model
                // returns now, so replacing the view model moves observation to the new instance.
                updateLiveDataRegistration(1, vmScroledStation);

                if (vmScroledStation != null) {
                    // read vm.scroledStation.getValue()
                    vmScroledStationGetValue = vmScroledStation.getValue();
                }
                if (vmScroledStationGetValue != null) {
                    // read vm.scroledStation.getValue().getName()
                    vmScroledStationName = vmScroledStationGetValue.getName();
                }
                // TextUtils.isEmpty treats null and "" alike, so a missing station, a null name
                // and an empty name all take the fallback.
                vmScroledStationNameEmpty = TextUtils.isEmpty(vmScroledStationName);
                if ((dirtyFlags & 0x6aL) != 0) {
                    // Bit 0x40000 marks an empty scrolled station name and is what later causes
                    // the current station name to be read; 0x20000 marks the non-empty branch.
                    if (vmScroledStationNameEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            // 0x65 is playing info 0x1, scrolled music name 0x4, view model and full refresh,
            // which are the inputs of the title text.
            if ((dirtyFlags & 0x65L) != 0) {
                MutableLiveData<String> vmScrolledMusicName = null;

                if (vm != null) {
                    // read vm.scrolledMusicName
                    vmScrolledMusicName = vm.getScrolledMusicName();
                }
                updateLiveDataRegistration(2, vmScrolledMusicName);

                if (vmScrolledMusicName != null) {
                    // read vm.scrolledMusicName.getValue()
                    vmScrolledMusicNameGetValue = vmScrolledMusicName.getValue();
                }
                vmScrolledMusicNameEmpty = TextUtils.isEmpty(vmScrolledMusicNameGetValue);
                if ((dirtyFlags & 0x65L) != 0) {
                    // Bit 0x10000 marks an empty scrolled music name and is the only trigger for
                    // reading and registering the playing info below.
                    if (vmScrolledMusicNameEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // 0x68 is current station, view model and full refresh, which are the inputs of the
            // description; the vmCurrentStation fetched here is reused by the 0x40000 block.
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.currentStation
                    vmCurrentStation = vm.getCurrentStation();
                }
                updateLiveDataRegistration(3, vmCurrentStation);

                if (vmCurrentStation != null) {
                    // read vm.currentStation.getValue()
                    vmCurrentStationGetValue = vmCurrentStation.getValue();
                }
                if (vmCurrentStationGetValue != null) {
                    // read vm.currentStation.getValue().getDescription()
                    vmCurrentStationDescription = vmCurrentStationGetValue.getDescription();
                }
            }

            // 0x70 is load state, view model and full refresh, which are the inputs of all three
            // visibilities.
            if ((dirtyFlags & 0x70L) != 0) {
                MutableLiveData<ApiResponseStatus> vmLoadState = null;

                if (vm != null) {
                    // read vm.loadState
                    vmLoadState = vm.getLoadState();
                }
                updateLiveDataRegistration(4, vmLoadState);

                if (vmLoadState != null) {
                    // read vm.loadState.getValue()
                    vmLoadStateGetValue = vmLoadState.getValue();
                }
                // A null state matches none of the constants, so all three flags are false:
                // mboundView5 and mboundView6 become INVISIBLE and mboundView4 becomes VISIBLE.
                vmLoadStateSuccess = vmLoadStateGetValue == ApiResponseStatus.SUCCESS;
                boolean vmLoadStateError = vmLoadStateGetValue == ApiResponseStatus.ERROR;
                boolean vmLoadStateLoading = vmLoadStateGetValue == ApiResponseStatus.LOADING;
                if ((dirtyFlags & 0x70L) != 0) {
                    // Bit 0x200, the not-SUCCESS branch, is the bit that the END comparison below
                    // tests.
                    if (vmLoadStateSuccess) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vmLoadStateError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vmLoadStateLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read vmLoadStateError ? View.VISIBLE : View.INVISIBLE
                vmLoadStateErrorVisibility = vmLoadStateError ? View.VISIBLE : View.INVISIBLE;
                // read vmLoadStateLoading ? View.VISIBLE : View.INVISIBLE
                vmLoadStateLoadingVisibility = vmLoadStateLoading ? View.VISIBLE : View.INVISIBLE;
            }
        }

        String vmCurrentPlayingRadioInfoSongText = null;
        // The song text is only computed when the scrolled music name was empty; otherwise it
        // stays null, and the title does not use it because the scrolled name wins.
        if ((dirtyFlags & 0x10000L) != 0) {
            MutableLiveData<CurrentPlayingRadio> vmCurrentPlayingRadioInfo = null;
            CurrentPlayingRadio vmCurrentPlayingRadioInfoGetValue = null;
            Song vmCurrentPlayingRadioInfoGetValueSong = null;

            if (vm != null) {
                // read vm.currentPlayingRadioInfo
                vmCurrentPlayingRadioInfo = vm.getCurrentPlayingRadioInfo();
            }
            updateLiveDataRegistration(0, vmCurrentPlayingRadioInfo);

            if (vmCurrentPlayingRadioInfo != null) {
                // read vm.currentPlayingRadioInfo.getValue()
                vmCurrentPlayingRadioInfoGetValue = vmCurrentPlayingRadioInfo.getValue();
            }
            // A null info, null song or null text leaves the song text null, which gives a null
            // title when the scrolled name is empty.
            if (vmCurrentPlayingRadioInfoGetValue != null) {
                // read vm.currentPlayingRadioInfo.getValue().getSong()
                vmCurrentPlayingRadioInfoGetValueSong = vmCurrentPlayingRadioInfoGetValue.getSong();
            }
            if (vmCurrentPlayingRadioInfoGetValueSong != null) {
                // read vm.currentPlayingRadioInfo.getValue().getSong().getText()
                vmCurrentPlayingRadioInfoSongText = vmCurrentPlayingRadioInfoGetValueSong.getText();
            }
        }

        // ApiResponseStatus.END is only checked when the state is not SUCCESS
        boolean vmLoadStateEnd = (dirtyFlags & 0x200L) != 0 && vmLoadStateGetValue == ApiResponseStatus.END;

        String vmCurrentStationName = null;
        // Bit 0x40000 means the scrolled station name was empty, so the current station name is
        // needed. Slot 3 is fetched and registered again here because the 0x68 block does not run
        // when only the scrolled station changed (bit 0x2 alone).
        if ((dirtyFlags & 0x40000L) != 0) {

            if (vm != null) {
                // read vm.currentStation
                vmCurrentStation = vm.getCurrentStation();
            }
            updateLiveDataRegistration(3, vmCurrentStation);

            if (vmCurrentStation != null) {
                // read vm.currentStation.getValue()
                vmCurrentStationGetValue = vmCurrentStation.getValue();
            }
            if (vmCurrentStationGetValue != null) {
                // read vm.currentStation.getValue().getName()
                vmCurrentStationName = vmCurrentStationGetValue.getName();
            }
        }

        // Worked cases: LOADING shows mboundView4 and mboundView5 and hides mboundView6; ERROR
        // shows mboundView4 and mboundView6; SUCCESS hides all three; END, reached through the
        // 0x200 branch, also hides all three.
        int vmDetailsVisibility = 0;
        if ((dirtyFlags & 0x70L) != 0) {
            boolean vmLoadStateSuccessOrEnd = vmLoadStateSuccess || vmLoadStateEnd;
            if ((dirtyFlags & 0x70L) != 0) {
                if (vmLoadStateSuccessOrEnd) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read vmLoadStateSuccessOrEnd ? View.INVISIBLE : View.VISIBLE
            vmDetailsVisibility = vmLoadStateSuccessOrEnd ? View.INVISIBLE : View.VISIBLE;
        }

        String vmTitle = null;
        // Example: a scrolled music name of "" with playing song text "A" gives the title "A"; a
        // scrolled name of "B" gives "B" whatever the song is.
        if ((dirtyFlags & 0x65L) != 0) {
            // the playing song is shown while no music name is scrolled to
            vmTitle = vmScrolledMusicNameEmpty ? vmCurrentPlayingRadioInfoSongText : vmScrolledMusicNameGetValue;
        }

        String vmName = null;
        // When both the scrolled name and the current station name are empty or null, the name
        // text is set to null or "".
        if ((dirtyFlags & 0x6aL) != 0) {
            // the current station is shown while no station is scrolled to
            vmName = vmScroledStationNameEmpty ? vmCurrentStationName : vmScroledStationName;
        }

        // Only the 0x70 inputs reach these setters, so updates that touch only text leave
        // visibility unchanged.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(vmDetailsVisibility);
            this.mboundView5.setVisibility(vmLoadStateLoadingVisibility);
            this.mboundView6.setVisibility(vmLoadStateErrorVisibility);
        }
        // The click listener is attached only after invalidateAll, as at construction; setVm never
        // sets bit 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView6.setOnClickListener(mCallback1);
        }
        // The description has no fallback: a null current station or a null description gives a
        // null text.
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvDescription, vmCurrentStationDescription);
        }
        if ((dirtyFlags & 0x6aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvName, vmName);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.selrovex.app.viewmodel.media.RadioViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once into a local, so the null check and the call use the same view model;
        // with no view model set, the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Every click routed here calls loadStations whatever sourceId it carries; the only
            // callback created uses id 1.
            vm.loadStations();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
