package com.selrovex.app.jobs

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import com.selrovex.app.R
import com.selrovex.app.repository.PostsRepository
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.PostBaseFragment
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.app.viewmodel.media.LocalMediaViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.database.entity.DownloadedPostCategory
import com.selrovex.core.media.MediaPlayerService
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LocalMediaJobsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var downloads: ServiceController<DownloadService>
    private lateinit var hotlist: PostBaseFragment

    /** Logs alice in, starts MainActivity as a user would, with storage allowed and MediaStore answering. */
    private fun startApp() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        LoginViewModel().run { username = "alice"; password = "secret123"; login(); apiResponse.await() }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Android binds and starts one and the same DownloadService.
        downloads = Robolectric.buildService(DownloadService::class.java).create()
        val intent = Intent(app, DownloadService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, DownloadService::class.java), downloads.get().onBind(intent))
        backend.serveBindings(MediaPlayerService::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        hotlist = activity.supportFragmentManager.fragments.filterIsInstance<PostBaseFragment>().first()
    }

    private fun post(title: String): Post {
        val id = backend.server.store.posts.values.first { it.title == title }.id
        return runBlocking { PostsRepository().getPost(id) }.data!!
    }

    /** Android hands what the app started to the running service. */
    private fun deliverStartedServices() {
        while (true) downloads.withIntent(shadowOf(app).nextStartedService ?: return).startCommand(0, 1)
    }

    private fun download(title: String): Post {
        val post = post(title)
        hotlist.Handler().download(post)
        deliverStartedServices()
        val local = hotlist.vm.updatedPost.await { it.id == post.id && it.isLocal }
        awaitThat { status() == DownloadStatus.IDLE }
        return local
    }

    private fun status(): DownloadStatus? = GlobalContext.get().koin.get<DownloadServiceAccessor>().downloadStatus.value

    /** Room refuses the main thread. */
    private fun <T> room(query: AppDatabase.() -> T): T = runBlocking(Dispatchers.IO) { db.query() }

    private val db get() = GlobalContext.get().koin.get<AppDatabase>()

    @Test
    fun downloadingAMusicPostStoresItLocally() {
        startApp()
        val track = download("Morning Light")

        val music = track.postable as PostTypeMusic
        val file = File(FilePathUtils.musicFolder + "Morning Light.wav")
        assertEquals(file.path, music.filename)
        val served = backend.server.store.files[backend.server.store.posts[track.id]!!.media]!!.bytes
        assertArrayEquals(served, file.readBytes())
        assertEquals(track.id, room { downloadPostDao().findByFilename("Morning Light.wav") }!!.id)
        assertEquals(listOf(file.path), MediaStoreProvider.rows.map { it.getAsString(MediaStore.Audio.Media.DATA) })
    }

    @Test
    fun oneDownloadAtATimeAndCancelFromTheNotification() {
        // The track's host sends the first bytes and then waits, so the download is still running.
        val release = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                ex.sendResponseHeaders(200, 100_000)
                ex.responseBody.write(ByteArray(8192)); ex.responseBody.flush()
                release.await(); ex.close()
            }
            start()
        }
        try {
            backend.server.store.posts.values.first { it.title == "Night Drive" }.media = "http://127.0.0.1:${slow.address.port}/night.wav"
            startApp()
            hotlist.Handler().download(post("Night Drive"))
            deliverStartedServices()
            val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            awaitThat { notifications.allNotifications.isNotEmpty() }
            awaitThat { status() == DownloadStatus.DOWNLOADING }

            hotlist.Handler().download(post("Morning Light"))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(app.getString(R.string.another_file_is_downloading), ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(R.id.tvToastText).text.toString())
            assertNull(shadowOf(app).nextStartedService)

            val cancel = notifications.allNotifications.single().actions.single().actionIntent
            downloads.withIntent(shadowOf(cancel).savedIntent).startCommand(0, 2)
            awaitThat { status() == DownloadStatus.CANCELED }
            assertTrue(notifications.allNotifications.isEmpty())
            assertFalse(File(FilePathUtils.musicFolder + "Night Drive.wav").exists())
            assertNull(room { downloadPostDao().findByFilename("Night Drive.wav") })
        } finally {
            release.countDown(); slow.stop(0)
        }
    }

    @Test
    fun localMediaCategoriesCreateMoveReorderAndDelete() {
        startApp()
        val morning = download("Morning Light")
        download("Night Drive")
        val vm = LocalMediaViewModel()
        fun categories(): List<DownloadedPostCategory> {
            vm.loadCategories()
            val loaded = vm.categories!!.await()
            vm.getLocalMusics(loaded)
            return vm.posts.await { it === loaded }
        }
        fun titles(c: DownloadedPostCategory) = c.posts.map { (it.postable as PostTypeMusic).originalFilename }

        vm.addNewCategory("Road trip")
        awaitThat { room { downloadPostCategoryDao().existByName("Road trip") } }
        var all = categories()
        assertEquals(listOf("___", "Road trip"), all.map { it.name })
        assertEquals(listOf("Night Drive.wav", "Morning Light.wav"), titles(all[0]))

        // reorder: the newest download goes below the other one
        vm.changePosition(all[0].posts[0], 1)
        all = categories()
        assertEquals(listOf("Morning Light.wav", "Night Drive.wav"), titles(all[0]))

        vm.changeCategory("Road trip", "Night Drive.wav")
        all = categories()
        assertEquals(listOf("Morning Light.wav"), titles(all[0]))
        assertEquals(listOf("Night Drive.wav"), titles(all[1]))

        vm.deleteMusic(all[0].posts.single())
        vm.deleteCategory(all[1])
        all = categories()
        assertEquals(listOf("___"), all.map { it.name })
        assertTrue(all[0].posts.isEmpty())
        assertFalse(File((morning.postable as PostTypeMusic).filename).exists())
        assertFalse(File(FilePathUtils.musicFolder + "Night Drive.wav").exists())
        assertTrue(MediaStoreProvider.rows.isEmpty())
        assertTrue(room { downloadPostDao().findAll() }.isEmpty())
    }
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
