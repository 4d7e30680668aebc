/*
 * Lets the user edit a profile and change or remove its avatar. The fragment receives a User
 * through newInstance, binds a fragment-scoped view model, starts the profile load and observes
 * the view model's API responses. On a successful response it copies the returned fields into its
 * own user, forwards the avatar to MainActivity when the id matches the stored one, and pops
 * itself. Avatar actions open an options dialog whose choice returns through onItemClicked, which
 * either starts cropping after a storage permission check or flags the avatar for deletion. The
 * cropped image arrives through onActivityResult and is stored on the view model.
 */
package com.selrovex.app.view.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentEditProfileBinding
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.view.MainActivity
import com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.util.SharedPrefHelper
import com.theartofdev.edmodo.cropper.CropImage

class EditProfileFragment : Fragment(), OptionsListDialogFragment.OptionItemSelectionListener {

    lateinit var binding: FragmentEditProfileBinding
    lateinit var vm: EditProfileSelectAvatarViewModel
    /**
     * Normally set by newInstance before the fragment is attached; onViewCreated falls back to an
     * empty User when it was never set.
     */
    lateinit var user: User

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        // Lets LiveData bound in the layout update the views while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::user.isInitialized) {
            user = User()
        }
        // Scoped to this fragment, so the view model outlives configuration changes but is not
        // shared with the host activity.
        vm = ViewModelProvider(this).get(EditProfileSelectAvatarViewModel::class.java)
        binding.vm = vm
        // Gives the layout access to showAvatarOptions.
        binding.handlers = Handlers()

        // Reset the view model's user and reload the profile info before editing.
        vm.user.postValue(User())
        vm.getPersonalProfileInfo()
        vm.apiResponse.observe(viewLifecycleOwner, object: Observer<ApiResponse<User>> {
            override fun onChanged(response: ApiResponse<User>) {
                // The message toast runs for every response, success or not, before a success
                // pops the screen.
                toast(ApiHelper.getFirstApiMessage(response))
                if (response.status == ApiResponseStatus.SUCCESS) {
                    response.data?.let { responseUser ->
                        user.name = responseUser.name
                        user.bio = responseUser.bio
                        user.avatar = responseUser.avatar
                        user.contactPhone = responseUser.contactPhone
                        user.contactEmail = responseUser.contactEmail

                        // The `as?` cast means a host other than MainActivity is skipped without
                        // error.
                        if (user.id == SharedPrefHelper.getUserId()) {
                            (activity as? MainActivity)?.userAvatarChanged(user.avatar)
                        }
                    }
                    popFragment()
                }
            }
        })

        // Applies the bound values at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onItemClicked(item: OptionMenuItem, targetItem: Parcelable?, inputItems: List<OptionMenuItem>) {
        // The choice is matched by its localized title, so the header and cancel entries fall
        // through and do nothing.
        when (item.title) {
            getString(R.string.change_avatar) -> {
                pickImage()
            }
            getString(R.string.delete_avatar) -> {
                // Only marks the avatar for removal on the view model; nothing is deleted here.
                vm.deleteAvatar = true
            }
        }
    }

    private fun pickImage() {
        // Without permission the request is sent and this returns; onRequestPermissionsResult
        // calls pickImage again once access is granted.
        if (requestPermission()) {
            CropImage.activity()
                    .setFixAspectRatio(true)
                    .start(requireActivity(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled crop or any other request code leaves the view model untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Picking a new image clears an earlier delete choice, so delete followed by change
            // keeps the new image.
            vm.deleteAvatar = false
            val result = CropImage.getActivityResult(data)
            vm.avatar = result.uri.path
        }
    }

    /**
     * Returns true only when access is already granted; otherwise it starts the system prompt and
     * returns false.
     */
    private fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_STORAGE)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty result array, as when the prompt is dismissed, or a denial at index 0 both fall
        // to the toast.
        if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }

    inner class Handlers {
        fun showAvatarOptions() {
            // Builds four entries: a header, change, delete shown in red, and a separated cancel;
            // context!! throws if the fragment is detached.
            val avatarOptions = arrayListOf(
                    OptionMenuItem(getString(R.string.menu), type = OptionMenuType.HEADER),
                    OptionMenuItem(getString(R.string.change_avatar)),
                    OptionMenuItem(getString(R.string.delete_avatar), color = ContextCompat.getColor(context!!, R.color.colorRed)),
                    OptionMenuItem(getString(R.string.cancel), isSeparated = true)
            )
            OptionsListDialogFragment.newInstance(avatarOptions).show(childFragmentManager, null)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(user: User?): EditProfileFragment {
            return EditProfileFragment().apply {
                this.user = user ?: User()
            }
        }
    }
}
