package com.selrovex.app.jobs

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.UploadPostFragment
import com.selrovex.app.view.dialog.LoginDialog
import com.selrovex.app.viewmodel.UploadPostViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FileForUploadType
import com.selrovex.core.ui.OptionsListDialogFragment
import java.io.File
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
import org.robolectric.shadows.ShadowToast
import stubserver.Media
import stubserver.PostRec

@RunWith(RobolectricTestRunner::class)
class UploadJobsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()

    private fun login(username: String, password: String) = LoginViewModel().run {
        this.username = username
        this.password = password
        login()
        assertEquals(ApiResponseStatus.SUCCESS, apiResponse.await().status)
    }

    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun file(name: String, bytes: ByteArray) = File(app.cacheDir, name).apply { writeBytes(bytes) }

    private fun share(type: String, file: File): MainActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        return launch(Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)))
    }

    private fun MainActivity.shown(): UploadPostFragment {
        var fragment: UploadPostFragment? = null
        awaitThat { fragment = supportFragmentManager.fragments.filterIsInstance<UploadPostFragment>().lastOrNull { it.view?.isShown == true }; fragment != null }
        return fragment!!
    }

    private fun UploadPostFragment.tapShare() {
        val found = ArrayList<View>()
        requireView().findViewsWithText(found, getString(R.string.share), View.FIND_VIEWS_WITH_TEXT)
        found.single { it.isShown && (it as TextView).text.toString() == getString(R.string.share) }.performClick()
    }

    /** The app's toasts carry their own layout; this is the text they show. */
    private fun lastToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastText)?.text?.toString()

    private fun newestPostOf(username: String): PostRec = synchronized(backend.server.store) {
        val s = backend.server.store
        s.postsOf(s.userByName(username)!!.id).first()
    }

    private fun postCount() = synchronized(backend.server.store) { backend.server.store.posts.size }

    @Test
    fun theUploadItemAsksAGuestToLogInAndOffersAMemberTheCodesOptions() {
        val guestScreen = launch()
        guestScreen.findViewById<View>(R.id.miUploadPost).performClick()
        awaitThat { ShadowDialog.getLatestDialog() is LoginDialog }
        guestScreen.finish()

        login("dave", "davesecret1")
        val screen = launch()
        screen.findViewById<View>(R.id.miUploadPost).performClick()
        var options: OptionsListDialogFragment? = null
        awaitThat { options = screen.supportFragmentManager.fragments.filterIsInstance<OptionsListDialogFragment>().firstOrNull(); options != null }
        val titles = options!!.requireArguments().getParcelableArrayList<OptionMenuItem>("items")!!.map { it.title }
        assertEquals(listOf(R.string.new_post, R.string.share_your_music, R.string.share_your_podcast, R.string.upload_from_url, R.string.cancel)
            .map { app.getString(it) }, titles)
    }

    @Test
    fun aSharedAudioFileOpensTheMusicUploadAndIsPublishedOnTheProfile() {
        login("bob", "bobsecret1")
        val before = postCount()
        val screen = share("audio/wav", file("Sunrise Jam.wav", Media.wav(2.0, listOf(330.0, 440.0))))
        val upload = screen.shown()
        upload.requireView().findViewById<EditText>(R.id.etCaption).setText("Fresh take #jam")
        upload.requireView().findViewById<EditText>(R.id.etLyrics).setText("La la la")
        upload.tapShare()

        awaitThat { screen.supportFragmentManager.fragments.any { it is ProfileFragment && it.isResumed } }
        assertEquals("Your post was published.", lastToast())
        assertTrue(upload.vm.uploadPercentage.value!! > 0)
        assertEquals(before + 1, postCount())
        val post = newestPostOf("bob")
        assertEquals("MUSIC", post.type)
        assertEquals("Fresh take #jam", post.caption)
        assertEquals("La la la", post.lyrics)
        assertEquals("Sunrise Jam.wav", post.originalFilename)
        assertNull(post.podcastCategoryId)
    }

    @Test
    fun aSharedImageIsPublishedWithItsVoiceRecording() {
        login("bob", "bobsecret1")
        val screen = share("image/png", file("roof.png", Media.png(64, 64, 7)))
        val upload = screen.shown()
        assertEquals(FileForUploadType.IMAGE, upload.vm.fileForUploadType.value)
        upload.requireView().findViewById<View>(R.id.ivStartStopVoiceRecording).performClick()
        awaitThat { upload.vm.isRecording }
        // Robolectric's recorder captures no sound: the file it would have written is put in its place.
        File(upload.vm.voiceRecordingFilename).writeBytes(Media.wav(1.0, listOf(200.0)))
        upload.requireView().findViewById<EditText>(R.id.etCaption).setText("Roof at dusk")
        upload.tapShare()

        awaitThat { lastToast() != null }
        assertEquals("Your post was published.", lastToast())
        val post = newestPostOf("bob")
        assertEquals("Roof at dusk", post.caption)
        assertEquals("Voice note", post.title)
        assertTrue(post.image!!.isNotEmpty())
    }

    @Test
    fun anImageWithoutAVoiceIsAnImagePostAndAnUploadWithoutAFileShowsTheReason() {
        login("bob", "bobsecret1")
        val vm = UploadPostViewModel().apply {
            voiceRecordingFilename = app.cacheDir.absolutePath
            fileForUploadType.value = FileForUploadType.IMAGE
            imagePath = file("plain.png", Media.png(32, 32, 3)).path
            caption = "Just a photo"
        }
        vm.uploadPost(app.contentResolver)
        assertEquals(ApiResponseStatus.SUCCESS, vm.apiResponse.await().status)
        assertEquals("IMAGE", newestPostOf("bob").type)

        val before = postCount()
        val noFile = UploadPostViewModel().apply { fileForUploadType.value = FileForUploadType.MUSIC; caption = "nothing" }
        noFile.uploadPost(app.contentResolver)
        val refused = noFile.apiResponse.await()
        assertEquals(ApiResponseStatus.ERROR, refused.status)
        assertEquals("Choose a music or an image file to upload.", ApiHelper.getFirstApiMessage(refused))
        assertEquals(before, postCount())
    }

    @Test
    fun aPodcastUploadCarriesTheChosenCategory() {
        login("dave", "davesecret1")
        val vm = UploadPostViewModel()
        vm.loadUploadPodcastInfo()
        val info = vm.uploadPodcastInfo.await()
        assertTrue(info.canUploadPodcast)
        vm.apply {
            fileForUploadType.value = FileForUploadType.MUSIC
            musicPath = file("Episode 2.wav", Media.wav(2.0, listOf(180.0))).path
            showIsPodcastSwitch.value = false
            selectedPodcastCategory.value = info.categories.last()
        }
        vm.uploadPost(app.contentResolver)
        assertEquals(ApiResponseStatus.SUCCESS, vm.apiResponse.await().status)
        assertEquals(info.categories.last().id, newestPostOf("dave").podcastCategoryId)
    }

    @Test
    fun aUrlIsCheckedThenPublishedAndABadUrlShowsTheServersMessage() {
        login("alice", "secret123")
        val vm = UploadPostViewModel().apply { fileForUploadType.value = FileForUploadType.URL }
        vm.musicUrl = "not a url"
        vm.uploadFromUrl()
        assertEquals("The url format is invalid.", ApiHelper.getFirstApiMessage(vm.apiResponse.await()))
        assertNull(vm.fileUploadedFromUrl.value)

        vm.musicUrl = "https://music.example/tracks/Summer-Song.mp3"
        vm.uploadFromUrl()
        val imported = vm.fileUploadedFromUrl.await()
        assertTrue(imported.image.startsWith("http://127.0.0.1"))
        vm.caption = "From the web"
        vm.uploadPost(app.contentResolver)
        assertEquals(ApiResponseStatus.SUCCESS, vm.apiResponse.await { it.status != ApiResponseStatus.NOTICE }.status)
        val post = newestPostOf("alice")
        assertEquals("Summer Song", post.title)
        assertEquals("From the web", post.caption)
    }
}
