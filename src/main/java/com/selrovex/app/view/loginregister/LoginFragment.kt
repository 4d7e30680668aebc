/*
 * Shows the login screen and reacts to its view model. The Koin-provided LoginViewModel is bound
 * to the layout once the view exists. A successful API response replaces the whole login flow with
 * MainActivity, and a password-reset request pushes the mobile-entry screen in reset mode.
 */
package com.selrovex.app.view.loginregister

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentLoginBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.type.ApiResponseStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : Fragment() {

     /**
      * Resolved lazily through Koin on first access and scoped to this fragment.
      */
     private val vm: LoginViewModel by viewModel()

    private lateinit var binding: FragmentLoginBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Only inflation happens here; binding setup waits for onViewCreated, when
        // viewLifecycleOwner is available.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = vm

        // Ties binding updates to the view's lifecycle so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        vm.apiResponse.observe(viewLifecycleOwner,Observer { response ->
            if (response.status == ApiResponseStatus.SUCCESS) {
                startActivity(Intent(activity,MainActivity::class.java))
                // Finishing the hosting activity keeps back navigation from returning to the login
                // flow after success.
                activity?.finish()
            }
            // Runs for every response, including the success case handled above.
            doApiResponseOperationIfNeed(response)
        })

        vm.navigateToPasswordReset.observe(viewLifecycleOwner, Observer {
            if (it) {
                // Only a true value navigates; false emissions are ignored.
                pushFragment(EnterMobileFragment.newInstance(true))
            }
        })
    }

    companion object {

        @JvmStatic
        fun newInstance() = LoginFragment()
    }
}
