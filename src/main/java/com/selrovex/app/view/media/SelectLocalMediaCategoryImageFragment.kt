package com.selrovex.app.view.media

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
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentSelectLocalMediaCategoryImageBinding
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.viewmodel.media.SelectLocalMediaCategoryImageViewModel
import com.theartofdev.edmodo.cropper.CropImage

/**
 * Lets the user pick and crop a cover image for a newly created local media category; the save
 * button copies it next to the category's music (see the view model) and closes this screen.
 */
class SelectLocalMediaCategoryImageFragment : Fragment() {
    companion object {
        private const val CATEGORY_NAME = "categoryName"
        private const val PERMISSIONS_REQUEST_READ_STORAGE = 441

        fun newInstance(categoryName: String) = SelectLocalMediaCategoryImageFragment().apply {
            arguments = Bundle().apply { putString(CATEGORY_NAME, categoryName) }
        }
    }

    private lateinit var binding: FragmentSelectLocalMediaCategoryImageBinding
    private lateinit var vm: SelectLocalMediaCategoryImageViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_local_media_category_image, container, false)
        vm = ViewModelProvider(this).get(SelectLocalMediaCategoryImageViewModel::class.java)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.categoryName = arguments?.getString(CATEGORY_NAME)
        binding.selectLocalMediaCategoryImageHandler = SelectLocalMediaCategoryImageHandler()

        // Saved (or nothing picked): back to the categories.
        vm.imageChanged.observe(viewLifecycleOwner) {
            if (it == true) popFragment()
        }

        binding.executePendingBindings()
        return binding.root
    }

    inner class SelectLocalMediaCategoryImageHandler {
        fun selectCategoryImage() {
            pickImage()
        }
    }

    private fun pickImage() {
        if (requestPermission()) {
            CropImage.activity()
                .setFixAspectRatio(true)
                .start(requireActivity(), this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            vm.image.value = CropImage.getActivityResult(data).uri.path
        }
    }

    private fun requestPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PERMISSIONS_REQUEST_READ_STORAGE)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_READ_STORAGE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            pickImage()
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }
}
