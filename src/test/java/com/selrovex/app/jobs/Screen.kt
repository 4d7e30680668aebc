package com.selrovex.app.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.util.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What a user does with the screen: read what it shows, tap a text or a view, type into a field. */

/** The windows a user sees, the topmost first: the shown dialogs (sheets included), then the activity. */
internal fun windows(activity: Activity): List<View> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() + activity.window.decorView

/** Everything the screen shows now, dialogs first. */
internal fun screenTexts(activity: Activity): List<String> =
    windows(activity).flatMap { texts(it) }.filter { it.isNotBlank() }

/** Waits until the screen shows [text]; fails with what it shows instead. */
internal fun awaitText(activity: Activity, text: String) = try {
    awaitThat { screenTexts(activity).any { it == text } }
} catch (e: IllegalStateException) {
    throw AssertionError("\"$text\" not shown; the screen shows: ${screenTexts(activity)}")
}

/** Taps the topmost shown view that reads [text], as a finger on it would (the nearest view that listens). */
internal fun tap(activity: Activity, text: String) {
    val found = windows(activity).firstNotNullOfOrNull { root ->
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
    } ?: throw AssertionError("no \"$text\" on screen: ${screenTexts(activity)}")
    click(found)
}

/** Taps the topmost shown view with the id [id] (inside [within] when given, such as a list row). */
internal fun tapId(activity: Activity, id: Int, within: View? = null) {
    val roots = within?.let { listOf(it) } ?: windows(activity)
    val found = roots.firstNotNullOfOrNull { root -> views(root).firstOrNull { it.id == id && it.isShown } }
        ?: throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} on screen: ${screenTexts(activity)}")
    click(found)
}

/** Types [text] into the shown field with the id [id], replacing what it held. */
internal fun type(activity: Activity, id: Int, text: String) {
    val field = windows(activity).firstNotNullOfOrNull { root -> views(root).firstOrNull { it.id == id && it.isShown } } as? EditText
        ?: throw AssertionError("no field ${activity.resources.getResourceEntryName(id)} on screen")
    field.requestFocus()
    field.setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The text of the last toast the app showed (its toasts are custom views). */
internal fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastText)?.text?.toString()

/** Waits until the last toast reads [text]; fails with the last one instead. */
internal fun awaitToast(text: String) = try {
    awaitThat { lastToast() == text }
} catch (e: IllegalStateException) {
    throw AssertionError("toast \"$text\" not shown; the last one: ${lastToast()}")
}

/** The cropper the app started: the user picks [picture] in the system picker and the crop comes back. */
internal fun pickInCropper(activity: Activity, picture: Uri) {
    val request = shadowOf(activity).nextStartedActivityForResult
    assertEquals(CropImageActivity::class.java.name, request.intent.component!!.className)
    val cropper = Robolectric.buildActivity(CropImageActivity::class.java, request.intent).setup().get()
    shadowOf(cropper).receiveResult(shadowOf(cropper).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
    shadowOf(activity).receiveResult(request.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
    settle()
}

/** The activity that [from] started, as Android starts it. */
internal fun follow(from: Activity): Activity {
    val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
}

private fun click(view: View) {
    var v: View? = view
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: view).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** A user who logged in earlier: the session the login screen stored, the language already chosen. */
internal fun loggedIn(username: String, password: String) {
    LoginViewModel().run {
        this.username = username; this.password = password
        login(); apiResponse.await()
    }
    check(SharedPrefHelper.isLoggedIn()) { "$username could not log in" }
    SharedPrefHelper.setAskedForUserLocale(true)
}

/** Starts the app as [username] who logged in earlier, from the launcher. */
internal fun launchMainAs(backend: Backend, username: String, password: String): MainActivity {
    loggedIn(username, password)
    return launchMain(backend)
}

/** A finger pulling the list down from its top and letting go. */
internal fun pullDown(layout: SwipeRefreshLayout) {
    val t = SystemClock.uptimeMillis()
    val x = layout.width / 2f
    fun event(action: Int, y: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0)
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 10f))
    for (y in 1..20) layout.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 10f + y * 40))
    layout.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 810f))
    // On a device the spinner's animation ends as frames are drawn, and its end starts the refresh;
    // Robolectric draws no frames, so the animation's end is delivered here.
    val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.first { it is ImageView }
    View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    settle(1000)
}
