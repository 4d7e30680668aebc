package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;

/**
 * Binding for fragment_local_media: the list of the downloaded posts of one category.
 */
public abstract class FragmentLocalMediaBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLocalMedia;

  protected FragmentLocalMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLocalMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLocalMedia = rvLocalMedia;
  }

  @NonNull
  public static FragmentLocalMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalMediaBinding>inflateInternal(inflater, R.layout.fragment_local_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocalMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalMediaBinding>inflateInternal(inflater, R.layout.fragment_local_media, null, false, component);
  }

  public static FragmentLocalMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocalMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocalMediaBinding)bind(component, view, R.layout.fragment_local_media);
  }
}
