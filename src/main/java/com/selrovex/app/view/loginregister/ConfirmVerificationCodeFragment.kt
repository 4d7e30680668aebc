/*
 * Drives the verification-code step of sign-up or account reset. The fragment reads the mode and
 * mobile number from its arguments, passes the number to the view model, starts the resend timer
 * and pushes the next screen once confirmation succeeds. It also starts the SMS Retriever and
 * registers a receiver. The receiver takes a four-digit code from an incoming message, puts it
 * into the view model and confirms it without user input. Retrieval restarts after each SMS
 * broadcast, and the receiver is unregistered when the fragment is destroyed.
 */
package com.selrovex.app.view.loginregister

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentConfirmVerificationCodeBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel
import com.selrovex.core.type.ApiResponseStatus

private const val IS_RESET_ACCOUNT = "isResetAccount"
private const val MOBILE = "mobile"

class ConfirmVerificationCodeFragment : Fragment() {
    private var isResetAccount: Boolean = false

    private lateinit var binding: FragmentConfirmVerificationCodeBinding
    private lateinit var vm: ConfirmVerificationCodeViewModel

    companion object {
        /**
         * Arguments go in a Bundle so they survive the fragment being recreated; onCreateView
         * reads them back.
         */
        @JvmStatic
        fun newInstance(isResetAccount: Boolean, mobile: String) =
            ConfirmVerificationCodeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_RESET_ACCOUNT, isResetAccount)
                    putString(MOBILE, mobile)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm_verification_code,
            container,
            false
        )
        vm= ViewModelProvider(this).get(ConfirmVerificationCodeViewModel::class.java)
        // Missing arguments fall back to the registration flow with an empty mobile number.
        isResetAccount = arguments?.getBoolean(IS_RESET_ACCOUNT, false) ?: false
        vm.mobile = arguments?.getString(MOBILE, "") ?: ""
        binding.lifecycleOwner = this
        binding.vm = vm
        vm.startTimer(getString(R.string.resend))
        // On success the mode picks the next screen: reset goes to password reset, otherwise to
        // registration, both given the same mobile. Every response, success or not, then goes to
        // doApiResponseOperationIfNeed.
        vm.apiResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response.status == ApiResponseStatus.SUCCESS) {
                if (isResetAccount) {
                    pushFragment(PasswordResetFragment.newInstance(vm.mobile))
                } else {
                    pushFragment(RegistrationFragment.newInstance(vm.mobile))
                }
            }
            doApiResponseOperationIfNeed(response)
        })
        vm.resendApiResponse.observe(viewLifecycleOwner, Observer { response ->
            toast(response.message)
        })

        startSmsRetriever()
        // onCreateView can run again on the same fragment instance, so a receiver left from an
        // earlier view is unregistered before a new one replaces it, avoiding two receivers
        // handling one SMS.
        smsReceiver?.let { activity?.unregisterReceiver(it) }
        smsReceiver = SmsReceiver()
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver this broadcast.
        activity?.registerReceiver(
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )

        return binding.root
    }

    private var smsReceiver: BroadcastReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        if (smsReceiver != null) {
            activity?.unregisterReceiver(smsReceiver)
        }
    }

    private fun startSmsRetriever() {
        if (activity == null) {
            return
        }
        val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()
        task.addOnSuccessListener {}
        task.addOnFailureListener {}
    }

    inner class SmsReceiver : BroadcastReceiver() {
        /**
         * Takes the first run of four digits; for "code 123456" the match would be "1234".
         */
        private val codePattern = "(\\d{4})".toRegex()

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras!!
                val status = extras[SmsRetriever.EXTRA_STATUS] as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String

                        codePattern.find(message)?.value?.let {
                            vm.code.postValue(it)

                            vm.code.value = it
                            vm.confirmVerificationCode()
                        }
                    }
                }
                // Restarted after every retrieval broadcast, whatever its status, so later
                // messages are caught too.
                startSmsRetriever()
            }
        }
    }

}
