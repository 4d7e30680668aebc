/*
 * Typed binding for the rv_item_simple_video row. It keeps five bindable variables, among them the
 * post and its promotion list, in protected fields for a generated subclass, with public getters
 * and abstract setters. No views are exposed as fields, so callers reach them through getRoot().
 * The static overloads inflate the layout or attach to an existing view, and the shorter ones
 * supply the default binding component.
 */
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
import com.selrovex.app.listener.PromotionListActionsHandler;
import com.selrovex.core.api.Post;
import com.selrovex.core.api.PromotionList;
import com.selrovex.core.media.MediaPlayerServiceAccessor;
import com.selrovex.core.type.PromotionListShowAsType;

public abstract class RvItemSimpleVideoBinding extends ViewDataBinding {

    /**
     * Each field stays null until the subclass setter stores a value, and the getters return it as
     * it is.
     */
    @Bindable protected MediaPlayerServiceAccessor mMpAccessor;
    @Bindable protected PromotionList mPromotionList;
    @Bindable protected PromotionListActionsHandler mPromotionListActionsHandler;
    @Bindable protected PromotionListShowAsType mShowAs;
    @Bindable protected Post mPost;

    protected RvItemSimpleVideoBinding(Object obj, View view, int vId) {
        super(obj, view, vId);
    }

    public abstract void setMpAccessor(@Nullable MediaPlayerServiceAccessor mpAccessor);

    /**
     * The setters are abstract, so the implementing class decides which of them mark the row dirty
     * and request a rebind.
     */
    public abstract void setPost(@Nullable Post post);

    public abstract void setPromotionList(@Nullable PromotionList promotionList);

    public abstract void setPromotionListActionsHandler(
        @Nullable PromotionListActionsHandler promotionListActionsHandler);

    public abstract void setShowAs(@Nullable PromotionListShowAsType showAs);

    @Nullable
    public Post getPost() {
        return mPost;
    }

    @Nullable
    public MediaPlayerServiceAccessor getMpAccessor() {
        return mMpAccessor;
    }

    @Nullable
    public PromotionList getPromotionList() {
        return mPromotionList;
    }

    @Nullable
    public PromotionListActionsHandler getPromotionListActionsHandler() {
        return mPromotionListActionsHandler;
    }

    @Nullable
    public PromotionListShowAsType getShowAs() {
        return mShowAs;
    }

    /**
     * Inflates into viewGroup with the default component, and attaches only when b is true.
     */
    @NonNull
    public static RvItemSimpleVideoBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimpleVideoBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean b, @Nullable Object obj) {
        return (RvItemSimpleVideoBinding) inflateInternal(layoutInflater, R.layout.rv_item_simple_video, viewGroup, b, obj);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static RvItemSimpleVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RvItemSimpleVideoBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable Object obj) {
        return (RvItemSimpleVideoBinding) inflateInternal(layoutInflater, R.layout.rv_item_simple_video, null, false, obj);
    }

    /**
     * Attaches to a view already inflated from rv_item_simple_video.
     */
    @NonNull
    public static RvItemSimpleVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component, and the cast assumes the view was inflated from this layout.
     */
    @NonNull
    @Deprecated
    public static RvItemSimpleVideoBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RvItemSimpleVideoBinding) bind(obj, view, R.layout.rv_item_simple_video);
    }
}
