/*
 * Binds one horizontal promoted music post row. Each setter stores a variable, sets its dirty bit
 * and requests a rebind; executeBindings later consumes the collected bits and refreshes only the
 * affected views. The accessor's playing-item and state LiveData are observed through two local
 * fields, so playback changes also mark the row dirty and reach the play-state adapter on the
 * actions icon. Three click listeners share one callback, which reads the handler, post and
 * playlist type at click time and forwards to PostActionsHandler.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class RvItemHorizontalPromotedMusicPostBindingImpl extends RvItemHorizontalPromotedMusicPostBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView artistText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView listensText;
    /**
     * Each listener carries a source id (container 2, actions icon 3, post image 1) that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mContainerClickListener;
    private final android.view.View.OnClickListener mActionsClickListener;
    private final android.view.View.OnClickListener mPostImageClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RvItemHorizontalPromotedMusicPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 views of the layout into an array indexed 0 to 6, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvItemHorizontalPromotedMusicPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, matching the two LiveData registrations (ids 0 and 1) made in
        // executeBindings; index 6 is the actions icon and index 1 the post image.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so those views carry no tag
        // afterwards.
        this.ivActions.setTag(null);
        this.ivPostImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[2];
        this.container.setTag(null);
        this.artistText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.artistText.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.listensText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.listensText.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mActionsClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mPostImageClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // Marks everything stale, so the first executeBindings pass sets the listeners, texts,
        // image and play state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is the full-refresh bit, and every block in
                // executeBindings tests a mask containing it (0x4f, 0x48 and 0x40), so all views
                // are refreshed.
                mDirtyFlags = 0x40L;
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
        // Routes each binding variable id to its setter; any other id returns false, telling the
        // caller this layout has no such variable.
        if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else if (41 == variableId) {
            setPost((com.selrovex.core.api.Post) variable);
        }
        else if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PostActionsHandler) variable);
        }
        else if (39 == variableId) {
            setPlaylistType((com.selrovex.core.media.MediaPlayerService.PlaylistTypes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            // Bit layout: 0x1 playing item changed, 0x2 player state changed, 0x4 accessor, 0x8
            // post, 0x10 handler, 0x20 playlist type, 0x40 full refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPost(@Nullable com.selrovex.core.api.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which no mask in executeBindings includes, so no view is redrawn; the handler
     * matters only when the click callback reads mHandler.
     */
    public void setHandler(@Nullable com.selrovex.app.listener.PostActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Like the handler, only bit 0x20 is set and nothing is redrawn; play reads mPlaylistType when
     * the actions icon is clicked.
     */
    public void setPlaylistType(@Nullable com.selrovex.core.media.MediaPlayerService.PlaylistTypes PlaylistType) {
        this.mPlaylistType = PlaylistType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData emits; localFieldId 0 is the playing item and 1 the
        // state, matching the ids given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeMpAccessorPlayingItem((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post>) object, fieldId);
            case 1 :
                return onChangeMpAccessorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMpAccessorPlayingItem(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> MpAccessorPlayingItem, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // and that pass repaints the play state because 0x1 is in mask 0x4f.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorState, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int safeUnboxMpAccessorStateValue = 0;
        java.lang.String postListensOrViewsCountResourcesgetStringListensListensOrViewsCount = null;
        com.selrovex.core.api.Post mpAccessorPlayingItemValue = null;
        java.lang.String postImage = null;
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        com.selrovex.core.api.Post post = mPost;
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        int ivActionsVisibility = 0;
        com.selrovex.core.type.PostType postPostableType = null;
        int postListensOrViewsCount = 0;
        androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> mpAccessorPlayingItem = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mpAccessorState = null;
        java.lang.Integer mpAccessorStateValue = null;
        boolean postPostableTypeComSelrovexCoreTypePostTypeIMAGE = false;

        // Mask 0x4f covers the accessor, the post, either LiveData and a full refresh; handler or
        // playlist-type bits alone skip all work.
        if ((dirtyFlags & 0x4fL) != 0) {
            if (mpAccessor != null) {
                // read mpAccessor.playingItem
                mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                // read mpAccessor.state
                mpAccessorState = mpAccessor.getState();
            }
            // Registration runs even when the accessor is null, so the binding drops the LiveData
            // of a previous accessor and follows only the current one.
            updateLiveDataRegistration(0, mpAccessorPlayingItem);
            updateLiveDataRegistration(1, mpAccessorState);

            if (mpAccessorPlayingItem != null) {
                // read mpAccessor.playingItem.value
                mpAccessorPlayingItemValue = mpAccessorPlayingItem.getValue();
            }
            // read mpAccessor.state.value
            mpAccessorStateValue = (mpAccessorState != null) ? mpAccessorState.getValue() : null;
            // A null accessor, null LiveData or null value becomes 0 here, so playState always
            // receives a primitive int.
            safeUnboxMpAccessorStateValue = androidx.databinding.ViewDataBinding.safeUnbox(mpAccessorStateValue);

            // Post-derived values are computed only for the post or full-refresh bit. With a null
            // post the count stays 0 and the image and type stay null, so the text is
            // R.string.listens formatted with 0 and the actions icon stays VISIBLE.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (post != null) {
                        // read post.listensOrViewsCount
                        postListensOrViewsCount = post.getListensOrViewsCount();
                        // read post.image
                        postImage = post.getImage();
                        // read post.postableType
                        postPostableType = post.getPostableType();
                    }

                    // read listensText.getResources()
                    postListensOrViewsCountResourcesgetStringListensListensOrViewsCount = listensText.getResources().getString(R.string.listens, postListensOrViewsCount);
                    // read post.postableType == com.selrovex.core.type.PostType.IMAGE
                    postPostableTypeComSelrovexCoreTypePostTypeIMAGE = (postPostableType) == (com.selrovex.core.type.PostType.IMAGE);
                // IMAGE posts hide the actions icon with INVISIBLE, which still keeps its space in
                // the layout; every other type, null included, shows it.
                if(postPostableTypeComSelrovexCoreTypePostTypeIMAGE) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // read post.postableType == com.selrovex.core.type.PostType.IMAGE ? View.INVISIBLE : View.VISIBLE
                    ivActionsVisibility = ((postPostableTypeComSelrovexCoreTypePostTypeIMAGE) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // Uses the same mask as the inner block, so every value written here was computed in this
        // pass.
        if ((dirtyFlags & 0x48L) != 0) {
            this.ivActions.setVisibility(ivActionsVisibility);
            // loadImage receives the post image URL, or null when there is no post; the other
            // arguments are constant for this row.
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPostImage, postImage, true, false, false, null, null, null);
            com.selrovex.core.binding.MediaPlayerBindingKt.setArtist(this.artistText, post);
            com.selrovex.core.binding.MediaPlayerBindingKt.setTitle(this.titleText, post);
            com.selrovex.core.binding.MediaPlayerBindingKt.setTitle(this.listensText, post);
            this.listensText.setText(postListensOrViewsCountResourcesgetStringListensListensOrViewsCount);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Set only on a full refresh because the three listeners are created once in the
            // constructor and never replaced.
            this.ivActions.setOnClickListener(mActionsClickListener);
            this.ivPostImage.setOnClickListener(mPostImageClickListener);
            this.container.setOnClickListener(mContainerClickListener);
        }
        if ((dirtyFlags & 0x4fL) != 0) {
            // Reached on any accessor, post or LiveData change, so the icon follows playback; it
            // receives the unboxed state, the playing item, this row's post and both drawables.
            com.selrovex.core.binding.MediaPlayerBinding.playState(this.ivActions, safeUnboxMpAccessorStateValue, mpAccessorPlayingItemValue, post, R.drawable.ic_circle_play, R.drawable.ic_circle_pause);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        // post
        com.selrovex.core.api.Post post = mPost;
        // playlistType
        com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Sources 1 (post image) and 2 (container) both open post details, and source 3 (actions
        // icon) asks the handler to play the post with the current playlist type. A null handler
        // turns every click into a no-op, and the post or playlist type is passed as is, even when
        // null.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showPostDetails(post);
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showPostDetails(post);
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.play(post, playlistType);
                }
                break;
            }
        }
    }
}
