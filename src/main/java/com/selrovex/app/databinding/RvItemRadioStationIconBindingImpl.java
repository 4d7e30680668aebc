/*
 * Binds the station icon row: one image view shows the station's icon, and the negation of the
 * station's selected flag is passed to loadImage. Only the station variable drives rebinding.
 * setVm and setMpAccessor just store their values without setting a dirty bit. No LiveData is
 * observed, so onFieldChange always returns false. The dirty bits are 0x1 for the station and 0x8
 * for a full invalidate.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RvItemRadioStationIconBindingImpl extends RvItemRadioStationIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RvItemRadioStationIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are collected: the root RelativeLayout at index 0 and the icon image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RvItemRadioStationIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so no LiveData registration takes place for this row.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0x9 mask of executeBindings, so the first pass loads the icon.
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
        // 60 is station, 70 is vm and 31 is mpAccessor; any other id returns false.
        boolean variableSet = true;
        // station
        if (60 == variableId) {
            setStation((com.selrovex.core.api.RadioStation) variable);
        }
        // vm
        else if (70 == variableId) {
            setVm((com.selrovex.app.viewmodel.media.RadioViewModel) variable);
        }
        // mpAccessor
        else if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStation(@Nullable com.selrovex.core.api.RadioStation Station) {
        this.mStation = Station;
        synchronized(this) {
            // Together with the 0x8 invalidate bit, this forms the 0x9 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setVm(@Nullable com.selrovex.app.viewmodel.media.RadioViewModel Vm) {
        // No dirty bit, notification or rebind request is made, so a new view model alone does not
        // refresh the row.
        this.mVm = Vm;
    }
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        // Like setVm, this only stores the accessor; nothing in executeBindings reads it.
        this.mMpAccessor = MpAccessor;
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
        com.selrovex.core.api.RadioStation station = mStation;
        java.lang.String stationIcon = null;
        boolean stationSelectedNot = false;
        boolean stationSelected = false;

        // With a null station, stationSelected stays false, so stationSelectedNot becomes true and
        // the icon URL stays null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (station != null) {
                    // read station.isSelected()
                    stationSelected = station.isSelected();
                    // read station.icon
                    stationIcon = station.getIcon();
                }


                // read !station.isSelected()
                stationSelectedNot = !stationSelected;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // stationSelectedNot is passed in the fifth position; for a selected station it is
            // false.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.mboundView1, stationIcon, true, false, stationSelectedNot, null, null, null);
        }
    }
}
