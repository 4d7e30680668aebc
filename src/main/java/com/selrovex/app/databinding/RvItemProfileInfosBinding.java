/*
 * Holds typed references to the views of the rv_item_profile_infos layout, plus four bindable
 * variables: actions handler, user, view type and media player accessor. A concrete subclass
 * implements the abstract setters and decides how each value reaches the views; the getters here
 * only return what was last stored in the protected fields. The static inflate and bind methods
 * create or attach an instance through ViewDataBinding, using the default component unless one is
 * given.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovex.app.R;
import com.selrovex.app.view.ProfileFragment;
import com.selrovex.core.api.User;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.type.RvPostViewType;

/**
 * Every view field is final and set once in the constructor, so callers reach the layout's views
 * through these fields instead of looking them up by id.
 */
public abstract class RvItemProfileInfosBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnProfileActions;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivDetailedView;
    @NonNull
    public final AppCompatImageView ivDownloads;
    @NonNull
    public final AppCompatImageView ivPlayAll;
    @NonNull
    public final AppCompatImageView ivThumbView;
    @NonNull
    public final LinearLayout llCounts;
    @NonNull
    public final LinearLayout llProfileActions;
    @NonNull
    public final LinearLayout llTabs;
    @NonNull
    public final ProgressBar pbBuffering;
    /**
     * A nested binding for an included layout rather than a plain view, so its own views and
     * variables are reached through it.
     */
    @NonNull
    public final RvFollowRequestOnHeaderBinding requestFollow;
    @NonNull
    public final RecyclerView rvHighlightedPosts;
    @NonNull
    public final AppCompatTextView tvBio;
    @NonNull
    public final AppCompatTextView tvFollowers;
    @NonNull
    public final AppCompatTextView tvFollowersCount;
    @NonNull
    public final AppCompatTextView tvFollowing;
    @NonNull
    public final AppCompatTextView tvFollowingCount;
    @NonNull
    public final AppCompatTextView tvPosts;
    @NonNull
    public final AppCompatTextView tvPostsCount;
    @NonNull
    public final AppCompatTextView tvUsername;
    @NonNull
    public final View vSeparator;
    /**
     * Written by the subclass setters and read by the getters below; until a setter runs, each
     * stays null.
     */
    @Bindable
    protected ProfileFragment.ProfileActionsHandler mActionsHandler;
    @Bindable
    protected User mUser;
    @Bindable
    protected RvPostViewType mViewType;
    @Bindable
    protected MediaPlayerServiceAccessor mMpAccessor;

    /**
     * _root and _localFieldCount go straight to ViewDataBinding; the remaining arguments are
     * stored in the fields in declaration order.
     */
    protected RvItemProfileInfosBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnProfileActions, AppCompatImageView ivAvatar,
        AppCompatImageView ivDetailedView, AppCompatImageView ivDownloads,
        AppCompatImageView ivPlayAll, AppCompatImageView ivThumbView, LinearLayout llCounts,
        LinearLayout llProfileActions, LinearLayout llTabs,
        ProgressBar pbBuffering, RvFollowRequestOnHeaderBinding requestFollow,
        RecyclerView rvHighlightedPosts, AppCompatTextView tvBio, AppCompatTextView tvFollowers,
        AppCompatTextView tvFollowersCount, AppCompatTextView tvFollowing,
        AppCompatTextView tvFollowingCount, AppCompatTextView tvPosts,
        AppCompatTextView tvPostsCount, AppCompatTextView tvUsername, View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProfileActions = btnProfileActions;
        this.ivAvatar = ivAvatar;
        this.ivDetailedView = ivDetailedView;
        this.ivDownloads = ivDownloads;
        this.ivPlayAll = ivPlayAll;
        this.ivThumbView = ivThumbView;
        this.llCounts = llCounts;
        this.llProfileActions = llProfileActions;
        this.llTabs = llTabs;
        this.pbBuffering = pbBuffering;
        this.requestFollow = requestFollow;
        this.rvHighlightedPosts = rvHighlightedPosts;
        this.tvBio = tvBio;
        this.tvFollowers = tvFollowers;
        this.tvFollowersCount = tvFollowersCount;
        this.tvFollowing = tvFollowing;
        this.tvFollowingCount = tvFollowingCount;
        this.tvPosts = tvPosts;
        this.tvPostsCount = tvPostsCount;
        this.tvUsername = tvUsername;
        this.vSeparator = vSeparator;
    }

    /**
     * Abstract, so the subclass chooses whether setting the handler marks the binding dirty and
     * requests a rebind.
     */
    public abstract void setActionsHandler(
        @Nullable ProfileFragment.ProfileActionsHandler ActionsHandler);

    @Nullable
    public ProfileFragment.ProfileActionsHandler getActionsHandler() {
        // Returns the stored field only, with no rebind and no copy.
        return mActionsHandler;
    }

    /**
     * Any User or null is accepted.
     */
    public abstract void setUser(@Nullable User User);

    @Nullable
    public User getUser() {
        return mUser;
    }

    public abstract void setViewType(@Nullable RvPostViewType ViewType);

    @Nullable
    public RvPostViewType getViewType() {
        return mViewType;
    }

    public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor MpAccessor);

    @Nullable
    public MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static RvItemProfileInfosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemProfileInfosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.rv_item_profile_infos into root, attaching it only
        // when attachToRoot is true, and returns the binding typed to this class.
        return ViewDataBinding.<RvItemProfileInfosBinding>inflateInternal(inflater, R.layout.rv_item_profile_infos, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemProfileInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RvItemProfileInfosBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere and the
        // caller adds it.
        return ViewDataBinding.<RvItemProfileInfosBinding>inflateInternal(inflater, R.layout.rv_item_profile_infos, null, false, component);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    public static RvItemProfileInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RvItemProfileInfosBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses ViewDataBinding's static bind with this layout id and casts the result to this
        // type.
        return (RvItemProfileInfosBinding)bind(component, view, R.layout.rv_item_profile_infos);
    }
}
