/*
 * Binds a Post to a music row: a cover image with rounded corners, artist and title texts, and a
 * right-side icon chosen by showAs, plus click and long-click handling. The setters OR in their
 * own bits: handler 0x1, playlistType 0x2, mpAccessor 0x4, post 0x8, playlist 0x10 and showAs
 * 0x20. invalidateAll sets 0x40. executeBindings copies and clears the flags, then redraws by
 * mask: 0x48 for the post views, 0x60 for the icon and 0x40 for the listeners. A click plays the
 * post through the accessor, or in PLAYLIST mode opens the post user's profile. A long click shows
 * post actions except in PLAYLIST mode.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

public class RvItemSimpleMusicBindingImpl extends RvItemSimpleMusicBinding implements com.selrovex.app.generated.callback.OnLongClickListener.Listener, com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings fills slots 0 to 3 only, matching the count of 4 passed
        // below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    public RvItemSimpleMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemSimpleMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.selrovex.app.generated.callback.OnLongClickListener(this, 2);
        mCallback7 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64L is 0x40 and replaces any pending bits. Both the 0x48 and 0x60 masks contain
                // 0x40, so every view refreshes.
                mDirtyFlags = 64L;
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
        // The handler, playlistType, mpAccessor and playlist bits (0x1, 0x2, 0x4, 0x10) appear in
        // no executeBindings mask. Those inputs take effect only when a click reads them.
        if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PostActionsHandler) variable);
        }
        else if (39 == variableId) {
            setPlaylistType((com.selrovex.core.media.MediaPlayerService.PlaylistTypes) variable);
        }
        else if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else if (41 == variableId) {
            setPost((com.selrovex.core.api.Post) variable);
        }
        else if (37 == variableId) {
            setPlaylist((com.selrovex.core.PlaylistItems) variable);
        }
        else if (55 == variableId) {
            setShowAs((com.selrovex.core.type.PromotionListShowAsType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.selrovex.app.listener.PostActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setPlaylistType(@Nullable com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType) {
        this.mPlaylistType = playlistType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor) {
        this.mMpAccessor = mpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is the only input to the image, artist and title bindings, via the 0x48 mask.
     */
    public void setPost(@Nullable com.selrovex.core.api.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setPlaylist(@Nullable com.selrovex.core.PlaylistItems Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the icon through the 0x60 mask. The click callbacks read showAs at click
     * time.
     */
    public void setShowAs(@Nullable com.selrovex.core.type.PromotionListShowAsType showAs) {
        this.mShowAs = showAs;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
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
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        boolean showAsCorePlaylistTypePlaylist = false;
        com.selrovex.core.api.Post post = mPost;
        java.lang.String postImageJavaLangObjectNullPostImage = null;
        com.selrovex.core.PlaylistItems playlist = mPlaylist;
        com.selrovex.core.type.PromotionListShowAsType showAs = mShowAs;
        android.graphics.drawable.Drawable showAsIcon = null;
        java.lang.String postImage = null;

        // The mask 0x48 is the post bit or the full-refresh bit. A null post leaves the image
        // string null.
        if ((dirtyFlags & 0x48L) != 0) {



                if (post != null) {
                    // read post.image
                    postImage = post.getImage();
                }


                // read (post.image)
                postImageJavaLangObjectNullPostImage = (postImage);
        }
        // The enum is compared by reference, so a null showAs counts as not PLAYLIST and gets
        // ic_single_music. Both drawables are resolved with mboundView2's context.
        if ((dirtyFlags & 0x60L) != 0) {



                // read (showAs) == (com.selrovex.core.type.PromotionListShowAsType.PLAYLIST)
                showAsCorePlaylistTypePlaylist = (showAs) == (com.selrovex.core.type.PromotionListShowAsType.PLAYLIST);
            if((dirtyFlags & 0x60L) != 0) {
                if(showAsCorePlaylistTypePlaylist) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (showAs) == (com.selrovex.core.type.PromotionListShowAsType.PLAYLIST) ? @drawable/ic_playlist : @drawable/ic_single_music
                showAsIcon = showAsCorePlaylistTypePlaylist ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_playlist) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_single_music);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both listeners go on the root LinearLayout, so a tap or press anywhere on the row
            // triggers them.
            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView0.setOnLongClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Passes the bannersCornerRadius dimension for two of the corner arguments and 0f for
            // the other two. The image string may be null.
            com.selrovex.core.binding.ImageBindingKt.loadCornerImage(this.mboundView1, postImageJavaLangObjectNullPostImage, false, this.mboundView1.getResources().getDimension(R.dimen.bannersCornerRadius), this.mboundView1.getResources().getDimension(R.dimen.bannersCornerRadius), 0.0f, 0.0f);
            // setArtist and setTitle receive the whole Post object, which may be null, rather than
            // prepared strings.
            com.selrovex.core.binding.MediaPlayerBindingKt.setArtist(this.mboundView2, post);
            com.selrovex.core.binding.MediaPlayerBindingKt.setTitle(this.mboundView3, post);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The icon is set as the right drawable of the artist text, mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.mboundView2, showAsIcon);
        }
    }
    // callback impls
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // showAs
        com.selrovex.core.type.PromotionListShowAsType showAs = mShowAs;
        // showAs == com.selrovex.core.type.PromotionListShowAsType.PLAYLIST
        boolean showAsCorePlaylistTypePlaylist = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // post
        com.selrovex.core.api.Post post = mPost;
        // handler
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Returns handler.showPostActions(post), passing the post even if it is null. The result
        // is false when the handler is null or the mode is PLAYLIST. A false result tells Android
        // the long click was not consumed.
        if (handlerJavaLangObjectNull) {


            // showAs == com.selrovex.core.type.PromotionListShowAsType.PLAYLIST
            showAsCorePlaylistTypePlaylist = (showAs) == (com.selrovex.core.type.PromotionListShowAsType.PLAYLIST);
            if (showAsCorePlaylistTypePlaylist) {
                // playlists are not handled on long click
                handlerJavaLangObjectNull = false;
            }
            else {
                // handler.showPostActions(post)
                handlerJavaLangObjectNull = handler.showPostActions(post);
            }
        }
        return handlerJavaLangObjectNull;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // post
        com.selrovex.core.api.Post post = mPost;
        // showAs
        com.selrovex.core.type.PromotionListShowAsType showAs = mShowAs;
        // post.getUser()
        com.selrovex.core.api.User postGetUser = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // mpAccessor
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        // post != null
        boolean postJavaLangObjectNull = false;
        // post.getUser() != null
        boolean postGetUserJavaLangObjectNull = false;
        // mpAccessor != null
        boolean mpAccessorJavaLangObjectNull = false;
        // showAs == com.selrovex.core.type.PromotionListShowAsType.PLAYLIST
        boolean showAsCorePlaylistTypePlaylist = false;
        // handler
        com.selrovex.app.listener.PostActionsHandler handler = mHandler;
        // playlistType
        com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
        // playlist
        com.selrovex.core.PlaylistItems playlist = mPlaylist;



        // showAs == com.selrovex.core.type.PromotionListShowAsType.PLAYLIST
        showAsCorePlaylistTypePlaylist = (showAs) == (com.selrovex.core.type.PromotionListShowAsType.PLAYLIST);
        // In PLAYLIST mode a click opens a profile only if the handler, the post and
        // post.getUser() are all non-null, passing the user's id. A break anywhere in that chain
        // makes the click do nothing.
        if (showAsCorePlaylistTypePlaylist) {


            // handler != null
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                // post != null
                postJavaLangObjectNull = (post) != (null);
                if (postJavaLangObjectNull) {


                    // read post.user
                    postGetUser = post.getUser();


                    // read (post.user) != (null)
                    postGetUserJavaLangObjectNull = (postGetUser) != (null);
                    if (postGetUserJavaLangObjectNull) {


                        // read post.user.id
                        handler.gotoProfile(postGetUser.getId());
                    }
                }
            }
        }
        else {

            // mpAccessor != null
            mpAccessorJavaLangObjectNull = (mpAccessor) != (null);
            // Outside PLAYLIST mode only the accessor is null-checked. The post, playlistType and
            // playlist are passed as they currently are, nulls included.
            if (mpAccessorJavaLangObjectNull) {




                mpAccessor.play(post, playlistType, playlist);
            }
        }
    }
}
