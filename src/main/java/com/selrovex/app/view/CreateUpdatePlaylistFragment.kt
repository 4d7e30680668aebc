/*
 * Shows a bottom sheet for creating or updating a playlist, driven by an optional playlist and
 * post passed in its arguments. onCreateView seeds CreateUpdatePlaylistViewModel with the playlist
 * to update, its privacy flag, the post id and a default image path. The create button's look and
 * enabled state follow the caption text and vm.isLoading. A click hands postBaseViewModel to the
 * view model and runs createUpdatePlaylist, which dismisses the sheet through a callback, so
 * postBaseViewModel must be set before that click. Picking an image checks storage permissions
 * first, then runs the cropper, stores the cropped file path in vm.imagePath and previews it with
 * Glide.
 */
package com.selrovex.app.view

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentCreateUpdatePlaylistBinding
import com.selrovex.app.extenions.toast
import com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.core.Playlist
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Post
import com.selrovex.core.api.User
import com.selrovex.core.config.GlideApp
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.PlaylistPrivacyLevel
import com.selrovex.core.type.VusicLocale
import com.selrovex.core.util.SharedPrefHelper
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Same value as the literal 441 passed to requestPermissions and checked in
 * onRequestPermissionsResult.
 */
private const val PERMISSIONS_REQUEST_RW_STORAGE = 441
/**
 * Same string as the literal "playlist" key that newInstance writes and onCreateView reads.
 */
private const val PLAYLIST = "playlist"
/**
 * Same string as the literal "post" key used by newInstance and onCreateView.
 */
const val POST = "post"

/**
 * A simple [Fragment] subclass.
 */
class CreateUpdatePlaylistFragment : BottomSheetDialogFragment() {
    /**
     * Read from the arguments in onCreateView and null when no post was passed; its id and image
     * seed the view model.
     */
    private var post: Post? = null
    lateinit var binding: FragmentCreateUpdatePlaylistBinding
    var user: User = User()
    /**
     * Lateinit, so clicking btnCreate before the host or onViewCreated assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var postBaseViewModel: PostBaseViewModel
    lateinit var vm: CreateUpdatePlaylistViewModel
    /**
     * Both typefaces are captured from the layout before any styling, so every bold or normal
     * switch starts from the original face and not from an already styled one.
     */
    private lateinit var defaultPrivateTypeFace: Typeface
    private lateinit var defaultPublicTypeFace: Typeface

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_create_update_playlist,
            container,
            false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Scoped to this fragment, so imagePath and playlistForUpdate survive a configuration
        // change.
        vm = ViewModelProvider(this).get(CreateUpdatePlaylistViewModel::class.java)


        // Turns the back arrow around when the Persian locale is active.
        if (SharedPrefHelper.getLocale() === VusicLocale.PERSIAN) {
            binding.imageViewBackButton.setRotation(180f)
        }

        arguments?.let {
            post = it.getParcelable("post")
        }
        // Null here means the sheet creates a new playlist instead of updating one.
        vm.playlistForUpdate = arguments?.getParcelable("playlist")

        // postValue delivers the value later on the main thread; false when no playlist is being
        // updated.
        vm.isPrivate.postValue(getPrivacyFromPlayList())


        // 0L stands for "no post" when the sheet was opened without one.
        vm.postIdForAddToPlaylist = post?.id ?: 0L

        // Fills the path only when it is empty, so an image already cropped and held by the view
        // model is not replaced by the post's image after recreation.
        if (vm.imagePath === null) {
            vm.imagePath = post?.image
        }

        /** Set Switch Compat Text Type Faces ( Normal And Bold )**/
        defaultPrivateTypeFace = binding.txtPrivate.typeface
        defaultPublicTypeFace = binding.txtPublic.typeface



        handleBackButton()
        // Must run after the typefaces above are captured, because privateState and publicState
        // read them.
        handleSwitchCompat()

        // Runs after the switch has toggled, so changeState reads the new checked state.
        binding.swIsPrivate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                changeState()
            }

        });



        binding.btnCreate.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // postBaseViewModel is set by the host, or by onViewCreated for a recreated
                    // dialog.
                    vm.postBaseViewModel = postBaseViewModel
                    // The sheet closes only when the view model calls onUpdatePlayListListener.
                    vm.createUpdatePlaylist(object : CreateUpdatePlaylistViewModel.OnUpdatePlayListListener {
                        override fun onUpdatePlayListListener() {
                            dismiss()
                        }

                    })
                }
            }
        )

        // Sets the button's first state from whatever caption text the layout starts with.
        handleBtnDisability()


        binding.etCaption.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                handleBtnDisability()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })



        return binding.root
    }

    /**
     * Caption text is trimmed before the blank check, so "  " counts as empty and gets the
     * disabled drawable with white text. Enabling also requires vm.isLoading not to be true, and a
     * null value counts as not loading. For example, caption "Road" while loading keeps the
     * black-text style but leaves the button disabled.
     */
    private fun handleBtnDisability() {
        if (!binding.etCaption.text.toString().trim().isBlank()) {
            binding.btnCreate.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.btn_bg_curved
                )
            binding.btnCreate.setTextColor(Color.BLACK)
        } else {
            binding.btnCreate.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.btn_bg_curved_disabled
                )
            binding.btnCreate.setTextColor(Color.WHITE)
        }
        binding.btnCreate.isEnabled = !binding.etCaption.text.toString().trim()
            .isBlank() && vm.isLoading.value != true
    }


    /**
     * True only when a playlist is being updated and its level is PRIVATE; in create mode the
     * result is false.
     */
    private fun getPrivacyFromPlayList(): Boolean {
        vm.playlistForUpdate?.let {
            return it.privacyLevel == PlaylistPrivacyLevel.PRIVATE
        } ?: kotlin.run {
            return false
        }
    }


    /**
     * Styles the labels from the playlist being edited, not from the switch's own checked state.
     */
    private fun handleSwitchCompat() {
        if (getPrivacyFromPlayList()) {
            privateState()
        } else {
            publicState()
        }
    }

    private fun changeState() {
        if (binding.swIsPrivate.isChecked) {
            privateState()
        } else if (!binding.swIsPrivate.isChecked) {
            publicState()
        }
    }


    /**
     * Bolds the "private" label and sets the "public" one back to normal weight, each on its saved
     * base typeface.
     */
    fun privateState() {
        binding.txtPrivate.setTypeface(defaultPrivateTypeFace, Typeface.BOLD)
        binding.txtPublic.setTypeface(defaultPublicTypeFace, Typeface.NORMAL)

        binding.txtPrivate.setTextColor(Color.parseColor("#FFFFFF"))
        binding.txtPublic.setTextColor(Color.parseColor("#999999"))


    }

    fun publicState() {
        binding.txtPublic.setTypeface(defaultPublicTypeFace, Typeface.BOLD)
        binding.txtPrivate.setTypeface(defaultPrivateTypeFace, Typeface.NORMAL)

        binding.txtPrivate.setTextColor(Color.parseColor("#999999"))
        binding.txtPublic.setTextColor(Color.parseColor("#FFFFFF"))
    }


    /*
   * ------------------------------*
   * --------- Image Handle -------*
   * ------------------------------*
   * */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreated takes the view model of the screen that opened it.
        if (!::postBaseViewModel.isInitialized) (parentFragment as? PostBaseFragment)?.let { postBaseViewModel = it.vm }

        // Lets the layout call selectPlaylistImage when the image is tapped.
        binding.setSelectPlaylistImageHandler(SelectPlaylistImageHandler())
        binding.vm = vm

        // Each emitted response shows its first API message as a toast; the !! throws if a null
        // value is emitted.
        vm.apiResponse.observe(viewLifecycleOwner, object : Observer<ApiResponse<Any>> {
            override fun onChanged(t: ApiResponse<Any>?) {
                toast(ApiHelper.getFirstApiMessage(t!!))
            }

        })


        vm.apiResponseWithMeta.observe(
            viewLifecycleOwner,
            object : Observer<ApiResponseWithMeta<Any, Any>> {
                override fun onChanged(t: ApiResponseWithMeta<Any, Any>?) {
                    toast(ApiHelper.getFirstApiMessage(t!!))
                }

            })

        // Rechecks the button whenever loading starts or stops, keeping it disabled while a
        // request runs.
        vm.isLoading.observe(viewLifecycleOwner, Observer { handleBtnDisability() })


        // Applies the vm binding at once instead of waiting for the next frame.
        binding.executePendingBindings()


        binding.etCaption.requestFocus()
        // Focuses the caption and forces the soft keyboard open so typing can start straight away.
        val imm: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)

    }

    /**
     * skipCollapsed with STATE_EXPANDED makes the sheet open at full height and close without
     * stopping at a half height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    inner class SelectPlaylistImageHandler {
        fun selectPlaylistImage() {
            pickImage()
        }
    }


    /**
     * Starts the cropper only once both storage permissions are granted. Otherwise
     * requestPermission asks for them, and onRequestPermissionsResult calls this method again.
     * start(requireActivity(), this) routes the result to this fragment's onActivityResult.
     */
    private fun pickImage() {
        if (requestPermission()) {
            CropImage.activity()
                .setFixAspectRatio(true)
                .start(requireActivity(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result with request code 203 is handled; anything else leaves
        // imagePath unchanged.
        if (resultCode == RESULT_OK && requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            // Stores the file path of the cropped image's URI, not the URI string.
            vm.imagePath = result.uri.path

            // Disk caching is off so a new crop at the same path is not served from cache; corners
            // are rounded with radius 10.
            GlideApp.with(this)
                .load(vm.imagePath)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(RoundedCorners(10))
                )
                .into(binding.ivPlaylistImage)

        }
    }

    /**
     * Returns true only when both read and write storage are granted. Otherwise it requests both
     * under code 441 and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    private fun requestPermission(): Boolean {

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }

        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 441
        )
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Request code 441 must match the one passed to requestPermissions. Every result must be
        // granted before retrying. An empty result (the request was cancelled)
        // shows the toast.
        if (requestCode == 441 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // The permission check passes now, so the cropper starts.
            pickImage()
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }

    private fun handleBackButton() {
        binding.imageViewBackButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CreateUpdatePlaylistFragment.
         */
        @JvmStatic
        fun newInstance(playlist: Playlist? = null, post: Post? = null) =
            CreateUpdatePlaylistFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("playlist", playlist)
                    putParcelable("post", post)
                }
            }
    }

}
