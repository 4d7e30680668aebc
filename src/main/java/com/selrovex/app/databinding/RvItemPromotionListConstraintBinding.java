/*
 * Holds the view fields and the promotionList variable for the rv_item_promotion_list_constraint
 * layout. Its static factories inflate that layout or bind an existing view and return the binding
 * for it. A subclass supplies setPromotionList and the code that pushes the list into the views.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovex.app.R;
import com.selrovex.core.api.PromotionList;

public abstract class RvItemPromotionListConstraintBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBackground;
    @NonNull
    public final RecyclerView rvPromotionListItems;
    @NonNull
    public final Space sSeparator;
    @NonNull
    public final AppCompatTextView tvPromotionListTitle;

    protected RvItemPromotionListConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivBackground
        , RecyclerView rvPromotionListItems
        , Space sSeparator
        , AppCompatTextView tvPromotionListTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.rvPromotionListItems = rvPromotionListItems;
        this.sSeparator = sSeparator;
        this.tvPromotionListTitle = tvPromotionListTitle;
    }

    /**
     * The concrete subclass stores the list, marks it dirty and requests a rebind.
     */
    public abstract void setPromotionList(@Nullable PromotionList promotionList);

    @Nullable
    public PromotionList getPromotionList() {
        return mPromotionList;
    }

    @Bindable
    @Nullable
    protected PromotionList mPromotionList;

    @NonNull
    public static RvItemPromotionListConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component delegate with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPromotionListConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into a binding; attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.<RvItemPromotionListConstraintBinding>inflateInternal(inflater, R.layout.rv_item_promotion_list_constraint, root, attachToRoot, component);
    }
    @NonNull
    public static RvItemPromotionListConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPromotionListConstraintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is returned detached.
        return ViewDataBinding.<RvItemPromotionListConstraintBinding>inflateInternal(inflater, R.layout.rv_item_promotion_list_constraint, null, false, component);
    }
    @NonNull
    public static RvItemPromotionListConstraintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RvItemPromotionListConstraintBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view using this layout's id, cast to this binding type.
        return (RvItemPromotionListConstraintBinding)bind(component, view, R.layout.rv_item_promotion_list_constraint);
    }
}
