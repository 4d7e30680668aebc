/*
 * Lets the user pick and crop an avatar image, then opens the main screen once the view model
 * reports a successful API response. The layout's handler calls pickImage, which first checks the
 * storage-read permission; if that permission is missing, it requests it and stops, and
 * onRequestPermissionsResult calls pickImage again when it is granted. The crop activity returns
 * through onActivityResult, which hands the cropped file's path to the view model. The user field
 * is posted to the view model in onViewCreated, so it must be set before the view is created.
 */
package com.selrovex.app.view.loginregister

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentSelectAvatarBinding
import com.selrovex.app.extenions.showApiMessageIfNeed
import com.selrovex.app.extenions.toast
import com.selrovex.app.view.MainActivity
import com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.type.ApiResponseStatus
import com.theartofdev.edmodo.cropper.CropImage

class SelectAvatarFragment : Fragment() {
    lateinit var binding: FragmentSelectAvatarBinding
    lateinit var vm: EditProfileSelectAvatarViewModel
    /**
     * Read only once, in onViewCreated, so assignments made after the view exists never reach the
     * view model.
     */
    var user = User()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_select_avatar,
                container,
                false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the host activity.
        vm = ViewModelProvider(this).get(EditProfileSelectAvatarViewModel::class.java)
        // postValue delivers the user on the main thread later, not during this call.
        vm.user.postValue(user)
        binding.vm = vm
        binding.selectAvatarHandler = SelectAvatarHandler()

        // A SUCCESS response starts MainActivity and finishes the host activity;
        // showApiMessageIfNeed still runs for every response, successful or not.
        vm.apiResponse.observe(viewLifecycleOwner, object : Observer<ApiResponse<User>> {
            override fun onChanged(response: ApiResponse<User>) {
                if (response.status == ApiResponseStatus.SUCCESS) {
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    activity?.finish()
                }
                showApiMessageIfNeed(response)
            }
        })
        // Applies the vm and handler variables to the layout at once instead of on the next frame.
        binding.executePendingBindings()
    }

    /**
     * Does nothing on this call when the permission is missing; the permission result callback
     * calls it again.
     */
    private fun pickImage() {
        if (requestPermission()) {
            // Passing the fragment to start sends the crop result to this fragment's
            // onActivityResult rather than only to the activity.
            CropImage.activity()
                    .setFixAspectRatio(true)
                    .start(requireActivity(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled crops and results for other request codes are ignored and leave the view model
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            vm.deleteAvatar = false
            val result = CropImage.getActivityResult(data)
            val resultUri: Uri = result!!.uri
            // Stores the Uri's path component, a file path, rather than the full Uri string.
            vm.avatar = resultUri.path
        }
    }

    /**
     * Returns true only when the permission is already granted; otherwise it starts an
     * asynchronous request and returns false, and the caller waits for onRequestPermissionsResult.
     */
    private fun requestPermission(): Boolean {
        return if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_STORAGE)
            false
        } else true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // An empty grantResults array, such as after an interrupted request, counts as a denial
        // and shows the toast.
        if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }

    /**
     * Exposed to the layout through the binding; it is inner so it can call the fragment's private
     * pickImage.
     */
    inner class SelectAvatarHandler {
        fun selectAvatar() {
            pickImage()
        }
    }

    companion object {
        /**
         * Lets Java callers write SelectAvatarFragment.newInstance().
         */
        @JvmStatic
        fun newInstance(): SelectAvatarFragment {
            return SelectAvatarFragment()
        }
    }
}
