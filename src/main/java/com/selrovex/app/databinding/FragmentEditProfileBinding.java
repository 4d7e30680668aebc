/*
 * Declares the binding type for the edit-profile layout: fourteen non-null view references, and
 * two bindable variables, a handler object and an avatar view model, whose setters a concrete
 * subclass must supply. The static inflate and bind methods either inflate that layout or attach
 * to an already inflated view, returning this type; the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.setting.EditProfileFragment;
import com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel;

/**
 * Callers hold this type; a subclass that implements both setters does the actual binding.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextUsername;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final LinearLayout linearLayoutContactInformation;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final RadioGroup radioGroupGender;

  @NonNull
  public final AppCompatEditText textViewBio;

  @NonNull
  public final TextView textViewChangeProfilePhoto;

  @NonNull
  public final AppCompatTextView textViewContactInformationText;

  @NonNull
  public final AppCompatEditText textViewEmail;

  @NonNull
  public final AppCompatTextView textViewGender;

  @NonNull
  public final AppCompatEditText textViewMobile;

  @NonNull
  public final AppCompatEditText textViewName;

  @NonNull
  public final AppCompatTextView textViewPersonalInfo;

  @NonNull
  public final AppCompatTextView textViewUsername;

  /**
   * Read back through getHandlers; only the subclass's setHandlers assigns it.
   */
  @Bindable
  protected EditProfileFragment.Handlers mHandlers;

  /**
   * Read back through getVm; only the subclass's setVm assigns it.
   */
  @Bindable
  protected EditProfileSelectAvatarViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * register; the views arrive already found and are stored unchanged.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editTextUsername, AppCompatImageView ivAvatar,
      LinearLayout linearLayoutContactInformation, AppCompatButton login,
      RadioGroup radioGroupGender, AppCompatEditText textViewBio, TextView textViewChangeProfilePhoto,
      AppCompatTextView textViewContactInformationText, AppCompatEditText textViewEmail,
      AppCompatTextView textViewGender, AppCompatEditText textViewMobile,
      AppCompatEditText textViewName, AppCompatTextView textViewPersonalInfo,
      AppCompatTextView textViewUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextUsername = editTextUsername;
    this.ivAvatar = ivAvatar;
    this.linearLayoutContactInformation = linearLayoutContactInformation;
    this.login = login;
    this.radioGroupGender = radioGroupGender;
    this.textViewBio = textViewBio;
    this.textViewChangeProfilePhoto = textViewChangeProfilePhoto;
    this.textViewContactInformationText = textViewContactInformationText;
    this.textViewEmail = textViewEmail;
    this.textViewGender = textViewGender;
    this.textViewMobile = textViewMobile;
    this.textViewName = textViewName;
    this.textViewPersonalInfo = textViewPersonalInfo;
    this.textViewUsername = textViewUsername;
  }

  /**
   * The subclass must store the value in mHandlers so that getHandlers returns it.
   */
  public abstract void setHandlers(@Nullable EditProfileFragment.Handlers handlers);

  @Nullable
  public EditProfileFragment.Handlers getHandlers() {
    return mHandlers;
  }

  /**
   * The subclass must store the value in mVm so that getVm returns it.
   */
  public abstract void setVm(@Nullable EditProfileSelectAvatarViewModel vm);

  @Nullable
  public EditProfileSelectAvatarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument form with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_edit_profile into root, attaching only if attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the views are inflated without a parent and left unattached.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against R.layout.fragment_edit_profile and casts it to
    // this type.
    return (FragmentEditProfileBinding) bind(component, view, R.layout.fragment_edit_profile);
  }
}
