package com.selrovex.app.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.UploadPostFragment
import com.selrovex.app.view.dialog.LoginDialog
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.util.SharedPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import stubserver.Media
import stubserver.PostRec

/** The upload entry and uploading music, podcasts, images with a voice, shared files and URLs. */
@RunWith(RobolectricTestRunner::class)
class UploadJobsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun file(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    private fun nav(main: MainActivity) = main.findViewById<BottomNavigationView>(R.id.bnvMain)

    /** The user allowed the app to read storage when it asked. */
    private fun storageAllowed() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Another app shares [file] as [type]: the system starts the activity whose manifest filter takes it. */
    private fun shareInto(type: String, file: File): MainActivity {
        val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)).setPackage(app.packageName)
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(send, 0)!!.activityInfo.name)
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, send).setup().get().also { settle() }
    }

    /** Upload item in the bottom navigation, then the sheet's option [option]. */
    private fun chooseUpload(main: MainActivity, option: String) {
        tapTab(nav(main), R.id.miUploadPost)
        awaitText(main, option)
        tap(main, option)
    }

    /** The system picker answers the app's request [asked] with [file]. */
    private fun pick(main: Activity, asked: Intent, file: File) =
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

    private fun uploadScreen(main: MainActivity): View {
        awaitThat { shown(main) is UploadPostFragment }
        settle()
        return shown(main)!!.requireView()
    }

    // SharedPrefHelper keeps one preferences file for all tests: forget the preview the player remembers.
    @After
    fun forgetThePlayedPreview() { SharedPrefHelper.lastPlayedPost = null }

    /** Share, then the app's own profile screen with the server's message. */
    private fun shareAndAwaitProfile(main: MainActivity) {
        tap(main, main.getString(R.string.share))
        awaitThat { shown(main) is ProfileFragment }
        assertEquals("Your post was published.", lastToast())
    }

    private fun newestPostOf(username: String): PostRec = synchronized(backend.server.store) {
        backend.server.store.run { postsOf(userByName(username)!!.id).first() }
    }

    private fun postCount() = synchronized(backend.server.store) { backend.server.store.posts.size }

    @Test
    fun theUploadItemAsksAGuestToLogInAndOffersAMemberTheUploadOptions() {
        val guest = launchMain(backend)
        tapTab(nav(guest), R.id.miUploadPost)
        assertTrue(ShadowDialog.getLatestDialog() is LoginDialog && ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        val main = launchMainAs(backend, "dave", "davesecret1")
        tapTab(nav(main), R.id.miUploadPost)
        awaitText(main, "Share your podcast")
        val offered = listOf("New post", "Share your music", "Share your podcast", "Upload from URL", "Cancel")
        assertEquals(offered, texts(windows(main).first()).filter { it.isNotBlank() })
        tap(main, "Cancel")
        assertTrue(screenTexts(main).none { it == "Share your podcast" })

        // The home tab's toolbar item offers the same.
        tapTab(nav(main), R.id.miHome)
        shadowOf(main).clickMenuItem(R.id.miUploadPost)
        awaitText(main, "Share your podcast")
        assertEquals(offered, texts(windows(main).first()).filter { it.isNotBlank() })
    }

    @Test
    fun aPickedTrackIsPreviewedCaptionedAndPublishedOnTheProfile() {
        val main = launchMainAs(backend, "bob", "bobsecret1")
        storageAllowed()
        chooseUpload(main, "Share your music")
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        val wanted = asked.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT to "audio/*", wanted.action to wanted.type)
        val track = file("Sunrise Jam.wav", Media.wav(2.0, listOf(330.0, 440.0)))
        // What the device's decoder reads from the file's tags.
        ShadowMediaMetadataRetriever.addMetadata(track.path, MediaMetadataRetriever.METADATA_KEY_TITLE, "Sunrise Jam")
        ShadowMediaMetadataRetriever.addMetadata(track.path, MediaMetadataRetriever.METADATA_KEY_ARTIST, "Bob Stone")
        pick(main, asked, track)

        val screen = uploadScreen(main)
        awaitText(main, "Share your music")
        tapId(main, R.id.ivTogglePlayPause)
        // The player sheet plays the preview and shows the title and artist read from the file.
        awaitThat { listOf(R.id.tvTitle, R.id.tvArtist).map { main.findViewById<TextView>(it).text.toString() }.toSet() == setOf("Sunrise Jam", "Bob Stone") }

        type(main, R.id.etCaption, "Fresh take #jam")
        type(main, R.id.etLyrics, "La la la")
        val progress = views(screen).filterIsInstance<ProgressBar>().first()
        shareAndAwaitProfile(main)
        assertTrue(progress.progress > 0)
        awaitThat { screenTexts(main).let { it.getOrNull(it.indexOf("Posts") - 1) } == "3" }
        val post = newestPostOf("bob")
        assertEquals(listOf("MUSIC", "Fresh take #jam", "La la la", "Sunrise Jam.wav"), listOf(post.type, post.caption, post.lyrics, post.originalFilename))
        assertNull(post.podcastCategoryId)
    }

    @Test
    fun aPodcastIsPublishedInTheChosenCategory() {
        val main = launchMainAs(backend, "dave", "davesecret1")
        storageAllowed()
        chooseUpload(main, "Share your podcast")
        pick(main, shadowOf(main).nextStartedActivityForResult.intent, file("Studio Talk ep.2.wav", Media.wav(2.0, listOf(180.0))))

        uploadScreen(main)
        tap(main, "Podcast category : ---")
        awaitText(main, "Culture")
        tapId(main, R.id.btnSelectCategory, within = windows(main).flatMap { views(it) }.first { it is TextView && it.text == "Culture" }.parent as View)
        awaitText(main, "Podcast category : Culture")
        type(main, R.id.etCaption, "Episode two #podcast")
        shareAndAwaitProfile(main)
        val culture = backend.server.store.podcastCategories.first { it.second.first == "Culture" }.first
        assertEquals(culture, newestPostOf("dave").podcastCategoryId)
    }

    @Test
    fun aSharedImageGoesThroughTheCropperAndIsPublishedWithAVoice() {
        loggedIn("bob", "bobsecret1")
        storageAllowed()
        val main = shareInto("image/png", file("roof.png", Media.png(64, 48, 7)))
        val screen = uploadScreen(main)
        awaitText(main, "Share your photo")

        // Tapping the photo opens the cropper, which lets the user pick and crop an image.
        tapId(main, R.id.ivPostImage)
        val toCrop = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CropImageActivity::class.java.name, toCrop.component!!.className)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        pick(cropper, shadowOf(cropper).nextStartedActivityForResult.intent, file("sky.png", Media.png(80, 60, 9)))
        shadowOf(main).receiveResult(toCrop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)

        tapId(main, R.id.ivStartStopVoiceRecording)
        // Robolectric's recorder captures no sound: the file it would have written is put in its place.
        File(main.externalCacheDir, "recording.mp3").writeBytes(Media.wav(1.0, listOf(200.0)))
        settle(1200)
        tapId(main, R.id.ivStartStopVoiceRecording)
        assertTrue(texts(screen).none { it == main.getString(R.string.record_your_voice) })
        type(main, R.id.etCaption, "Roof at dusk")
        shareAndAwaitProfile(main)
        val post = newestPostOf("bob")
        assertEquals(listOf("Roof at dusk", "Voice note"), listOf(post.caption, post.title))
        val cropped = File(CropImage.getActivityResult(shadowOf(cropper).resultIntent).uri.path!!)
        assertTrue(cropped.readBytes().contentEquals(backend.server.store.files[post.image]!!.bytes))
    }

    @Test
    fun aSharedAudioFileOpensTheMusicUploadAndIsPublished() {
        loggedIn("bob", "bobsecret1")
        storageAllowed()
        val main = shareInto("audio/wav", file("Night Walk.wav", Media.wav(2.0, listOf(262.0))))
        uploadScreen(main)
        awaitText(main, "Share your music")
        type(main, R.id.etCaption, "Walking home")
        shareAndAwaitProfile(main)
        assertEquals(listOf("MUSIC", "Walking home", "Night Walk"), newestPostOf("bob").run { listOf(type, caption, title) })
    }

    @Test
    fun aTrackImportedFromAUrlIsPublished() {
        val main = launchMainAs(backend, "alice", "secret123")
        chooseUpload(main, "Upload from URL")
        uploadScreen(main)
        awaitText(main, "Upload from URL")
        typeUrl(main, "https://music.example/tracks/Summer-Song.mp3")
        tap(main, "Check")
        awaitToast("The file was imported.")
        awaitText(main, main.getString(R.string.share))
        // The cover the server made for the imported file is shown.
        awaitThat { main.findViewById<ImageView>(R.id.ivPostImage).drawable != null }
        type(main, R.id.etCaption, "From the web")
        shareAndAwaitProfile(main)
        assertEquals(listOf("Summer Song", "From the web"), newestPostOf("alice").run { listOf(title, caption) })
    }

    @Test
    fun aMissingUrlOrFileShowsTheServersOrTheCodesMessageAndPublishesNothing() {
        val main = launchMainAs(backend, "alice", "secret123")
        val before = postCount()
        chooseUpload(main, "Upload from URL")
        uploadScreen(main)
        tap(main, "Check")
        awaitToast("The url field is required.")
        typeUrl(main, "not a url")
        tap(main, "Check")
        awaitToast("The url format is invalid.")
        assertTrue(screenTexts(main).contains("Check"))

        // A picked track that is gone by the time the user shares it.
        main.onBackPressed()
        storageAllowed()
        chooseUpload(main, "Share your music")
        val gone = file("Gone.wav", Media.wav(1.0, listOf(300.0)))
        pick(main, shadowOf(main).nextStartedActivityForResult.intent, gone)
        uploadScreen(main)
        gone.delete()
        tap(main, main.getString(R.string.share))
        awaitToast(main.getString(R.string.some_issue))
        assertTrue(shown(main) is UploadPostFragment)
        assertEquals(before, postCount())
    }

    /** Types into the upload screen's URL field (the shown field without an id). */
    private fun typeUrl(main: MainActivity, url: String) {
        views(shown(main)!!.requireView()).filterIsInstance<EditText>().first { it.id == View.NO_ID && it.isShown }.setText(url)
        settle(100)
    }
}
