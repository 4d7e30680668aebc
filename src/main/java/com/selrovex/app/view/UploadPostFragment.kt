/*
 * Composes a new post from a file the user chose: an image, a music or podcast file, or a voice
 * recording. newInstance writes the file path or URI, the upload type and optional podcast info
 * straight into fields, and Bridge saves and restores the fragment's state. onViewCreated pushes
 * these into UploadPostViewModel and fills a local playable post for preview, reading artist,
 * title and cover art from audio metadata. It loads the preview image and sets up podcast category
 * loading. Image replacement runs through a storage permission check and then a crop activity,
 * whose result is stored in the view model. The bottom navigation is hidden while this fragment is
 * shown and restored in onDestroy.
 */
package com.selrovex.app.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentUploadPostBinding
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.showApiMessageIfNeed
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.MainActivityViewsVisibilityChanger
import com.selrovex.app.view.bottomsheet.PodcastCategoriesDialogFragment
import com.selrovex.app.viewmodel.UploadPostViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PodcastCategory
import com.selrovex.core.api.UploadPodcastInfo
import com.selrovex.core.api.User
import com.selrovex.core.config.GlideApp
import com.selrovex.core.config.GlideRequest
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FileForUploadType
import com.selrovex.core.type.PostType
import com.selrovex.core.util.SharedPrefHelper
import com.theartofdev.edmodo.cropper.CropImage
import org.koin.android.ext.android.inject
import java.io.InputStream
import java.util.Random

/**
 * Request code for the storage permission; requestPermission and onRequestPermissionsResult use
 * the same value, 441, as a literal.
 */
private const val PERMISSIONS_REQUEST_READ_STORAGE = 441

class UploadPostFragment : Fragment() {

    /**
     * Assigned only in newInstance; onViewCreated reads it, so a fragment created some other way
     * throws there.
     */
    private lateinit var fileForUploadType: FileForUploadType
    private var fileUri: Uri? = null
    private var filePath: String? = null
    /**
     * Podcast info passed in by the caller or loaded later; the observer in onViewCreated keeps
     * this copy in sync with the view model, and the category dialog reads it.
     */
    private var uploadPodcastInfo: UploadPodcastInfo? = null
    /**
     * Corner radius given to RoundedCorners for every preview image load in this fragment.
     */
    private val postImageCornerRadius = 20
    /**
     * Media player accessor injected by Koin and passed to the layout together with playablePost,
     * so the selected audio can be previewed.
     */
    private val mpAccessor: MediaPlayerServiceAccessor by inject()
    lateinit var vm: UploadPostViewModel
    lateinit var binding: FragmentUploadPostBinding
    /**
     * Set in onAttach only when the host activity implements the interface, otherwise null, so
     * every call on it is null-safe.
     */
    private var mainActivityViewsVisibilityChanger: MainActivityViewsVisibilityChanger? = null
    /**
     * Local-only post used just for preview. nextInt(5000) returns 0 to 4999, so the id lies
     * between Long.MIN_VALUE and Long.MIN_VALUE + 4999. The postable is always PostTypeMusic,
     * which the unchecked casts below depend on.
     */
    private val playablePost = Post(
        id = Random().nextInt(5000) + Long.MIN_VALUE,
        image = R.drawable.img_logo.toString(),
        user = User(),
        postableType = PostType.MUSIC,
        isLocal = true,
        postable = PostTypeMusic(Long.MIN_VALUE, "")
    )
    /**
     * Turned off once exportMetaData finds embedded cover art; pickImage then returns without
     * doing anything.
     */
    private var canSelectImageForPost = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Bridge stores this fragment's saved state; onViewCreated restores it.
        Bridge.saveInstanceState(this,outState)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_upload_post,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores before any field is read below, so a recreated fragment reads its saved values
        // rather than the defaults.
        Bridge.restoreInstanceState(this,savedInstanceState)
        vm = ViewModelProvider(this).get(UploadPostViewModel::class.java)
        // The recording location is the activity's external cache directory; the non-null
        // assertion throws if that directory is unavailable.
        vm.voiceRecordingFilename = requireActivity().externalCacheDir!!.absolutePath
        vm.deleteRecordedVoice()
        binding.vm = vm
        // Passes podcast info given by the caller into the view model, so the layout sees it
        // before any loading happens.
        uploadPodcastInfo?.let { vm.uploadPodcastInfo.postValue(it) }
        binding.uploadPostHandler = UploadPostHandler()
        binding.contentResolver = requireActivity().contentResolver


        // On success the user is taken to their own profile, found through the user id stored in
        // shared preferences; the first API message is toasted in every case.
        vm.apiResponse.observe(viewLifecycleOwner, Observer {
            if(it.status == ApiResponseStatus.SUCCESS){
                pushFragment(ProfileFragment.newInstance(userIdOrUsername = SharedPrefHelper.getUserId().toString()))
            }
            toast(ApiHelper.getFirstApiMessage(it))
        })
        (playablePost.postable as PostTypeMusic).artist = getString(R.string.unknown)
        (playablePost.postable as PostTypeMusic).title = getString(R.string.unknown)
        // The URI and type reach the view model before the type-specific setup below, which reads
        // vm.fileUri.
        vm.fileUri = fileUri
        vm.fileForUploadType.postValue(fileForUploadType)

        // Artist and title were just set to the "unknown" text, so for music a tag that is found
        // replaces it and a missing tag becomes null. Any exception while reading the file is
        // swallowed, and the placeholders stay.
        when(fileForUploadType){
            FileForUploadType.IMAGE -> {
                vm.imagePath = filePath
                // The image preview loads at once from the given URI or path.
                setPostImage()
            }
            FileForUploadType.MUSIC -> {
                vm.musicPath = filePath
                    try {
                        exportMetaData()
                    }catch (ex: Exception){}

            }
            else -> {
            }
        }

        // When the view model reports a file uploaded from a URL, its image replaces the preview
        // without disk caching.
        vm.fileUploadedFromUrl.observe(viewLifecycleOwner, Observer {
            GlideApp.with(this)
                .load(it.image)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(RoundedCorners(postImageCornerRadius)))
                .into(binding.ivPostImage)
        })

        // Hides the bottom navigation while composing; onDestroy shows every view again.
        mainActivityViewsVisibilityChanger?.changeBnvVisibility(false)
        when(fileForUploadType){
            FileForUploadType.VOICE -> {
                (playablePost.postable as PostTypeMusic).filename = vm.voiceRecordingFilename
            }
            FileForUploadType.IMAGE -> {
                (playablePost.postable as PostTypeMusic).filename = vm.voiceRecordingFilename
            }
            FileForUploadType.MUSIC, FileForUploadType.PODCAST -> {
                // A file path takes priority over a URI. When neither is set, the preview gets no
                // source and isUploadingPlayableFile is left unchanged.
                when {
                    vm.musicPath != null -> {
                        (playablePost.postable as PostTypeMusic).filename = vm.musicPath ?: ""
                        vm.isUploadingPlayableFile.postValue(true)
                    }
                    vm.fileUri != null -> {
                        (playablePost.postable as PostTypeMusic).fileUri = vm.fileUri
                        vm.isUploadingPlayableFile.postValue(true)
                    }
                }
            }
            else -> {
            }
        }

        // Keeps the parent from intercepting touches for the whole gesture, so the multi-line
        // field handles its own scrolling. The flag is released on ACTION_UP, and returning false
        // lets the EditText still process the event itself.
        binding.etLyrics.setOnTouchListener { touchView, event ->
            touchView.parent.requestDisallowInterceptTouchEvent(true);
            if (event.action and MotionEvent.ACTION_MASK== MotionEvent.ACTION_UP) {
                touchView.parent.requestDisallowInterceptTouchEvent(false);
            }
            return@setOnTouchListener false;
        };
        // Same touch handling as for the lyrics field, applied to the caption field.
        binding.etCaption.setOnTouchListener { touchView, event ->
            touchView.parent.requestDisallowInterceptTouchEvent(true);
            if (event.action and MotionEvent.ACTION_MASK== MotionEvent.ACTION_UP) {
                touchView.parent.requestDisallowInterceptTouchEvent(false);
            }
            return@setOnTouchListener false;
        };



        vm.podcastCategoriesApiResponse.observe(viewLifecycleOwner, Observer { apiResponse ->
            showApiMessageIfNeed(apiResponse)
        })

        // Mirrors the latest podcast info into the field, which Bridge can then save and the
        // category dialog reads.
        vm.uploadPodcastInfo.observe(viewLifecycleOwner, Observer {
             uploadPodcastInfo = it
        })

        binding.playablePost = playablePost
        binding.mpAccessor = mpAccessor

        // Podcast info is loaded and the switch shown only for podcast or music uploads that did
        // not bring their own info. When the caller passed info in, the switch stays hidden, even
        // for music.
        if((fileForUploadType == FileForUploadType.PODCAST || fileForUploadType == FileForUploadType.MUSIC)
            && uploadPodcastInfo == null){
            vm.loadUploadPodcastInfo()
            vm.showIsPodcastSwitch.postValue(true)
        } else{
            vm.showIsPodcastSwitch.postValue(false)
        }

        // Applies all bindings set above immediately rather than on the next frame.
        binding.executePendingBindings()
    }

    /**
     * A URI wins over a path. A URI is read fully into a byte array, and the stream is closed by
     * use, before Glide loads the bytes. If the resolver returns no stream, or neither source is
     * set, glideRequest stays null and no image is loaded.
     */
    private fun setPostImage(){
        var inputStream: InputStream? = null
        var glideRequest: GlideRequest<Drawable>? = null
        if(fileUri != null){
            inputStream = activity?.contentResolver?.openInputStream(fileUri!!)
            if(inputStream != null){
                val b = inputStream.use { it.readBytes() }
                glideRequest = GlideApp.with(this).load(b)
            }
        } else if(filePath != null){
            glideRequest = GlideApp.with(this).load(filePath!!)
        }

        glideRequest?.apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
            .transform(RoundedCorners(postImageCornerRadius)))
            ?.into(binding.ivPostImage)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            filePath: String? = null,
            fileUri: Uri? = null,
            fileForUploadType: FileForUploadType,
            uploadPodcastInfo: UploadPodcastInfo? = null
        ) = UploadPostFragment().apply {
            // These are plain fields, not arguments; across recreation they rely on the Bridge
            // restore in onViewCreated.
            this.filePath = filePath
            this.fileForUploadType = fileForUploadType
            this.fileUri = fileUri
            this.uploadPodcastInfo = uploadPodcastInfo
        }
    }


    /**
     * Returns true only when embedded cover art was found and loaded into the preview. It returns
     * false when there is no source or no picture. The retriever is released in finally on every
     * path, including exceptions, which propagate to the caller.
     */
    private fun exportMetaData(): Boolean{
        if(filePath == null && fileUri == null) return false

        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
        if(filePath != null){
            mediaMetadataRetriever.setDataSource(filePath)
        } else{
            // With no path, the content URI is read through the activity's context.
            mediaMetadataRetriever.setDataSource(activity, fileUri)
        }
        // extractMetadata returns null for a tag the file lacks, and that null is written onto the
        // preview post.
        val artist = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
        val title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)

        (playablePost.postable as? PostTypeMusic)?.artist = artist
        (playablePost.postable as? PostTypeMusic)?.title = title


        //set meta picture if found
        if(mediaMetadataRetriever.embeddedPicture != null && mediaMetadataRetriever.embeddedPicture!!.isNotEmpty()){
            // Cover art taken from the file becomes the post image, so picking another image is
            // disabled from then on.
            canSelectImageForPost = false
            GlideApp.with(this)
                .load(mediaMetadataRetriever.embeddedPicture)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(RoundedCorners(postImageCornerRadius)))
                .into(binding.ivPostImage)

            return true
        } else{
            return false
        }
        } finally {
            mediaMetadataRetriever.release()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the interface is kept, so other hosts leave the changer null
        // and the visibility calls do nothing.
        if(context is MainActivityViewsVisibilityChanger){
            mainActivityViewsVisibilityChanger = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        mainActivityViewsVisibilityChanger = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs before onDetach, so the changer is still set when showAll is called here.
        vm.deleteRecordedVoice()
        mainActivityViewsVisibilityChanger?.showAll()
    }


    /**
     * Returns true when the permission is already granted. Otherwise it starts the system request
     * and returns false; the answer arrives in onRequestPermissionsResult.
     */
    private fun requestPermission(): Boolean{
        if(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 441)
            return false
        }
        return true
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // A grant re-enters pickImage, which now passes the permission check and opens the
        // cropper. A denial, an empty result or any other request code shows the permission toast.
        if(requestCode == 441 && grantResults.isNotEmpty() && grantResults[0]  == PackageManager.PERMISSION_GRANTED){
            pickImage()
        } else{
            toast(getString(R.string.permission_is_required))
        }
    }



    /**
     * It does nothing after embedded cover art has been found. An active voice recording is
     * stopped before the picker opens.
     */
    fun pickImage(){
        if(!canSelectImageForPost) return
        //Start cropping/picking image
        //if currently recording then stop it
        if(vm.isRecording)
            vm.startStopVoiceRecording()

        if(requestPermission())
            // The cropper is locked to a fixed aspect ratio, and its result is delivered to this
            // fragment's onActivityResult.
            CropImage.activity()
                .setFixAspectRatio(true)
                .start(requireActivity(), this)

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code 203 is treated as the crop result. Its output file path becomes the
                // post image and replaces the preview; any other code, or a result other than OK,
                // is ignored.
                203 -> {
                    val result = CropImage.getActivityResult(data)
                    vm.imagePath = result.uri.path
                    GlideApp.with(this)
                        .load(vm.imagePath)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .transform(RoundedCorners(postImageCornerRadius)))
                        .into(binding.ivPostImage)
                }
            }

        }
    }

    /**
     * Bound to the layout as uploadPostHandler, so layout clicks reach the fragment's methods and
     * its view model.
     */
    inner class UploadPostHandler{
        fun pickImageForUpload() = pickImage()

        fun deleteRecordedVoice() = vm.deleteRecordedVoice()

        fun showPodcastCategoriesDialog(){
           // Reads the fragment's copy of the podcast info. Nothing opens until the info has
           // arrived or when it has no categories; a picked category is posted to the view model.
           uploadPodcastInfo?.let {  uploadedPodcastInfo ->
               if(uploadedPodcastInfo.categories.isNotEmpty()){
                   PodcastCategoriesDialogFragment.newInstance(
                       items = uploadedPodcastInfo.categories,
                       selectionListener = object : PodcastCategoriesDialogFragment.CategorySelectionListener{
                           override fun onItemClicked(item: PodcastCategory) {
                               vm.selectedPodcastCategory.postValue(item)
                           }
                       }
                   ).show(childFragmentManager, null)
               }
           }
        }
    }

}
