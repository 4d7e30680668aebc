/*
 * Handles the password step for a mobile number that arrives through fragment arguments. The view
 * model holds that number, is bound to the layout, and publishes results through apiResponse. On a
 * successful response the fragment starts MainActivity and finishes the current activity. Every
 * non-null response also goes to the shared doApiResponseOperationIfNeed.
 */
package com.selrovex.app.view.loginregister

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentPasswordResetBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.view.MainActivity
import com.selrovex.app.viewmodel.loginregister.PasswordResetViewModel
import com.selrovex.core.type.ApiResponseStatus

/**
 * Written by newInstance and read back in onCreateView.
 */
private const val MOBILE = "mobile"

class PasswordResetFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(mobile: String): PasswordResetFragment {
            val fragment = PasswordResetFragment()
            val bundle = Bundle()
            bundle.putString(MOBILE, mobile)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentPasswordResetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_password_reset,
            container,
            false
        )

        // Scoped to the fragment, so the same view model survives view recreation, and mobile is
        // set again each time.
        val viewModel = ViewModelProvider(this).get(PasswordResetViewModel::class.java)
        // If the argument is missing, the mobile is an empty string.
        viewModel.mobile = arguments?.getString(MOBILE,"") ?: ""
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // The observer is bound to the view lifecycle, so it goes away with the view and is not
        // stacked up when the view is recreated.
        viewModel.apiResponse.observe(viewLifecycleOwner, { apiResponse ->
            if (apiResponse == null) return@observe
            if (apiResponse.status == ApiResponseStatus.SUCCESS) {
                startActivity(Intent(activity, MainActivity::class.java))
                activity?.finish()
            }

            // This still runs on success, after MainActivity has been started.
            doApiResponseOperationIfNeed(apiResponse)
        })

        return binding.root
    }

}
