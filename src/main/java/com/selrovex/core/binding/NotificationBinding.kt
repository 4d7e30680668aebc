/*
 * Data-binding adapters that render a notification row from the runtime type of its notifiable:
 * the actor's avatar, the related post's thumbnail, a styled message line and the visibility of
 * the follow-request actions. Each adapter branches on the same notifiable types (Like, Comment,
 * Follow, SentPost, AdminNotification) and reads the acting user or the post from whichever one it
 * is. The adapters keep no shared state, so the order in which binding runs them does not matter.
 * isFollowRequest is used by both the text adapter and the visibility adapter, so a pending Follow
 * both moves the message onto its own line and shows the view bound to
 * followRequestActionsVisibility.
 */
package com.selrovex.core.binding

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.selrovex.core.R
import com.selrovex.core.api.AdminNotification
import com.selrovex.core.api.Comment
import com.selrovex.core.api.Follow
import com.selrovex.core.api.Like
import com.selrovex.core.api.Notification
import com.selrovex.core.api.SentPost
import com.selrovex.core.config.GlideApp

/**
 * Loads the avatar of whoever triggered the notification, cropped to a circle and with the fetched
 * source data cached on disk. The user field it reads depends on the type: user for Like and
 * Comment, follower for Follow, and senderUser for SentPost.
 */
@BindingAdapter("notifierUserImage")
fun setNotifierUserImage(imageView: AppCompatImageView, notification: Notification) {
    // An AdminNotification without a user, and any other notifiable type, falls back to the
    // bundled img_avatar drawable. The final branch skips disk caching for that local resource.
    when (notification.notifiable) {
        is Like -> GlideApp.with(imageView).load((notification.notifiable as Like).user.avatar)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView)
        is Comment -> GlideApp.with(imageView).load((notification.notifiable as Comment).user.avatar)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView)
        is Follow -> GlideApp.with(imageView).load((notification.notifiable as Follow).follower.avatar)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView)
        is SentPost -> GlideApp.with(imageView).load((notification.notifiable as SentPost).senderUser.avatar)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(imageView)
        is AdminNotification ->
            GlideApp.with(imageView).load(if ((notification.notifiable as AdminNotification).user != null)
                (notification.notifiable as AdminNotification).user!!.avatar
            else R.drawable.img_avatar)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .into(imageView)
        else -> GlideApp.with(imageView).load(R.drawable.img_avatar)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                .into(imageView)
    }
}

/**
 * Shows the related post's image for Like, Comment, SentPost and any AdminNotification that has a
 * post, and hides the view otherwise, so Follow notifications never show a thumbnail.
 */
@BindingAdapter("notificationImage")
fun setNotificationImage(imageView: AppCompatImageView, notification: Notification) {
    // Reset to visible first because visibility persists on the view: a view hidden by an earlier
    // binding with no post would otherwise stay gone after it is bound to one that has a post.
    imageView.visibility = View.VISIBLE
    when {
        notification.notifiable is Like ->
            GlideApp.with(imageView).load((notification.notifiable as Like).post.image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .into(imageView)
        // The post is read with a safe call, so the model passed to Glide can be null, and the
        // view stays visible in that case.
        notification.notifiable is Comment ->
            GlideApp.with(imageView).load((notification.notifiable as Comment).post?.image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .into(imageView)
        notification.notifiable is SentPost ->
            GlideApp.with(imageView).load((notification.notifiable as SentPost).post.image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .into(imageView)
        // The null check in this condition is what lets the !! below hold; an AdminNotification
        // without a post falls through to the hiding branch.
        notification.notifiable is AdminNotification && (notification.notifiable as AdminNotification).post != null   ->
            GlideApp.with(imageView).load((notification.notifiable as AdminNotification).post!!.image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .dontAnimate()
                    .into(imageView)
        else -> imageView.visibility = View.GONE
    }
}

/**
 * Builds one spannable line: the actor's username in bold, then the notification text and any
 * extra text in a gray color, with the part after the main text drawn slightly smaller.
 */
@BindingAdapter("notificationText")
fun setNotificationText(textView: AppCompatTextView, notification: Notification) {
    val color = ContextCompat.getColor(textView.context, R.color.grayLight)
    // The username is empty for an AdminNotification without a user and for unknown types; the
    // bold span then covers zero characters.
    val username = when (notification.notifiable) {
        is Like -> (notification.notifiable as Like).user.username
        is Comment -> (notification.notifiable as Comment).user.username
        is Follow -> (notification.notifiable as Follow).follower.username
        is SentPost -> (notification.notifiable as SentPost).senderUser.username
        is AdminNotification -> {
            (notification.notifiable as AdminNotification).user?.username ?: ""
        }
        else -> ""
    }
    // A colon separates the extra text. When there is none this is empty, but the space before it
    // in the template remains, so the line ends with a trailing space.
    val extraString = if (notification.extraText != null) ": ${notification.extraText}" else ""
    // A pending follow request puts the text on a new line under the username. The newline takes
    // the place of the single space, so the offsets computed below from the space-separated form
    // line up in both layouts.
    val text = if (isFollowRequest(notification))
        SpannableString("$username\n${notification.text} $extraString")
    else
        SpannableString("$username ${notification.text} $extraString")
    // Example: username "ana", text "liked your post" and extraText "nice" give "ana liked your
    // post : nice". "ana liked your post" has length 19, so characters 19 to 26, " : nice", are
    // drawn at 90% size.
    text.setSpan(RelativeSizeSpan(0.9f), "$username ${notification.text}".length, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(StyleSpan(Typeface.BOLD), 0, username.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The gray color covers everything after the username, including the separator and the extra
    // text.
    text.setSpan(ForegroundColorSpan(color), username.length, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.text = text
}

/**
 * Shows the view only for a Follow that is not yet accepted, which is the same condition that
 * splits the message line in setNotificationText.
 */
@BindingAdapter("followRequestActionsVisibility")
fun setFollowRequestActionsVisibility(view: View, notification: Notification) {
    view.visibility = if (isFollowRequest(notification)) View.VISIBLE else View.GONE
}

/**
 * True only for a Follow whose isAccepted is false; every other notifiable type yields false.
 */
fun isFollowRequest(notification: Notification): Boolean {
    return notification.notifiable is Follow && !(notification.notifiable as Follow)
            .isAccepted
}
