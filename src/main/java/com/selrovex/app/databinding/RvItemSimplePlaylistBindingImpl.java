/*
 * Concrete playlist row binding that turns the playlist into a rounded banner image and a title,
 * and turns a click on the root layout into a handler call. Setters record change bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits and updates only the views whose inputs changed. A root click comes back into
 * this binding, which passes the current playlist to the handler's loadPlaylist. Bit 64 means a
 * full refresh, bit 2 the playlist and bit 8 the handler.
 */
package com.selrovex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovex.app.R;
import com.selrovex.app.generated.callback.OnClickListener;
import com.selrovex.app.listener.PostActionsHandler;
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.PromotedPlaylist;
import com.selrovex.core.binding.ImageBindingKt;
import com.selrovex.core.media.MediaPlayerService;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.type.PromotionListShowAsType;

public class RvItemSimplePlaylistBindingImpl extends RvItemSimplePlaylistBinding
    implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 64 before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView2;
    @NonNull
    private final View.OnClickListener mCallback154;

    public RvItemSimplePlaylistBindingImpl(@Nullable DataBindingComponent dbc, @NonNull View view) {
        // mapBindings gathers the three bound views into an array indexed by their binding tags;
        // there are no includes and no views found only by id.
        this(dbc, view, mapBindings(dbc, view, 3, sIncludes, sViewsWithIds));
    }

    private RvItemSimplePlaylistBindingImpl(@NonNull DataBindingComponent dbc, @NonNull View view,
        @NonNull Object[] objects) {
        super(dbc, view, 0);
        this.mboundView0 = (LinearLayout) objects[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (AppCompatImageView) objects[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (AppCompatTextView) objects[2];
        this.mboundView2.setTag(null);

        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(view);
        mCallback154 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 64 alone is enough: every mask in executeBindings
            // contains it, for example 64 & 66 is nonzero.
            mDirtyFlags = 64L;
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

        // The ids for the playlist and the handler are the same ones their setters pass to
        // notifyPropertyChanged. An unknown id changes nothing and returns false, so the caller
        // can tell the variable is not part of this layout.
        if (15 == variableId) {
            setHandler((PostActionsHandler) variable);
        } else if (44 == variableId) {
            setPromotedPlaylist((PromotedPlaylist) variable);
        } else if (39 == variableId) {
            setPlaylistType((MediaPlayerService.PlaylistTypes) variable);
        } else if (46 == variableId) {
            setPromotionListActionsHandler((PromotionListActionsHandler) variable);
        } else if (31 == variableId) {
            setMpAccessor((MediaPlayerServiceAccessor) variable);
        } else if (55 == variableId) {
            setShowAs((PromotionListShowAsType) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stored only, with no dirty bit and no rebind, and executeBindings never reads it;
     * setPlaylistType, setMpAccessor and setShowAs behave the same way.
     */
    public void setHandler(@Nullable PostActionsHandler handler) {
        this.mHandler = handler;
    }

    public void setPromotedPlaylist(@Nullable PromotedPlaylist promotedPlaylist) {
        this.mPromotedPlaylist = promotedPlaylist;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setPlaylistType(@Nullable MediaPlayerService.PlaylistTypes playlistType) {
        this.mPlaylistType = playlistType;
    }

    public void setPromotionListActionsHandler(
        @Nullable PromotionListActionsHandler promotionListActionsHandler) {
        this.mPromotionListActionsHandler = promotionListActionsHandler;
        synchronized (this) {
            // Bit 8 requests a pass, but no view depends on it, because the click callback reads
            // the handler at click time.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor) {
        this.mMpAccessor = mpAccessor;
    }

    public void setShowAs(@Nullable PromotionListShowAsType showAs) {
        this.mShowAs = showAs;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object,
        int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String promotedPlaylistImage = null;
        String promotedPlaylistTitle = null;
        PromotedPlaylist promotedPlaylist = this.mPromotedPlaylist;
        PromotionListActionsHandler promotionListActionsHandler = this.mPromotionListActionsHandler;
        // 66 is 64 | 2, so the values are read on a full refresh or after a playlist change; with
        // a null playlist both stay null.
        if ((dirtyFlags & 66) != 0 && promotedPlaylist != null) {
            promotedPlaylistTitle = promotedPlaylist.getTitle();
            promotedPlaylistImage = promotedPlaylist.getImage();
        }
        if ((dirtyFlags & 64L) != 0) {
            mboundView0.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 66) != 0) {
            // This runs even when both values are null, so a null playlist still reaches the image
            // loader and the text view.
            ImageBindingKt.loadCornerImage(mboundView1, promotedPlaylistImage, false,
                mboundView1.getResources().getDimension(R.dimen.bannersCornerRadius),
                mboundView1.getResources().getDimension(R.dimen.bannersCornerRadius), 0, 0);
            TextViewBindingAdapter.setText(mboundView2, promotedPlaylistTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback. Without a
        // handler the click does nothing, but a null playlist is still passed on.
        boolean value0 = mPromotionListActionsHandler != null;
        PromotedPlaylist promotedPlaylist = mPromotedPlaylist;

        if (value0) {
            mPromotionListActionsHandler.loadPlaylist(promotedPlaylist);
        }
    }
}
