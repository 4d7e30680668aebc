package com.selrovex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.view.MainActivity
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.selrovex.app.jobs.Backend

/**
 * The start command (README): launches MainActivity from the manifest under Robolectric, the app's
 * host here, against the stand-in backend; prints what the first screen shows and writes a
 * screenshot to target/screenshot.png. Not a test: Surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val backend = Backend()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        repeat(50) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}, title: ${activity.title}")
        activity.findViewById<BottomNavigationView?>(R.id.bnvMain)?.let { nav ->
            println("Bottom navigation: " + (0 until nav.menu.size()).joinToString { i ->
                nav.menu.getItem(i).title.toString() + if (nav.menu.getItem(i).isChecked) " (selected)" else "" })
        }
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
