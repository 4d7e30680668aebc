package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Binding for rv_item_square_video, a square video card with its cover and title. It exposes no views, only the post, promotionList, mpAccessor and promotionListActionsHandler variables.
 */
public abstract class RvItemSquareVideoBinding extends ViewDataBinding {

    @Bindable
    protected com.selrovex.core.api.Post mPost;

    @Bindable
    protected com.selrovex.core.api.PromotionList mPromotionList;

    @Bindable
    protected com.selrovex.core.media.MediaPlayerServiceAccessor mMpAccessor;

    @Bindable
    protected com.selrovex.app.listener.PromotionListActionsHandler mPromotionListActionsHandler;

    protected RvItemSquareVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPost(@Nullable com.selrovex.core.api.Post post);

    @Nullable
    public com.selrovex.core.api.Post getPost() {
        return mPost;
    }

    public abstract void setPromotionList(@Nullable com.selrovex.core.api.PromotionList promotionList);

    @Nullable
    public com.selrovex.core.api.PromotionList getPromotionList() {
        return mPromotionList;
    }

    public abstract void setMpAccessor(@Nullable com.selrovex.core.media.MediaPlayerServiceAccessor mpAccessor);

    @Nullable
    public com.selrovex.core.media.MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }

    public abstract void setPromotionListActionsHandler(@Nullable com.selrovex.app.listener.PromotionListActionsHandler promotionListActionsHandler);

    @Nullable
    public com.selrovex.app.listener.PromotionListActionsHandler getPromotionListActionsHandler() {
        return mPromotionListActionsHandler;
    }

    @NonNull
    public static RvItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RvItemSquareVideoBinding>inflateInternal(inflater, R.layout.rv_item_square_video, root, attachToRoot, component);
    }

    @NonNull
    public static RvItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSquareVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and nothing attached, so the caller adds the root view.
        return ViewDataBinding.<RvItemSquareVideoBinding>inflateInternal(inflater, R.layout.rv_item_square_video, null, false, component);
    }

    @NonNull
    public static RvItemSquareVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSquareVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of rv_item_square_video.
        return (RvItemSquareVideoBinding)bind(component, view, R.layout.rv_item_square_video);
    }
}
