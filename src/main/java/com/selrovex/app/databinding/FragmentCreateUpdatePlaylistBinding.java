/*
 * Abstract binding for the create-or-update playlist layout. It exposes eleven views as public
 * final fields, assigned once in the constructor, plus two bindable variables: an image-selection
 * handler and a CreateUpdatePlaylistViewModel. The concrete subclass supplies the views through
 * the constructor and implements the two abstract setters. Every static inflate and bind overload
 * resolves to R.layout.fragment_create_update_playlist, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.CreateUpdatePlaylistFragment;
import com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel;

public abstract class FragmentCreateUpdatePlaylistBinding extends ViewDataBinding {

    /**
     * Callers can reach these views directly without findViewById; they are never reassigned after
     * construction.
     */
    public final AppCompatButton btnCreate;
    public final AppCompatEditText etCaption;
    public final AppCompatImageView imageViewBackButton;
    public final AppCompatImageView ivPlaylistImage;
    public final SwitchCompat swIsPrivate;
    public final AppCompatTextView txtPrivate;
    public final AppCompatTextView txtPublic;
    public final AppCompatTextView txtSlash;
    public final AppCompatTextView txtTitle;
    public final View viewDivider;
    public final View viewDivider2;

    @Bindable
    protected CreateUpdatePlaylistFragment.SelectPlaylistImageHandler mSelectPlaylistImageHandler;
    @Bindable
    protected CreateUpdatePlaylistViewModel mVm;

    protected FragmentCreateUpdatePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  AppCompatButton btnCreate, AppCompatEditText etCaption,
                                                  AppCompatImageView imageViewBackButton, AppCompatImageView ivPlaylistImage,
                                                  SwitchCompat swIsPrivate, AppCompatTextView txtPrivate, AppCompatTextView txtPublic,
                                                  AppCompatTextView txtSlash, AppCompatTextView txtTitle, View viewDivider,
                                                  View viewDivider2) {
        // The superclass records the component, root and observed-field count before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.etCaption = etCaption;
        this.imageViewBackButton = imageViewBackButton;
        this.ivPlaylistImage = ivPlaylistImage;
        this.swIsPrivate = swIsPrivate;
        this.txtPrivate = txtPrivate;
        this.txtPublic = txtPublic;
        this.txtSlash = txtSlash;
        this.txtTitle = txtTitle;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Implemented by the concrete binding, which also updates this field.
     */
    public abstract void setSelectPlaylistImageHandler(@Nullable CreateUpdatePlaylistFragment.SelectPlaylistImageHandler SelectPlaylistImageHandler);

    @Nullable
    public CreateUpdatePlaylistFragment.SelectPlaylistImageHandler getSelectPlaylistImageHandler() {
        return mSelectPlaylistImageHandler;
    }

    public abstract void setVm(@Nullable CreateUpdatePlaylistViewModel Vm);

    @Nullable
    public CreateUpdatePlaylistViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCreateUpdatePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateUpdatePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the playlist layout under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragmentCreateUpdatePlaylistBinding>inflateInternal(inflater, R.layout.fragment_create_update_playlist, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCreateUpdatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateUpdatePlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<FragmentCreateUpdatePlaylistBinding>inflateInternal(inflater, R.layout.fragment_create_update_playlist, null, false, component);
    }

    public static FragmentCreateUpdatePlaylistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateUpdatePlaylistBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast holds because the layout id is fixed to this layout.
        return (FragmentCreateUpdatePlaylistBinding)bind(component, view, R.layout.fragment_create_update_playlist);
    }
}
