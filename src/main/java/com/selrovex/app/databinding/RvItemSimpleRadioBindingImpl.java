/*
 * Concrete radio row binding that shows a station's banner and name and sends logo taps to the
 * promotion handler's playRadio. The handler and station setters set dirty bits and request a
 * rebind. executeBindings snapshots and clears those bits under the lock before it updates the
 * views. Bit 8 is the full refresh, bit 4 the station and bit 1 the handler.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovex.app.R;
import com.selrovex.app.generated.callback.OnClickListener;
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.RadioStation;
import com.selrovex.core.binding.ImageBindingKt;
import com.selrovex.core.media.MediaPlayerServiceAccessor;

public class RvItemSimpleRadioBindingImpl extends RvItemSimpleRadioBinding
    implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The go-live text has an id but no binding expression, so it is found by id and put in
        // slot 3, after the three tagged views.
        sparseIntArray.put(R.id.textView_goLive, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback134;

    public RvItemSimpleRadioBindingImpl(@Nullable DataBindingComponent dbc, @NonNull View view) {
        // Four slots: the three tagged views plus the go-live text, which is found by id.
        this(dbc, view, mapBindings(dbc, view, 4, sIncludes, sViewsWithIds));
    }

    private RvItemSimpleRadioBindingImpl(@NonNull DataBindingComponent dbc, @NonNull View view,
        @NonNull Object[] objects) {
        // Slot 3 holds go-live and slot 2 holds name, which matches the parameter order of the
        // parent constructor.
        super(dbc, view, 0, (AppCompatImageView) objects[1], (TextView) objects[3],
            (TextView) objects[2]);
        this.imageViewLogo.setTag(null);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);
        // textViewGoLive is not cleared here because it was matched by its id, not by a binding
        // tag.
        this.textViewName.setTag(null);
        setRootTag(view);
        this.mCallback134 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone covers every branch, since both masks in executeBindings contain 8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        if (46 == variableId) {
            setPromotionListActionsHandler((PromotionListActionsHandler) variable);
        } else if (31 == variableId) {
            setMpAccessor((MediaPlayerServiceAccessor) variable);
        } else if (48 == variableId) {
            setRadio((RadioStation) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPromotionListActionsHandler(
        @Nullable PromotionListActionsHandler promotionListActionsHandler) {
        this.mPromotionListActionsHandler = promotionListActionsHandler;
        synchronized (this) {
            // Bit 1 triggers a pass but changes no view, because the click reads the handler when
            // the logo is tapped.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor) {
        this.mMpAccessor = mpAccessor;
    }

    public void setRadio(@Nullable RadioStation radio) {
        this.mRadio = radio;
        synchronized (this) {
            // Bit 4 makes the next pass reload the banner and the name.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
        int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String radioBanner = null;
        String radioName = null;
        PromotionListActionsHandler promotionListActionsHandler = this.mPromotionListActionsHandler;
        RadioStation radio = this.mRadio;
        // 12 is 8 | 4, so a full refresh or a station change reads the banner and name; with a
        // null station both stay null and are still applied.
        if ((dirtyFlags & 12) != 0 && radio != null) {
            radioBanner = radio.getBanner();
            radioName = radio.getName();
        }
        if ((dirtyFlags & 8L) != 0) {
            // The listener goes on the logo image, not on the root layout, so only taps on the
            // logo reach the handler.
            imageViewLogo.setOnClickListener(this.mCallback134);
        }
        if ((dirtyFlags & 12) != 0) {
            ImageBindingKt.loadCornerImage(imageViewLogo, radioBanner, false, imageViewLogo.getResources().getDimension(R.dimen.bannersCornerRadius), imageViewLogo.getResources().getDimension(R.dimen.bannersCornerRadius), 0, 0);
            TextViewBindingAdapter.setText(this.textViewName, radioName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one callback exists. Without a handler the tap does
        // nothing, but a null station is still passed on.
        boolean v1 = mPromotionListActionsHandler != null;
        RadioStation radio = mRadio;
        if (v1) {
            mPromotionListActionsHandler.playRadio(radio);
        }
    }
}
