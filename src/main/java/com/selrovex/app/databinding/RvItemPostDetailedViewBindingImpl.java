/*
 * Binds one detailed post row: it pulls fields from a Post, a media-player accessor and a
 * text-link listener into the row's images, texts and visibilities, and sends eleven click sources
 * to a PostActionsHandler. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the view groups whose mask overlaps them. The player's playingItem and state
 * LiveData are observed as local fields 0 and 1, so their changes come back through onFieldChange
 * into the same dirty-flag path. _internalCallbackOnClick dispatches clicks by numeric source id
 * and reads mHandler and mPost at the moment of the click.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovex.app.R;

/**
 * Implementing the callback Listener lets each OnClickListener field forward its click here,
 * together with the numeric id it was built with.
 */
public class RvItemPostDetailedViewBindingImpl extends RvItemPostDetailedViewBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here get a slot in the bindings array even though no expression binds them;
        // the image wrapper lands at index 17 and the double-tap like image at index 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlImageWrapper, 17);
        sViewsWithIds.put(R.id.ivDoubleTapLike, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mAvatarClickListener;
    private final android.view.View.OnClickListener mTogglePlayPauseClickListener;
    private final android.view.View.OnClickListener mPostActionsClickListener;
    private final android.view.View.OnClickListener mLikeClickListener;
    private final android.view.View.OnClickListener mCommentsTextClickListener;
    private final android.view.View.OnClickListener mShowLyricsClickListener;
    private final android.view.View.OnClickListener mLikesCountClickListener;
    private final android.view.View.OnClickListener mAddOrRemovePlaylistClickListener;
    private final android.view.View.OnClickListener mUserInfoClickListener;
    private final android.view.View.OnClickListener mCommentsClickListener;
    private final android.view.View.OnClickListener mSendClickListener;

    public RvItemPostDetailedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, covering view indexes 0 through 18, which
        // mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RvItemPostDetailedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the playingItem and state
        // LiveData watched as ids 0 and 1; the other arguments hand the superclass its view fields
        // in declared order, picked from the bindings array by index.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags of bound views after mapping leaves those tags free for other uses
        // once binding is set up.
        this.ivAddOrRemovePlaylistItem.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivComments.setTag(null);
        this.ivLike.setTag(null);
        this.ivPostActions.setTag(null);
        this.ivPostImage.setTag(null);
        this.ivSend.setTag(null);
        this.ivShowLyrics.setTag(null);
        this.ivTogglePlayPause.setTag(null);
        // Views 0 and 3 have no field in the superclass, so this class keeps them itself: the root
        // layout and the clickable user-info row.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCaption.setTag(null);
        this.tvComments.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvLikesCount.setTag(null);
        this.tvUsername.setTag(null);
        this.txtOwnerUsername.setTag(null);
        // setRootTag links this binding to the root view, so a later lookup of the binding from
        // that view finds this instance.
        setRootTag(root);
        // listeners
        mAvatarClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on; ids 1
        // and 3 both open the profile, and ids 6 and 11 both open comments.
        mTogglePlayPauseClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 4);
        mPostActionsClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mLikeClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 5);
        mCommentsTextClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 11);
        mShowLyricsClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 8);
        mLikesCountClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 10);
        mAddOrRemovePlaylistClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 9);
        mUserInfoClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCommentsClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 6);
        mSendClickListener = new com.selrovex.app.generated.callback.OnClickListener(this, 7);
        // Sets the 0x100 bit, so the first executeBindings attaches every click listener, which
        // happens only under that bit, and computes all post-derived values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits set earlier are replaced; nothing is lost,
                // because 0x100 falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some setter or observed LiveData has changed since the last
            // executeBindings, which zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its typed setter and returns false for ids this layout does
     * not declare, so a caller can tell whether the variable applied; a value of the wrong type
     * fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setMpAccessor((com.selrovex.core.media.MediaPlayerServiceAccessor) variable);
        }
        else if (15 == variableId) {
            setHandler((com.selrovex.app.listener.PostActionsHandler) variable);
        }
        else if (63 == variableId) {
            setTextClickListener((com.selrovex.core.listener.TextLinkClickListener) variable);
        }
        else if (39 == variableId) {
            setPlaylistType((com.selrovex.core.media.MediaPlayerService.PlaylistTypes) variable);
        }
        else if (13 == variableId) {
            setDlAccessor((com.selrovex.core.service.DownloadServiceAccessor) variable);
        }
        else if (41 == variableId) {
            setPost((com.selrovex.core.api.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in the 0x187 mask, so a new accessor causes its playingItem and state LiveData
     * to be read again and the observers to move to them.
     */
    public void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells anything observing this binding's bindable properties;
        // requestRebind schedules executeBindings rather than updating the views immediately.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8 lies in none of the masks executeBindings tests, so a new handler changes no view;
     * clicks pick it up because they read mHandler when they fire.
     */
    public void setHandler(@Nullable com.selrovex.app.listener.PostActionsHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies only in the 0x190 mask, so a new listener relinks the caption without touching
     * the other post-derived views.
     */
    public void setTextClickListener(@Nullable com.selrovex.core.listener.TextLinkClickListener TextClickListener) {
        this.mTextClickListener = TextClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Like the handler, the playlist type drives no view: bit 0x20 matches no mask, and the play
     * click reads mPlaylistType when it is pressed.
     */
    public void setPlaylistType(@Nullable com.selrovex.core.media.MediaPlayerService.PlaylistTypes PlaylistType) {
        this.mPlaylistType = PlaylistType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setDlAccessor(@Nullable com.selrovex.core.service.DownloadServiceAccessor DlAccessor) {
        this.mDlAccessor = DlAccessor;
    }
    /**
     * Bit 0x80 lies in every post-related mask (0x187, 0x197, 0x180, 0x190), so a new post
     * recomputes every derived value, including the play/pause icon.
     */
    public void setPost(@Nullable com.selrovex.core.api.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration, 0 for playingItem and 1 for state, and returning true tells the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMpAccessorPlayingItem((androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post>) object, fieldId);
            case 1 :
                return onChangeMpAccessorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMpAccessorPlayingItem(androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> MpAccessorPlayingItem, int fieldId) {
        // LiveData reports its change with field id 0, so only that id marks the bit; any other id
        // is ignored and returns false.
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

    /**
     * Runs once per scheduled rebind and writes only the views whose group mask overlaps the flags
     * taken here; groups that did not change keep their earlier values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during binding sets a fresh
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bound variables are copied into locals once, so every group in this pass sees the same
        // post, accessor and listener.
        com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        com.selrovex.core.listener.TextLinkClickListener textClickListener = mTextClickListener;
        com.selrovex.core.api.Post post = mPost;
        // These defaults are what the views receive when the post or accessor is null; for
        // example, a null post gives a likes count of 0 and no avatar URL.
        int mpAccessorStateGetValue = 0;
        com.selrovex.core.api.Post mpAccessorPlayingItemGetValue = null;
        java.lang.String commentsText = null;
        java.lang.String likesCountText = null;
        int showLyricsVisibility = 0;
        android.graphics.drawable.Drawable playlistItemDrawable = null;
        java.lang.String captionPrefix = null;
        int captionVisibility = 0;
        java.lang.String usernameText = null;
        int playlistItemVisibility = 0;
        boolean postUserVerified = false;
        java.lang.String postHumanDiffDate = null;
        java.lang.String postImage = null;
        java.lang.String postCaption = null;
        int commentsVisibility = 0;
        java.lang.String postUserAvatar = null;
        int ownerUsernameVisibility = 0;
        java.lang.String postOwnerUsername = null;

        // 0x187 covers invalidateAll, post, accessor, state and playingItem; the post bit is
        // included because the play/pause icon also takes the post.
        if ((dirtyFlags & 0x187L) != 0) {
            androidx.lifecycle.MutableLiveData<com.selrovex.core.api.Post> mpAccessorPlayingItem = null;
            androidx.lifecycle.MutableLiveData<java.lang.Integer> mpAccessorState = null;
            if (mpAccessor != null) {
                // read mpAccessor.playingItem
                mpAccessorPlayingItem = mpAccessor.getPlayingItem();
                // read mpAccessor.state
                mpAccessorState = mpAccessor.getState();
            }
            // Registration runs even when the accessor is null, so passing null drops the
            // observers on a previous accessor's LiveData and its updates stop arriving.
            updateLiveDataRegistration(0, mpAccessorPlayingItem);
            updateLiveDataRegistration(1, mpAccessorState);

            // A null accessor leaves the playing item null, and safeUnbox below turns a missing or
            // unset state into 0.
            if (mpAccessorPlayingItem != null) {
                // read mpAccessor.playingItem.getValue()
                mpAccessorPlayingItemGetValue = mpAccessorPlayingItem.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(mpAccessor.state.getValue())
            mpAccessorStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mpAccessorState != null ? mpAccessorState.getValue() : null);
        }

        // 0x197 joins the player bits, the text listener, the post and invalidateAll; inside it,
        // the 0x180 and 0x190 masks choose which post-derived values to recompute.
        if ((dirtyFlags & 0x197L) != 0) {
            // Only a new post or a full invalidate recomputes the counts, image, date, owner name
            // and playlist icon.
            if ((dirtyFlags & 0x180L) != 0) {
                boolean postInUserPlaylists = false;
                int postCommentsCount = 0;
                int postLikesCount = 0;
                com.selrovex.core.type.PostType postPostableType = null;

                if (post != null) {
                    // read mPost.isInUserPlaylists()
                    postInUserPlaylists = post.isInUserPlaylists();
                    // read mPost.image
                    postImage = post.getImage();
                    // read mPost.commentsCount
                    postCommentsCount = post.getCommentsCount();
                    // read mPost.likesCount
                    postLikesCount = post.getLikesCount();
                    // read mPost.humanDiffDate
                    postHumanDiffDate = post.getHumanDiffDate();
                    // read mPost.ownerUsername
                    postOwnerUsername = post.getOwnerUsername();
                    // read mPost.postableType
                    postPostableType = post.getPostableType();
                }

                boolean notInUserPlaylists = !postInUserPlaylists;
                // Any count of 0 or more shows the comments line, and only a negative count hides
                // it; for example, 0 comments gives VISIBLE with 0 formatted into the text.
                boolean hasComments = postCommentsCount > -1;
                // The count is formatted into the view's own resource string, so 12 comments fills
                // that string's placeholder with 12.
                commentsText = java.lang.String.format(tvComments.getResources().getString(R.string.view_all_n_comments), postCommentsCount);
                likesCountText = java.lang.String.format(tvLikesCount.getResources().getString(R.string.n_likes), postLikesCount);
                // A null postable type counts as not an image post, so the lyrics and playlist
                // controls show for it.
                boolean notImagePost = postPostableType != com.selrovex.core.type.PostType.IMAGE;

                if((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= notInUserPlaylists ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= hasComments ? 0x4000L: 0x2000L;
                }
                if((dirtyFlags & 0x180L) != 0) {
                    dirtyFlags |= notImagePost ? 0x400L | 0x40000L : 0x200L | 0x20000L;
                }

                // read !postInUserPlaylists ? @drawable/ic_unmarkedplaylist0 : @drawable/ic_markedplaylist0
                playlistItemDrawable = notInUserPlaylists ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddOrRemovePlaylistItem.getContext(), R.drawable.ic_unmarkedplaylist0) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAddOrRemovePlaylistItem.getContext(), R.drawable.ic_markedplaylist0);
                commentsVisibility = hasComments ? android.view.View.VISIBLE : android.view.View.GONE;
                // For image posts, the lyrics button is hidden with INVISIBLE, which keeps its
                // layout space, while the playlist button is removed with GONE.
                showLyricsVisibility = notImagePost ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                playlistItemVisibility = notImagePost ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x190 adds the text-listener bit because the linkified caption and its username
            // prefix depend on both the post and the listener; for that reason the user and
            // caption are read again here.
            if ((dirtyFlags & 0x190L) != 0) {
                com.selrovex.core.api.User postUser = null;

                if (post != null) {
                    // read mPost.user
                    postUser = post.getUser();
                    // read mPost.caption
                    postCaption = post.getCaption();
                }
                // Avatar, verified badge and caption visibility depend only on the post. Only a
                // caption that is present and blank after trimming hides tvCaption, so "  " trims
                // to "" and gives GONE, while a null caption stays VISIBLE.
                if ((dirtyFlags & 0x180L) != 0) {

                    // A post without a user leaves the avatar null and verified false.
                    if(postUser != null){
                        // read mPost.user.avatar
                        postUserAvatar = postUser.getAvatar();
                        // read mPost.user.verified
                        postUserVerified = postUser.isVerified();
                    }

                    // read mPost.caption.trim()
                    java.lang.String postCaptionTrim = postCaption != null ? postCaption.trim() : null;
                    // read mPost.caption.trim().equals("")
                    boolean postCaptionTrimEquals = postCaptionTrim != null && postCaptionTrim.equals("");
                    if((dirtyFlags & 0x180L) != 0) {
                        dirtyFlags |= postCaptionTrimEquals ? 0x1000L: 0x800L;
                    }

                    // read mPost.caption.trim().equals("") ? View.GONE : View.VISIBLE
                    captionVisibility = postCaptionTrimEquals ? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // read mPost.user.getUsername()
                java.lang.String postUserUsername = postUser != null ? postUser.getUsername() : null;
                // read mPost.user.getUsername() + " : "
                captionPrefix = postUserUsername + " : ";
                // captionPrefix above is rebuilt on listener changes too, since linkifyText needs
                // it; a null username concatenates as the text "null" there and in usernameText.
                // The owner name hides only when the post user's username equals ownerUsername,
                // and a null username never matches.
                if ((dirtyFlags & 0x180L) != 0) {

                    // read mPost.user.getUsername() + " "
                    usernameText = postUserUsername + " ";
                    // read mPost.user.getUsername().equals(mPost.ownerUsername)
                    boolean postUserIsOwner = postUserUsername != null && postUserUsername.equals(postOwnerUsername);
                    if((dirtyFlags & 0x180L) != 0) {
                        dirtyFlags |= postUserIsOwner ? 0x10000L: 0x8000L;
                    }

                    // read mPost.user.getUsername().equals(mPost.ownerUsername) ? View.GONE : View.VISIBLE
                    ownerUsernameVisibility = postUserIsOwner ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
        }
        // The listener objects never change after construction, so they are attached only when the
        // 0x100 bit is set, as invalidateAll does in the constructor.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ivAddOrRemovePlaylistItem.setOnClickListener(mAddOrRemovePlaylistClickListener);
            this.ivAvatar.setOnClickListener(mAvatarClickListener);
            this.ivComments.setOnClickListener(mCommentsClickListener);
            this.ivLike.setOnClickListener(mLikeClickListener);
            this.ivPostActions.setOnClickListener(mPostActionsClickListener);
            this.ivSend.setOnClickListener(mSendClickListener);
            this.ivShowLyrics.setOnClickListener(mShowLyricsClickListener);
            this.ivTogglePlayPause.setOnClickListener(mTogglePlayPauseClickListener);
            // The whole user-info row is clickable and shares the avatar's profile action.
            this.mboundView3.setOnClickListener(mUserInfoClickListener);
            this.tvComments.setOnClickListener(mCommentsTextClickListener);
            this.tvLikesCount.setOnClickListener(mLikesCountClickListener);
        }
        // All post-group views are written together whenever the post or full-invalidate bit is
        // set, even if only one field changed.
        if ((dirtyFlags & 0x180L) != 0) {
            this.ivAddOrRemovePlaylistItem.setVisibility(playlistItemVisibility);
            com.selrovex.core.binding.ImageBindingKt.showDrawable(this.ivAddOrRemovePlaylistItem, playlistItemDrawable);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivAvatar, postUserAvatar, true, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            // The like icon is derived from the whole post rather than from one field, so it is
            // refreshed with the post group.
            com.selrovex.core.binding.PostBindingKt.setLikeImage(this.ivLike, post);
            com.selrovex.core.binding.ImageBindingKt.loadImage(this.ivPostImage, postImage, false, false, false, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Float) null);
            this.ivShowLyrics.setVisibility(showLyricsVisibility);
            this.tvCaption.setVisibility(captionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, commentsText);
            this.tvComments.setVisibility(commentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedAt, postHumanDiffDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikesCount, likesCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, usernameText);
            com.selrovex.core.binding.TextViewBindingKt.isVerifiedUser(this.tvUsername, postUserVerified);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOwnerUsername, postOwnerUsername);
            this.txtOwnerUsername.setVisibility(ownerUsernameVisibility);
        }
        if ((dirtyFlags & 0x187L) != 0) {
            // playState receives the player state, the playing item and this row's post together
            // with the play and pause icons, so it reruns when any of them changes.
            com.selrovex.core.binding.MediaPlayerBinding.playState(this.ivTogglePlayPause, mpAccessorStateGetValue, mpAccessorPlayingItemGetValue, post, R.drawable.ic_circle_play, R.drawable.ic_circle_pause);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The caption is linkified with SpanType.USERNAME spans that report to
            // textClickListener, and it reruns when either the post or the listener changes.
            com.selrovex.core.binding.TextViewBindingKt.linkifyText(this.tvCaption, postCaption, captionPrefix, com.selrovex.core.type.SpanType.USERNAME, textClickListener, (java.lang.Float) null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler and mPost when the click happens, so values set after the
        // listeners were attached apply at once; a null handler makes any click do nothing.
        switch(sourceId) {
            case 1: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                com.selrovex.core.api.User postUser = null;
                boolean postUserNotNull = false;
                // handler != null && post != null
                boolean handlerAndPost = handler != null && post != null;
                // Profile navigation needs both the post and its user, so a click with no post or
                // no user does nothing.
                if (handlerAndPost) {
                    postUser = post.getUser();
                    postUserNotNull = postUser != null;
                }
                if (handlerAndPost) {
                    if (postUserNotNull) {
                        // handler.gotoProfile(post.user.id)
                        handler.gotoProfile(postUser.getId());
                    }
                }
                break;
            }
            case 2: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                // This and the later actions pass the post even when it is null; only a missing
                // handler stops them.
                if (handler != null) {
                    // handler.showPostActions(post)
                    handler.showPostActions(post);
                }
                break;
            }
            // Same profile action as id 1, fired from the user-info row.
            case 3: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                com.selrovex.core.api.User postUser = null;
                boolean postUserNotNull = false;
                // handler != null && post != null
                boolean handlerAndPost = handler != null && post != null;
                if (handlerAndPost) {
                    postUser = post.getUser();
                    postUserNotNull = postUser != null;
                }
                if (handlerAndPost) {
                    if (postUserNotNull) {
                        // handler.gotoProfile(post.user.id)
                        handler.gotoProfile(postUser.getId());
                    }
                }
                break;
            }
            case 4: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                // Play also passes the playlist type, which stays null until setPlaylistType is
                // called.
                com.selrovex.core.media.MediaPlayerService.PlaylistTypes playlistType = mPlaylistType;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.play(post, playlistType)
                    handler.play(post, playlistType);
                }
                break;
            }
            case 5: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.likeUnlike(post)
                    handler.likeUnlike(post);
                }
                break;
            }
            // The comment icon; the comments text under id 11 triggers the same action.
            case 6: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.gotoComments(post)
                    handler.gotoComments(post);
                }
                break;
            }
            case 7: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.sendPost(post)
                    handler.sendPost(post);
                }
                break;
            }
            case 8: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.showLyrics(post)
                    handler.showLyrics(post);
                }
                break;
            }
            case 9: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.addOrRemoveFromPlaylist(post)
                    handler.addOrRemoveFromPlaylist(post);
                }
                break;
            }
            case 10: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.gotoLikersList(post)
                    handler.gotoLikersList(post);
                }
                break;
            }
            // Same action as id 6, fired from the tvComments text.
            case 11: {
                com.selrovex.app.listener.PostActionsHandler handler = mHandler;
                com.selrovex.core.api.Post post = mPost;
                if (handler != null) {
                    // handler.gotoComments(post)
                    handler.gotoComments(post);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mpAccessor.playingItem
        flag 1 (0x2L): mpAccessor.state
        flag 2 (0x4L): mpAccessor
        flag 3 (0x8L): handler
        flag 4 (0x10L): textClickListener
        flag 5 (0x20L): playlistType
        flag 7 (0x80L): post
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
