/*
 * Extension helpers that activities and fragments use for user feedback and navigation. toast
 * inflates a custom layout and shows it for a long duration near the bottom of the screen.
 * showApiMessageIfNeed toasts the first API message only for ERROR or NOTICE responses, and
 * doApiResponseOperationIfNeed also opens the login dialog on NEED_LOGIN. pushFragment and
 * popFragment forward to the host activity only when it implements FragmentNavigation, and they
 * report whether they did. The remaining helpers vibrate the device briefly and show an options
 * dialog for creating a category.
 */
package com.selrovex.app.extenions

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selrovex.app.R
import com.selrovex.app.view.FragmentNavigation
import com.selrovex.app.view.dialog.LoginDialog
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.ui.OptionsListDialogFragment

fun Activity.toast(message: String) {
    val inflater = layoutInflater
    // The root is inflated without a parent because the toast's own window hosts it.
    val layout = inflater.inflate(R.layout.toast_layout, null)
    val tvToastText = layout.findViewById<TextView>(R.id.tvToastText)
    tvToastText.text = message
    val toast = Toast(this)
    // Anchored to the bottom edge and raised 200 pixels from it.
    toast.setGravity(Gravity.BOTTOM, 0, 200)
    toast.duration = Toast.LENGTH_LONG
    toast.view = layout
    toast.show()
}

fun Fragment.toast(message: String) {
    val inflater = layoutInflater
    val layout = inflater.inflate(R.layout.toast_layout, null)
    val tvToastText = layout.findViewById<TextView>(R.id.tvToastText)
    tvToastText.text = message
    val toast = Toast(activity)
    toast.setGravity(Gravity.BOTTOM, 0, 200)
    toast.duration = Toast.LENGTH_LONG
    toast.view = layout
    toast.show()
}

/**
 * @param duration in milliseconds
 */
fun Fragment.vibratePhone(duration: Long = 10) {
    // This is null when the fragment has no context or the service is not a Vibrator; each safe
    // call below then does nothing.
    val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

    // API 26 and higher take a VibrationEffect, while older releases use the plain millisecond
    // overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        v?.vibrate(
            VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE)
        )
    } else {
        @Suppress("DEPRECATION")
        v?.vibrate(duration)
    }
}

fun Fragment.doApiResponseOperationIfNeed(apiResponse: ApiResponse<*>) {
    this.showApiMessageIfNeed(apiResponse)

    // NEED_LOGIN is neither ERROR nor NOTICE, so such a response opens the login dialog without
    // showing a toast.
    if (apiResponse.status == ApiResponseStatus.NEED_LOGIN) {
        this.gotoLogin()
    }
}

fun Fragment.pushFragment(fragment: Fragment): Boolean {
    // Returns false and does nothing when the host activity is null or does not implement
    // FragmentNavigation.
    return if (activity is FragmentNavigation) {
        (activity as FragmentNavigation).pushFragment(fragment)
        true
    } else false
}

fun Fragment.popFragment(): Boolean {
    return if (activity is FragmentNavigation) {
        (activity as FragmentNavigation).popFragment()
        true
    } else false
}

fun Fragment.gotoLogin() {
    // No dialog is shown while the fragment is detached from an activity.
    activity?.let { LoginDialog(it).show() }
}

fun Fragment.showCreateCategoryDialog() {
    // The list order sets the dialog's layout: a header, then a title input, then a bold action
    // item.
    val optionMenuItems = arrayListOf(
        OptionMenuItem(
            title = getString(R.string.create_your_category),
            type = OptionMenuType.HEADER
        ),
        OptionMenuItem(
            title = getString(R.string.category_title),
            type = OptionMenuType.INPUT
        ),
        OptionMenuItem(
            title = getString(R.string.create_category),
            type = OptionMenuType.ITEM,
            isBold = true
        )
    )

    val filterOptionMenuListDialogFragment =
        OptionsListDialogFragment.newInstance(optionMenuItems)
    // The dialog is shown through the child fragment manager, which ties it to this fragment; no
    // tag is given.
    filterOptionMenuListDialogFragment.show(this.childFragmentManager, null)
}

fun Fragment.showApiMessageIfNeed(apiResponse: ApiResponse<*>) {
    // Any other status, including NEED_LOGIN, shows nothing here.
    if (apiResponse.status == ApiResponseStatus.ERROR || apiResponse.status == ApiResponseStatus.NOTICE) {
        toast(ApiHelper.getFirstApiMessage(apiResponse))
    }
}

fun Activity.showApiMessageIfNeed(apiResponse: ApiResponse<*>) {
    // Same rule as the Fragment version, but the toast is built from this Activity.
    if (apiResponse.status == ApiResponseStatus.ERROR || apiResponse.status == ApiResponseStatus.NOTICE) {
        toast(ApiHelper.getFirstApiMessage(apiResponse))
    }
}
