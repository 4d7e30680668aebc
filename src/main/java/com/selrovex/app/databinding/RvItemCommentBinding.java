/*
 * Declares the binding contract for the rv_item_comment layout. It exposes six views as final
 * fields and holds three bindable variables: the comment, a text-link click listener and a
 * per-item handler. Each variable has an abstract setter and a getter that returns the stored
 * field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.rv_item_comment, while bind wraps a view tree that already exists.
 * RvItemCommentBindingImpl supplies the setters and the view updates.
 */
package com.selrovex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovex.app.R;
import com.selrovex.app.view.CommentsFragment;
import com.selrovex.core.api.Comment;
import com.selrovex.core.listener.TextLinkClickListener;

public abstract class RvItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvCommentText;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Holds an AppCompatImageView, unlike the text views beside it; the subclass shows or hides it
   * for each comment.
   */
  @NonNull
  public final AppCompatImageView tvDeleteComment;

  @NonNull
  public final AppCompatTextView tvReplyToComment;

  @NonNull
  public final AppCompatTextView tvReportComment;

  /**
   * Backing fields for the bindable variables. The getters and the subclass read them during a
   * rebind, and each stays null until its setter runs.
   */
  @Bindable
  protected Comment mComment;

  @Bindable
  protected TextLinkClickListener mTextClickListener;

  @Bindable
  protected CommentsFragment.CommentItemHandler mCommentHandler;

  /**
   * Receives views that the caller has already located; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected RvItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar, AppCompatTextView tvCommentText, AppCompatTextView tvDate,
      AppCompatImageView tvDeleteComment, AppCompatTextView tvReplyToComment,
      AppCompatTextView tvReportComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCommentText = tvCommentText;
    this.tvDate = tvDate;
    this.tvDeleteComment = tvDeleteComment;
    this.tvReplyToComment = tvReplyToComment;
    this.tvReportComment = tvReportComment;
  }

  /**
   * Abstract so the subclass can mark which variable changed and schedule a rebind, not just store
   * the value.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  public abstract void setTextClickListener(@Nullable TextLinkClickListener textClickListener);

  @Nullable
  public TextLinkClickListener getTextClickListener() {
    return mTextClickListener;
  }

  public abstract void setCommentHandler(
      @Nullable CommentsFragment.CommentItemHandler commentHandler);

  @Nullable
  public CommentsFragment.CommentItemHandler getCommentHandler() {
    return mCommentHandler;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RvItemCommentBinding)ViewDataBinding.<RvItemCommentBinding>inflateInternal(inflater, R.layout.rv_item_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned view is detached for the caller
   * to place.
   */
  @NonNull
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RvItemCommentBinding)ViewDataBinding.<RvItemCommentBinding>inflateInternal(inflater, R.layout.rv_item_comment, null, false, component);
  }

  /**
   * Wraps an rv_item_comment view that is already inflated, instead of inflating a new one.
   */
  public static RvItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemCommentBinding)bind(component, view, R.layout.rv_item_comment);
  }
}
