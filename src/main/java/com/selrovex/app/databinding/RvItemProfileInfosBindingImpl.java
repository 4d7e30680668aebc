/*
 * Binds a profile header row to four variables: a User, a view type, a media player accessor and a
 * ProfileActionsHandler. Setters and observed LiveData changes only set bits in mDirtyFlags and
 * schedule a rebind. executeBindings later takes those bits, derives texts, visibilities, tints
 * and icons, and pushes them to the views and to the nested follow-request binding. Nine click
 * listeners route back into _internalCallbackOnClick, which forwards each tap to whichever actions
 * handler is current at that moment. The player's state, seeking flag and profile-owner id are
 * observed, so playback changes redraw the play/pause and buffering views without a new User.
 */
package com.selrovex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.selrovex.app.R;
import com.selrovex.app.view.ProfileFragment;
import com.selrovex.core.api.User;
import com.selrovex.core.binding.ImageBindingKt;
import com.selrovex.core.binding.TextViewBindingKt;
import com.selrovex.core.binding.UserBindingKt;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.type.FollowStatus;
import com.selrovex.core.type.RvPostViewType;
import com.selrovex.core.util.SingleLiveEvent;

/**
 * Implements the listener callback interface so each of the nine click listeners can hand its
 * numeric source id back to this object instead of holding its own handler.
 */
public class RvItemProfileInfosBindingImpl extends RvItemProfileInfosBinding implements com.selrovex.app.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings there are 35 binding slots, with the follow-request layout included under
     * the root (slot 0) and stored in slot 25, which the constructor casts to
     * RvFollowRequestOnHeaderBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"rv_follow_request_on_header"},
            new int[] {25},
            new int[] {com.selrovex.app.R.layout.rv_follow_request_on_header});
        // Views that carry no binding expression are mapped by id to slots 26 to 34, so
        // mapBindings still collects them for the fields handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.selrovex.app.R.id.llCounts, 26);
        sViewsWithIds.put(com.selrovex.app.R.id.tvPosts, 27);
        sViewsWithIds.put(com.selrovex.app.R.id.tvFollowers, 28);
        sViewsWithIds.put(com.selrovex.app.R.id.tvFollowing, 29);
        sViewsWithIds.put(com.selrovex.app.R.id.llProfileActions, 30);
        sViewsWithIds.put(com.selrovex.app.R.id.rvHighlightedPosts, 31);
        sViewsWithIds.put(com.selrovex.app.R.id.vSeparator, 32);
        sViewsWithIds.put(com.selrovex.app.R.id.llTabs, 33);
        sViewsWithIds.put(com.selrovex.app.R.id.ivDownloads, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @Nullable
    private final com.selrovex.app.databinding.LargeLogoBinding mboundView221;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback140;
    /**
     * Each listener carries a source id from 1 to 9; the constructor pairs mCallback137 with 1 and
     * so on upward to mCallback145 with 9, and _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the root view once, filling a 35-slot array from view tags, the include
     * table and sViewsWithIds; the private constructor then casts each slot to its field.
     */
    public RvItemProfileInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private RvItemProfileInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of locally observed fields, matching the local ids 0 to 3 handled in
        // onFieldChange; the casts after it must stay in the order the superclass constructor
        // takes its view fields.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ProgressBar) bindings[21]
            , (com.selrovex.app.databinding.RvFollowRequestOnHeaderBinding) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[32]
            );
        // Tags are cleared once mapBindings has used them to find each bound view.
        this.btnProfileActions.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivDetailedView.setTag(null);
        this.ivPlayAll.setTag(null);
        this.ivThumbView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        // Slot 24 may hold no view in the inflated layout, so this nested binding is null in that
        // case and must be checked before use.
        this.mboundView221 = (bindings[24] != null) ? com.selrovex.app.databinding.LargeLogoBinding.bind((android.view.View) bindings[24]) : null;
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pbBuffering.setTag(null);
        // Registers the included follow-request binding as a child so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.requestFollow);
        this.tvBio.setTag(null);
        this.tvFollowersCount.setTag(null);
        this.tvFollowingCount.setTag(null);
        this.tvPostsCount.setTag(null);
        this.tvUsername.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback140 = new com.selrovex.app.generated.callback.OnClickListener(this, 4);
        mCallback137 = new com.selrovex.app.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.selrovex.app.generated.callback.OnClickListener(this, 5);
        mCallback144 = new com.selrovex.app.generated.callback.OnClickListener(this, 8);
        mCallback145 = new com.selrovex.app.generated.callback.OnClickListener(this, 9);
        mCallback138 = new com.selrovex.app.generated.callback.OnClickListener(this, 2);
        mCallback142 = new com.selrovex.app.generated.callback.OnClickListener(this, 6);
        mCallback139 = new com.selrovex.app.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.selrovex.app.generated.callback.OnClickListener(this, 7);
        // Runs last because the first executeBindings reads every field and, under the 0x100 bit,
        // attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; this also overwrites the all-ones starting
                // value of the field. Every mask tested in executeBindings contains 0x100, so the
                // next pass recomputes every value.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it is invalidated separately;
        // executeBindingsOn at the end of a pass only runs what it has pending.
        requestFollow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any set bit here or any pending work in the included follow-request
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not taken; a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (69 == variableId) {
            setViewType((RvPostViewType) variable);
        }
        else if (31 == variableId) {
            setMpAccessor((MediaPlayerServiceAccessor) variable);
        }
        else if (67 == variableId) {
            setUser((User) variable);
        }
        else if (1 == variableId) {
            setActionsHandler((ProfileFragment.ProfileActionsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(@Nullable RvPostViewType ViewType) {
        // Each setter follows the same steps: store the value, OR in its own bit (0x10 view type,
        // 0x20 accessor, 0x40 user, 0x80 handler), notify observers of the same id setVariable
        // uses, then schedule a rebind.
        this.mViewType = ViewType;
        // The bit is set under the lock because executeBindings reads and clears mDirtyFlags under
        // the same lock, so a change made during a pass survives into the next one.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMpAccessor(@Nullable MediaPlayerServiceAccessor MpAccessor) {
        this.mMpAccessor = MpAccessor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setActionsHandler(@Nullable ProfileFragment.ProfileActionsHandler ActionsHandler) {
        this.mActionsHandler = ActionsHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included binding's LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.requestFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 3 are the LiveData registered in executeBindings through
        // updateLiveDataRegistration; id 2 is the included binding. Any other id returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMpAccessorState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMpAccessorIsSeeking((com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRequestFollow((com.selrovex.app.databinding.RvFollowRequestOnHeaderBinding) object, fieldId);
            case 3 :
                return onChangeMpAccessorProfileOwnerUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeMpAccessorState(androidx.lifecycle.MutableLiveData<java.lang.Integer> MpAccessorState, int fieldId) {
        // Bit 0x1 sits in masks 0x123, 0x16b and 0x169, so a state change refreshes the play icon,
        // progress bar and owner check while user-only texts are skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorIsSeeking(com.selrovex.core.util.SingleLiveEvent<java.lang.Boolean> MpAccessorIsSeeking, int fieldId) {
        // Bit 0x2 reaches mask 0x123, which sets the visibility of the play icon and the progress
        // bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestFollow(com.selrovex.app.databinding.RvFollowRequestOnHeaderBinding RequestFollow, int fieldId) {
        // Bit 0x4 is in none of the masks tested in executeBindings, so the pass it triggers only
        // ends in executeBindingsOn for the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMpAccessorProfileOwnerUserId(androidx.lifecycle.MutableLiveData<java.lang.Long> MpAccessorProfileOwnerUserId, int fieldId) {
        // Bit 0x8 falls in mask 0x169, which recomputes whether the shown profile is the player's
        // owner and so which icon and tint the play-all button gets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step; the local copy then gains extra
        // branch bits that record which way each condition went, and those bits gate later steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once so every derived value in this pass sees the same
        // objects even if a setter runs meanwhile.
        RvPostViewType viewType = mViewType;
        MediaPlayerServiceAccessor mpAccessor = mMpAccessor;
        User user = mUser;
        ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;

        int detailedViewTint = 0;
        int thumbViewTint = 0;
        int thumbIndicatorVisibility = 0;
        int detailedIndicatorVisibility = 0;

        MutableLiveData<Integer> mpAccessorState = null;
        Integer mpAccessorStateValue = null;
        int mpAccessorStateUnboxed = 0;
        boolean stateBuffering = false;
        boolean stateNotBuffering = false;
        long profileOwnerUserIdUnboxed = 0;

        boolean canInteract = false;
        boolean verified = false;
        boolean notSelf = false;
        boolean cannotInteract = false;
        String noPostsText = null;
        boolean idPositive = false;
        boolean idNonZero = false;
        boolean profileOwnerIsUser = false;
        String avatar = null;
        FollowStatus followStatus = null;
        boolean hasId = false;
        String usernameText = null;
        String followingCount = null;
        String followersCount = null;
        String bio = null;
        String postsCount = null;
        int followRequestVisibility = 0;

        boolean statePlaying = false;
        boolean seekingUnboxed = false;
        SingleLiveEvent<Boolean> mpAccessorIsSeeking = null;
        Boolean mpAccessorIsSeekingValue = null;

        String contactPhone = null;
        boolean hasContactPhone = false;
        boolean postsCountIsZero = false;
        boolean showNoPosts = false;
        int playAllVisibility = 0;
        int noPostsVisibility = 0;
        boolean contactPhoneNotBlank = false;
        boolean hasPosts = false;
        int playAllLayoutVisibility = 0;
        boolean showPauseIcon = false;
        int playAllTint = 0;
        String playAllIcon = null;
        String contactEmail = null;
        boolean hasContactEmail = false;
        boolean notSeeking = false;
        int bufferingVisibility = 0;
        boolean showContactInfo = false;
        int contactInfoVisibility = 0;

        // Runs on a view-type change or full invalidate. A null view type matches neither DETAILED
        // nor SIMPLE, so both icons get gray and both indicators go INVISIBLE; INVISIBLE rather
        // than GONE keeps the indicator space in the layout.
        if ((dirtyFlags & 0x110L) != 0) {
            boolean viewTypeDetailed = viewType == RvPostViewType.DETAILED;
            boolean viewTypeSimple = viewType == RvPostViewType.SIMPLE;
            if ((dirtyFlags & 0x110L) != 0) {
                if (viewTypeDetailed) {
                        dirtyFlags |= 0x4000000000000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x110L) != 0) {
                if (viewTypeSimple) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            detailedIndicatorVisibility = viewTypeDetailed ? View.VISIBLE : View.INVISIBLE;
            detailedViewTint = viewTypeDetailed ? getColorFromResource(ivDetailedView, android.R.color.white) : getColorFromResource(ivDetailedView, R.color.colorGray);
            thumbViewTint = viewTypeSimple ? getColorFromResource(ivThumbView, android.R.color.white) : getColorFromResource(ivThumbView, R.color.colorGray);
            thumbIndicatorVisibility = viewTypeSimple ? View.VISIBLE : View.INVISIBLE;
        }
        // Mask 0x123 covers state, seeking, accessor and full invalidates; 0x169 adds the owner id
        // and the user, because the owner check compares against the user's id.
        if ((dirtyFlags & 0x16bL) != 0) {
            if ((dirtyFlags & 0x123L) != 0) {
                if (mpAccessor != null) {
                    // read mpAccessor.getState()
                    mpAccessorState = mpAccessor.getState();
                }
                // Registering under local id 0 subscribes to the state LiveData so updates reach
                // onChangeMpAccessorState; passing null drops any earlier subscription, as when
                // the accessor is cleared.
                updateLiveDataRegistration(0, mpAccessorState);
                if (mpAccessorState != null) {
                    mpAccessorStateValue = mpAccessorState.getValue();
                }
                // safeUnbox turns a missing value into 0, so with no accessor or no state yet the
                // player counts as not in state 2.
                mpAccessorStateUnboxed = ViewDataBinding.safeUnbox(mpAccessorStateValue);
                stateBuffering = mpAccessorStateUnboxed == 2;
                stateNotBuffering = mpAccessorStateUnboxed != 2;
                // The bits recorded here, 0x1000000000000 for state 2 and 0x200000000 for the same
                // case seen as not not-buffering, later decide whether the seeking flag is read
                // and whether the progress bar may show.
                if ((dirtyFlags & 0x123L) != 0) {
                    if (stateBuffering) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x123L) != 0) {
                    if (stateNotBuffering) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x169L) != 0) {
                MutableLiveData<Long> mpAccessorProfileOwnerUserId = null;
                if (mpAccessor != null) {
                    // read mpAccessor.getProfileOwnerUserId()
                    mpAccessorProfileOwnerUserId = mpAccessor.getProfileOwnerUserId();
                }
                updateLiveDataRegistration(3, mpAccessorProfileOwnerUserId);
                // A missing LiveData or value becomes 0, the same id a missing user yields below.
                profileOwnerUserIdUnboxed = ViewDataBinding.safeUnbox(mpAccessorProfileOwnerUserId != null ? mpAccessorProfileOwnerUserId.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x169L) != 0) {
            // With a null user every value keeps its default: counts, bio and avatar null,
            // followStatus null, hasFollowRequest and canInteract false, verified false.
            if ((dirtyFlags & 0x140L) != 0) {
                boolean hasFollowRequest = false;
                String username = null;
                if (user != null) {
                    username = user.getUsername();
                    followersCount = user.getFollowersCount();
                    postsCount = user.getPostsCount();
                    followStatus = user.getFollowStatus();
                    followingCount = user.getFollowingCount();
                    hasFollowRequest = user.getHasFollowRequest();
                    canInteract = user.getCanInteract();
                    bio = user.getBio();
                    avatar = user.getAvatar();
                    verified = user.isVerified();
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    dirtyFlags |= hasFollowRequest ? 0x400000000000000L : 0x200000000000000L;
                }
                // A space is appended after the username before it goes to tvUsername.
                usernameText = username + " ";
                // A null followStatus also counts as not SELF, so the contact-info path is still
                // taken for a profile with no status.
                notSelf = followStatus != FollowStatus.SELF;
                followRequestVisibility = hasFollowRequest ? View.VISIBLE : View.GONE;
                cannotInteract = !canInteract;
                if ((dirtyFlags & 0x140L) != 0) {
                    if (notSelf) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    dirtyFlags |= cannotInteract ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (cannotInteract) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // The empty-posts message depends on the user's own canInteract flag: not allowed
                // gives follow_to_see_posts, allowed gives no_any_post.
                noPostsText = mboundView23.getResources().getString(cannotInteract ? R.string.follow_to_see_posts : R.string.no_any_post);
            }
            // The id is read on any change in mask 0x169, not only on user changes, because the
            // owner comparison below needs it whenever the player's owner id changes.
            long id = 0;
            if (user != null) {
                // read user.getId()
                id = user.getId();
            }
            if ((dirtyFlags & 0x140L) != 0) {
                // idPositive later limits canInteract, idNonZero gates the empty-posts message,
                // and hasId enables the playlists row; branch bits record each outcome.
                idPositive = id > 0;
                idNonZero = id != 0;
                boolean idZero = id == 0;
                if ((dirtyFlags & 0x140L) != 0) {
                    dirtyFlags |= idPositive ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    if (idNonZero) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x140L) != 0) {
                    dirtyFlags |= idZero ? 0x10000000L : 0x8000000L;
                }
                hasId = !idZero;
            }
            // Example: with no accessor and no user both sides are 0, so the profile counts as the
            // owner's; owner id 42 with user id 42 gives true, with 43 false.
            profileOwnerIsUser = profileOwnerUserIdUnboxed == id;
            if ((dirtyFlags & 0x169L) != 0) {
                if (profileOwnerIsUser) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // canInteract ends true only when the user allows it and the id is positive; id 0 or -1
        // forces false. Outside a user or full change it is false, but its dependents are applied
        // only under mask 0x140.
        if ((dirtyFlags & 0x140L) != 0) {
            if (!idPositive) {
                canInteract = false;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                if (canInteract) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        else {
            canInteract = false;
        }
        // Bit 0x100000000 (profile is the owner's) and 0x200000000 (state is 2) decide which
        // further player values are read: the state again to test for 3, and the seeking flag.
        if ((dirtyFlags & 0x300000000L) != 0) {
            if ((dirtyFlags & 0x100000000L) != 0) {
                if (mpAccessor != null) {
                    mpAccessorState = mpAccessor.getState();
                }
                updateLiveDataRegistration(0, mpAccessorState);
                // If the LiveData is missing, the value read earlier in this pass is reused before
                // unboxing.
                mpAccessorStateUnboxed = ViewDataBinding.safeUnbox(mpAccessorState != null ? mpAccessorState.getValue() : mpAccessorStateValue);
                statePlaying = mpAccessorStateUnboxed == 3;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= statePlaying ? 0x400000000000L : 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (mpAccessor != null) {
                    // read mpAccessor.isSeeking()
                    mpAccessorIsSeeking = mpAccessor.isSeeking();
                }
                // Registers under local id 1 so seeking changes reach onChangeMpAccessorIsSeeking;
                // here it is only read while the state is 2.
                updateLiveDataRegistration(1, mpAccessorIsSeeking);
                if (mpAccessorIsSeeking != null) {
                    mpAccessorIsSeekingValue = mpAccessorIsSeeking.getValue();
                }
                seekingUnboxed = ViewDataBinding.safeUnbox(mpAccessorIsSeekingValue);
            }
        }
        // Bit 0x200000 (user allows interaction) gates the zero test on the posts count, and
        // 0x40000000 (status not SELF) gates reading the contact phone.
        if ((dirtyFlags & 0x40200000L) != 0) {
            if ((dirtyFlags & 0x200000L) != 0) {
                if (user != null) {
                    postsCount = user.getPostsCount();
                }
                // Only the exact text "0" counts as zero; null does not.
                postsCountIsZero = postsCount != null && postsCount.equalsIgnoreCase("0");
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (user != null) {
                    // read user.contactPhone
                    contactPhone = user.getContactPhone();
                }
                hasContactPhone = contactPhone != null;
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= hasContactPhone ? 0x1000000L : 0x800000L;
                }
            }
        }
        // Example: a user who cannot interact shows the message; one who can, with count "0",
        // shows it; count "5" hides it. A zero id hides it below regardless.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            showNoPosts = cannotInteract || postsCountIsZero;
        }
        // When the state is not 2 the play icon is visible; in state 2 it shows only while
        // seeking, so buffering without a seek hides it in favour of the progress bar.
        if ((dirtyFlags & 0x123L) != 0) {
            if (stateNotBuffering) {
                seekingUnboxed = true;
            }
            if ((dirtyFlags & 0x123L) != 0) {
                dirtyFlags |= seekingUnboxed ? 0x4000000L : 0x2000000L;
            }
            playAllVisibility = seekingUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // For id 0, which includes a null user, the empty-posts message stays hidden whatever
            // the counts say.
            if (!idNonZero) {
                showNoPosts = false;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= showNoPosts ? 0x100000L : 0x80000L;
            }
            noPostsVisibility = showNoPosts ? View.VISIBLE : View.GONE;
        }
        // Bit 0x200000000000 marks the not-playing branch of the owner check; stateBuffering is
        // recomputed from the state read there so the pause test below uses it.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            stateBuffering = mpAccessorStateUnboxed == 2;
            if ((dirtyFlags & 0x123L) != 0) {
                if (stateBuffering) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }
        // The phone counts only when present and not whitespace; a phone of spaces alone is blank.
        contactPhoneNotBlank = (dirtyFlags & 0x1000000L) != 0 && contactPhone != null && !contactPhone.trim().isEmpty();
        if ((dirtyFlags & 0x40000L) != 0) {
            // A null count falls back to postsCountIsZero, which is false for null, so a missing
            // count counts as having posts; the play-all row still needs canInteract too.
            hasPosts = !(postsCount != null ? postsCount.equalsIgnoreCase("0") : postsCountIsZero);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if (!canInteract) {
                hasPosts = false;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= hasPosts ? 0x100000000000L : 0x80000000000L;
            }
            playAllLayoutVisibility = hasPosts ? View.VISIBLE : View.GONE;
        }
        // The phone result is kept only on the not-SELF path; elsewhere it is forced false.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (!hasContactPhone) {
                contactPhoneNotBlank = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                if (contactPhoneNotBlank) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
        }
        else {
            contactPhoneNotBlank = false;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            // Pause is shown while the state is 3 or 2, and only when the profile is the player's
            // owner; otherwise the play icon and gray tint are used.
            showPauseIcon = statePlaying || stateBuffering;
        }
        if ((dirtyFlags & 0x169L) != 0) {
            if (!profileOwnerIsUser) {
                showPauseIcon = false;
            }
            if ((dirtyFlags & 0x169L) != 0) {
                if (showPauseIcon) {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            // The drawable resource id is turned into its decimal text and passed to loadImage as
            // the image source.
            playAllIcon = String.valueOf(showPauseIcon ? R.drawable.ic_pause : R.drawable.ic_play);
            playAllTint = showPauseIcon ? getColorFromResource(ivPlayAll, android.R.color.white) : getColorFromResource(ivPlayAll, R.color.colorGray);
        }
        // The email is read only on the branch where the phone was not usable (0x800000000000000),
        // so a usable phone means the email is never consulted.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if (user != null) {
                // read user.contactEmail
                contactEmail = user.getContactEmail();
            }
            hasContactEmail = contactEmail != null;
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                dirtyFlags |= hasContactEmail ? 0x10000000000000L : 0x8000000000000L;
            }
        }
        // Bit 0x1000000000000 means state 2; the seeking flag is read again, keeping local id 1
        // registered, and the progress bar is allowed when not seeking.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            SingleLiveEvent<Boolean> seekingEvent = mpAccessor != null ? mpAccessor.isSeeking() : mpAccessorIsSeeking;
            updateLiveDataRegistration(1, seekingEvent);
            notSeeking = !ViewDataBinding.safeUnbox(seekingEvent != null ? seekingEvent.getValue() : mpAccessorIsSeekingValue);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            if (!stateBuffering) {
                notSeeking = false;
            }
            if ((dirtyFlags & 0x123L) != 0) {
                dirtyFlags |= notSeeking ? 0x4000000000L : 0x2000000000L;
            }
            // Example: state 2 and not seeking gives progress bar VISIBLE and play icon GONE;
            // state 2 while seeking gives the reverse; any other state leaves the progress bar
            // GONE.
            bufferingVisibility = notSeeking ? View.VISIBLE : View.GONE;
        }
        // Email counts only when it was read on the unusable-phone branch, is non-null and holds
        // non-whitespace text.
        showContactInfo = (dirtyFlags & 0x10000000000000L) != 0 && contactEmail != null && !contactEmail.trim().isEmpty();
        if ((dirtyFlags & 0x800000000000000L) == 0 || !hasContactEmail) {
            showContactInfo = false;
        }
        // A usable phone turns contact info on; when the status path skipped the phone check it
        // stays off.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (contactPhoneNotBlank) {
                showContactInfo = true;
            }
        }
        else {
            showContactInfo = false;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The user's own profile never shows contact info. Example: phone null and email
            // non-blank shows it; both blank hides it.
            if (!notSelf) {
                showContactInfo = false;
            }
            if ((dirtyFlags & 0x140L) != 0) {
                dirtyFlags |= showContactInfo ? 0x1000000000L : 0x800000000L;
            }
            contactInfoVisibility = showContactInfo ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full invalidate since they never change after
            // construction; the playlists listener is set below together with its clickable state.
            this.btnProfileActions.setOnClickListener(mCallback139);
            this.mboundView10.setOnClickListener(mCallback140);
            this.mboundView12.setOnClickListener(mCallback142);
            this.mboundView15.setOnClickListener(mCallback143);
            this.mboundView18.setOnClickListener(mCallback144);
            this.mboundView19.setOnClickListener(mCallback145);
            this.mboundView3.setOnClickListener(mCallback137);
            this.mboundView5.setOnClickListener(mCallback138);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // User-derived values are pushed only when the user changed or all was invalidated;
            // the follow-request header's visibility follows the user's follow-request flag and it
            // gets the same user.
            UserBindingKt.setUserActionButtonStyle(this.btnProfileActions, followStatus, (String) null);
            ImageBindingKt.loadImage(this.ivAvatar, avatar, true, false, false, (Float) null, (Integer) null, (Float) null);
            this.mboundView10.setVisibility(contactInfoVisibility);
            // setOnClick with a clickable flag sets both the listener and the view's clickable
            // state, so the playlists row accepts taps only when the user id is non-zero.
            ViewBindingAdapter.setOnClick(this.mboundView11, mCallback141, hasId);
            this.mboundView19.setVisibility(playAllLayoutVisibility);
            this.mboundView22.setVisibility(noPostsVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, noPostsText);
            this.requestFollow.getRoot().setVisibility(followRequestVisibility);
            this.requestFollow.setUser(user);
            TextViewBindingAdapter.setText(this.tvBio, bio);
            TextViewBindingAdapter.setText(this.tvFollowersCount, followersCount);
            TextViewBindingAdapter.setText(this.tvFollowingCount, followingCount);
            TextViewBindingAdapter.setText(this.tvPostsCount, postsCount);
            TextViewBindingAdapter.setText(this.tvUsername, usernameText);
            TextViewBindingKt.isVerifiedUser(this.tvUsername, verified);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // setImageTintList needs API 21; on older devices the view-type icons keep their
            // current tint, while the indicators update on every version.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.ivDetailedView.setImageTintList(Converters.convertColorToColorStateList(detailedViewTint));
                this.ivThumbView.setImageTintList(Converters.convertColorToColorStateList(thumbViewTint));
            }
                this.mboundView14.setVisibility(thumbIndicatorVisibility);
                this.mboundView17.setVisibility(detailedIndicatorVisibility);
        }
        if ((dirtyFlags & 0x169L) != 0) {
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.ivPlayAll.setImageTintList(Converters.convertColorToColorStateList(playAllTint));
            }
            // The play-all icon and tint refresh on any player, owner or user change, because the
            // pause icon depends on the owner match.
            ImageBindingKt.loadImage(this.ivPlayAll, playAllIcon, false, false, false, (Float) null, (Integer) null, (Float) null);
        }
        // Play icon and progress bar visibility respond to state, seeking and accessor changes.
        if ((dirtyFlags & 0x123L) != 0) {
            this.ivPlayAll.setVisibility(playAllVisibility);
            this.pbBuffering.setVisibility(bufferingVisibility);
        }
        // The handler is also handed to the included follow-request binding whenever it changes.
        if ((dirtyFlags & 0x180L) != 0) {
            this.requestFollow.setActionsHandler(actionsHandler);
        }
        // Runs the included binding's pending work after this pass has pushed the user and handler
        // into it, so it renders with the new values in this same pass.
        executeBindingsOn(requestFollow);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 followers, 2 following, 3 profile action button, 4 contact info, 5
        // playlists, 6 simple view, 7 detailed view, 8 local media, 9 play all. With no handler
        // set the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    actionsHandler.gotoFollowersList();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    actionsHandler.gotoFollowingList();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    actionsHandler.doProfileAction();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    // Comes from mboundView10, whose visibility follows contactInfoVisibility; a
                    // GONE view receives no taps, so this only arrives while contact details are
                    // offered.
                    actionsHandler.showContactInfo();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    actionsHandler.gotoPlaylists();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    // Tapping here does not itself move the indicators or tints; they change only
                    // when a new view type arrives through setViewType and mask 0x110 is
                    // recomputed.
                    actionsHandler.changeViewTypeToSimpleView();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    actionsHandler.changeViewTypeToDetailedView();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    actionsHandler.gotoLocalMedias();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.selrovex.app.view.ProfileFragment.ProfileActionsHandler actionsHandler = mActionsHandler;
                // actionsHandler != null
                boolean actionsHandlerObj = (actionsHandler) != (null);
                if (actionsHandlerObj) {
                    // Comes from mboundView19, which is visible only when the user can interact
                    // and has posts.
                    actionsHandler.playAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
