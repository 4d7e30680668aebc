package com.selrovex.app.jobs

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.media.LocalMediaCategoriesFragment
import com.selrovex.app.view.media.LocalMediaFragment
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.service.DownloadService
import com.selrovex.core.service.DownloadServiceAccessor
import com.selrovex.core.type.DownloadStatus
import com.selrovex.core.util.FilePathUtils
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLog

/** Downloads and local media, run by taps from the app's start as alice. */
@RunWith(RobolectricTestRunner::class)
class LocalMediaJobsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var downloads: ServiceController<DownloadService>
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val db get() = GlobalContext.get().koin.get<AppDatabase>()
    private fun status() = GlobalContext.get().koin.get<DownloadServiceAccessor>().downloadStatus.value
    private fun track(title: String) = File(FilePathUtils.musicFolder + "$title.wav")

    /** Room refuses the main thread. */
    private fun <T> room(query: AppDatabase.() -> T): T = runBlocking(Dispatchers.IO) { db.query() }

    /** alice, who logged in earlier, starts the app with storage allowed; her profile shows her posts as detailed rows. */
    private fun start(): MainActivity {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        downloads = Robolectric.buildService(DownloadService::class.java).create()
        val activity = launchMainAs(backend, "alice", "secret123")
        tapTab(activity.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miProfile)
        awaitThat { shownId(activity, R.id.ivDetailedView) != null }
        tapId(activity, R.id.ivDetailedView)
        return activity
    }

    /** Android hands what the app started to the download service. */
    private fun deliverStartedServices() {
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == DownloadService::class.java.name }
            .forEach { downloads.withIntent(it).startCommand(0, 1) }
    }

    private fun shownId(activity: Activity, id: Int, root: View? = null) =
        (root?.let { listOf(it) } ?: windows(activity)).firstNotNullOfOrNull { r -> views(r).firstOrNull { it.id == id && it.isShown } }

    /** The list row that shows a text containing [text], scrolled to as a thumb would. */
    private fun row(activity: Activity, text: String): View {
        views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollToPosition(0) }
        settle(100)
        repeat(40) {
            views(activity.window.decorView).filter { it is TextView && it.isShown && it.text.contains(text) }
                .firstNotNullOfOrNull { found -> generateSequence(found) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
                ?.let { return it }
            views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }.forEach { it.scrollBy(0, 300) }
            settle(100)
        }
        throw AssertionError("no row with \"$text\": ${screenTexts(activity)}")
    }


    /** Types into the input of the shown dialog (the create-category dialog) and taps [button]. */
    private fun typeInDialog(activity: Activity, text: String, button: String) {
        val field = views(windows(activity).first()).first { it is EditText && it.isShown } as EditText
        field.setText(text)
        tap(activity, button)
    }

    private fun download(activity: Activity, caption: String, title: String) {
        tapId(activity, R.id.ivDownload, row(activity, caption))
        deliverStartedServices()
        awaitThat { room { downloadPostDao().findByFilename("$title.wav") } != null && status() == DownloadStatus.IDLE }
    }

    @Test
    fun aMusicPostIsDownloadedFromItsRowIntoTheDefaultCategory() {
        val activity = start()
        download(activity, "#indie #morning", "Morning Light")

        val served = backend.server.store.files[backend.server.store.posts.values.single { it.title == "Morning Light" }.media]!!.bytes
        assertArrayEquals(served, track("Morning Light").readBytes())
        assertEquals(listOf(track("Morning Light").path), MediaStoreProvider.rows.map { it.getAsString(MediaStore.Audio.Media.DATA) })
        assertEquals("___", room { downloadPostCategoryDao().findById(downloadPostDao().findByFilename("Morning Light.wav")!!.categoryId!!)!!.name })
        assertTrue(notifications.allNotifications.any { it.channelId == "${app.packageName}.Downloader" })
        // The row is local now: its download button starts nothing.
        tapId(activity, R.id.ivDownload, row(activity, "#indie #morning"))
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun aLongPressDownloadsIntoACreatedOrAChosenCategory() {
        val activity = start()
        shownId(activity, R.id.ivDownload, row(activity, "#indie #morning"))!!.performLongClick()
        awaitText(activity, activity.getString(R.string.add_new_category))
        tap(activity, activity.getString(R.string.add_new_category))
        awaitText(activity, activity.getString(R.string.create_category))
        typeInDialog(activity, "Road", activity.getString(R.string.create_category))
        // The download starts once Room has stored the new category.
        awaitThat { settle(100); shadowOf(app).peekNextStartedService() != null }
        deliverStartedServices()
        awaitThat { room { downloadPostDao().findByFilename("Morning Light.wav") } != null && status() == DownloadStatus.IDLE }

        shownId(activity, R.id.ivDownload, row(activity, "#indie #synth"))!!.performLongClick()
        awaitText(activity, "Road")
        tap(activity, "Road")
        deliverStartedServices()
        awaitThat { room { downloadPostDao().findByFilename("Night Drive.wav") } != null && status() == DownloadStatus.IDLE }
        val road = room { downloadPostCategoryDao().findByName("Road") }!!
        assertEquals(listOf("Morning Light.wav", "Night Drive.wav"), room { downloadPostDao().findAllByCategoryId(road.id) }.map { it.filename }.sorted())
        assertTrue(track("Night Drive").exists())
    }

    @Test
    fun oneDownloadAtATimeAndCancelFromTheNotification() {
        // The track's host sends some bytes, more a moment later, and then waits: the download is still running.
        val release = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                ex.sendResponseHeaders(200, 100_000)
                repeat(2) { ex.responseBody.write(ByteArray(8192)); ex.responseBody.flush(); Thread.sleep(300) }
                release.await(); ex.close()
            }
            start()
        }
        try {
            backend.server.store.posts.values.first { it.title == "Night Drive" }.media = "http://127.0.0.1:${slow.address.port}/night.wav"
            val activity = start()
            tapId(activity, R.id.ivDownload, row(activity, "#indie #synth"))
            deliverStartedServices()
            awaitThat { notifications.allNotifications.isNotEmpty() && status() == DownloadStatus.DOWNLOADING }
            // The progress goes to the notification and to the broadcast MainActivity listens to (and logs).
            awaitThat { ShadowLog.getLogsForTag("vusic_log").any { it.msg.startsWith("downloading: 16%") } }
            assertEquals(16, notifications.allNotifications.single().extras.getInt(android.app.Notification.EXTRA_PROGRESS))

            tapId(activity, R.id.ivDownload, row(activity, "#indie #morning"))
            assertEquals(activity.getString(R.string.another_file_is_downloading), lastToast())
            assertNull(shadowOf(app).nextStartedService)

            val cancel = notifications.allNotifications.single().actions.single().actionIntent
            downloads.withIntent(shadowOf(cancel).savedIntent).startCommand(0, 2)
            awaitThat { status() == DownloadStatus.CANCELED }
            assertTrue(notifications.allNotifications.isEmpty())
            assertFalse(track("Night Drive").exists())
            assertNull(room { downloadPostDao().findByFilename("Night Drive.wav") })
        } finally {
            release.countDown(); slow.stop(0)
        }
    }

    /** The profile header's downloads icon opens the local media categories. */
    private fun openLocalMedia(activity: MainActivity) {
        views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollToPosition(0) }
        settle(100)
        tapId(activity, R.id.ivDownloads)
        awaitThat { shown(activity) is LocalMediaCategoriesFragment }
        awaitText(activity, activity.getString(R.string.uncategorized))
    }

    @Test
    fun aCategoryIsCreatedWithACoverTakesATrackAndIsDeletedWithItsFiles() {
        val activity = start()
        download(activity, "#indie #morning", "Morning Light")
        openLocalMedia(activity)

        tap(activity, activity.getString(R.string.add_new))
        typeInDialog(activity, "Road trip", activity.getString(R.string.create_category))
        awaitThat { shownId(activity, R.id.ivCategoryImage) != null }
        tapId(activity, R.id.ivCategoryImage)
        pickInCropper(activity, Uri.fromFile(File.createTempFile("cover", ".png").apply { writeBytes(stubserver.Media.png(64, 48, 7)) }))
        tap(activity, activity.getString(R.string.label_save))
        // Opened again, the categories show the new one.
        awaitThat { shown(activity) is LocalMediaCategoriesFragment }
        activity.onBackPressed()
        openLocalMedia(activity)
        awaitText(activity, "Road trip")
        val cover = File(FilePathUtils.musicFolder + "Road trip.jpg")
        assertTrue(cover.exists())

        // The track moves from the uncategorized ones into the new category.
        tap(activity, activity.getString(R.string.uncategorized))
        awaitThat { shown(activity) is LocalMediaFragment }
        tapId(activity, R.id.ivActions, row(activity, "Morning Light"))
        tap(activity, activity.getString(R.string.change_category))
        tap(activity, "Road trip")
        awaitThat { views(activity.window.decorView).none { it.id == R.id.ivActions && it.isShown } }
        val road = room { downloadPostCategoryDao().findByName("Road trip") }!!
        awaitThat { room { downloadPostDao().findByFilename("Morning Light.wav") }?.categoryId == road.id }

        activity.onBackPressed()
        activity.onBackPressed()
        openLocalMedia(activity)
        awaitText(activity, "Road trip")
        shownView(activity, "Road trip").let { v -> generateSequence(v) { it.parent as? View }.first { it.isLongClickable }.performLongClick() }
        awaitText(activity, activity.getString(R.string.delete))
        tap(activity, activity.getString(R.string.delete))
        awaitThat { views(activity.window.decorView).none { it is TextView && it.isShown && it.text == "Road trip" } }
        awaitThat { !track("Morning Light").exists() && !cover.exists() }
        awaitThat { room { downloadPostCategoryDao().findByName("Road trip") } == null }
        assertTrue(room { downloadPostDao().findAll() }.isEmpty())
    }

    @Test
    fun localTracksPlayAsTheDownloadedQueueAreReorderedAndDeleted() {
        var activity = start()
        download(activity, "#indie #morning", "Morning Light")
        download(activity, "#indie #synth", "Night Drive")
        openLocalMedia(activity)
        tap(activity, activity.getString(R.string.uncategorized))
        awaitThat { shown(activity) is LocalMediaFragment }
        fun order() = views(activity.window.decorView.findViewById(R.id.rvLocalMedia)).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
            .filter { it == "Morning Light" || it == "Night Drive" }.distinct()
        awaitThat { order().size == 2 }
        val before = order()
        // Turned, the category's tracks stay in the list.
        activity = turnMain()
        awaitThat { shown(activity) is LocalMediaFragment }
        awaitThat { order() == before }

        // A tap plays the track, with the category's tracks as the DOWNLOADED queue.
        row(activity, "Night Drive").performClick()
        val mp = GlobalContext.get().koin.get<MediaPlayerServiceAccessor>()
        // (The stand-in player may skip on to the queue's next track at once.)
        awaitThat { mp.currentPlaylistType == MediaPlayerService.PlaylistTypes.DOWNLOADED && mp.playingItem.value?.isLocal == true }

        // A drag of the first row below the second, as the list's drag helper reports it.
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rvLocalMedia }
        (list.adapter as com.selrovex.app.view.adapter.helper.RvItemTouchListener).onItemMove(0, 1)
        settle(300)
        activity.onBackPressed()
        activity.onBackPressed()
        openLocalMedia(activity)
        tap(activity, activity.getString(R.string.uncategorized))
        awaitThat { order().size == 2 }
        assertEquals(before.reversed(), order())

        tapId(activity, R.id.ivActions, row(activity, "Night Drive"))
        tap(activity, activity.getString(R.string.delete))
        awaitThat { order() == listOf("Morning Light") }
        awaitThat { !track("Night Drive").exists() }
        awaitThat { MediaStoreProvider.rows.size == 1 }
        assertNull(room { downloadPostDao().findByFilename("Night Drive.wav") })
        assertEquals(listOf(track("Morning Light").path), MediaStoreProvider.rows.map { it.getAsString(MediaStore.Audio.Media.DATA) })
    }

    private fun shownView(activity: Activity, text: String) = views(activity.window.decorView).first { it is TextView && it.isShown && it.text == text }
}

/** Android's MediaStore provider, which Robolectric lacks: audio rows in memory. */
class MediaStoreProvider : ContentProvider() {
    companion object { val rows = mutableListOf<ContentValues>() }

    override fun onCreate(): Boolean { rows.clear(); return true }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = (rows.maxOfOrNull { it.getAsLong(MediaStore.Audio.Media._ID) } ?: 0) + 1
        rows.add(ContentValues(values).apply { put(MediaStore.Audio.Media._ID, id); put(MediaStore.Audio.Media.DATE_MODIFIED, id) })
        return ContentUris.withAppendedId(uri, id)
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val prefix = selectionArgs?.firstOrNull()?.removeSuffix("%") ?: ""
        val cursor = MatrixCursor(projection)
        rows.filter { it.getAsString(MediaStore.Audio.Media.DATA).startsWith(prefix) }.sortedByDescending { it.getAsLong(MediaStore.Audio.Media.DATE_MODIFIED) }
            .forEach { row -> cursor.addRow(projection!!.map { row.get(it) }) }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        val id = ContentUris.parseId(uri)
        return if (rows.removeIf { it.getAsLong(MediaStore.Audio.Media._ID) == id }) 1 else 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
