package com.selrovex.app.view.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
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
import com.selrovex.app.databinding.FragmentAccountVerificationRequestBinding
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Sends an ID-card image, picked through the cropper, with a description. The layout's button
 * calls vm.updateProfile(), which sends nothing until an image is picked.
 */
class AccountVerificationRequestFragment : Fragment() {

    lateinit var binding: FragmentAccountVerificationRequestBinding
    lateinit var vm: AccountVerificationRequestViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_verification_request, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this).get(AccountVerificationRequestViewModel::class.java)
        binding.vm = vm
        binding.handlers = Handlers()

        vm.apiResponse.observe(viewLifecycleOwner, Observer { response ->
            // The first API message is toasted either way, before a success pops the screen (a
            // popped fragment has no inflater left for the toast).
            toast(ApiHelper.getFirstApiMessage(response))
            if (response.status == ApiResponseStatus.SUCCESS) {
                popFragment()
            }
        })
    }

    private fun pickImage() {
        // Without storage permission, the request is sent and picking starts again from
        // onRequestPermissionsResult once it is granted.
        if (requestPermission()) {
            CropImage.activity()
                    .start(requireActivity(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results from any other request, and cancelled crops, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            vm.idCardPath = result.uri.path
            binding.ivIdCard.setImageURI(result.uri)
        }
    }

    private fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_STORAGE)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty grantResults means the permission request was interrupted; it is treated like a
        // denial.
        if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }

    inner class Handlers {
        fun selectIdCardImage() {
            pickImage()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = AccountVerificationRequestFragment()
    }
}
