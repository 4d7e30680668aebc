/*
 * Builds the phone-number entry screen used both for signing up and for account reset. It inflates
 * a data-bound layout and passes the reset flag from its arguments to an EnterMobileViewModel. It
 * also renders a terms-and-privacy sentence whose two link phrases are bold, colored and
 * clickable, and each link opens its page in another app through a view intent. When the view
 * model's API response reports success, the fragment pushes the verification-code screen with the
 * same reset flag and the entered mobile number. Every response, successful or not, is also passed
 * to doApiResponseOperationIfNeed, and instances come from newInstance so the flag travels in the
 * arguments bundle.
 */
package com.selrovex.app.view.loginregister

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentEnterMobileBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.viewmodel.loginregister.EnterMobileViewModel
import com.selrovex.core.type.ApiResponseStatus

/**
 * A simple [Fragment] subclass.
 * Use the [EnterMobileFragment.newInstance] factory method to
 * create an instance of this fragment.
 */

private const val IS_RESET_ACCOUNT = "isResetAccount"

class EnterMobileFragment : Fragment() {

    /**
     * Local copy of the argument flag: it hides the terms text and is forwarded to the
     * verification screen, so it must be set before either use.
     */
    private var isResetAccount = false

    private lateinit var binding: FragmentEnterMobileBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_mobile, container, false)

        // Scoped to this fragment, so the same view model instance survives configuration changes.
        val vm = ViewModelProvider(this).get(EnterMobileViewModel::class.java)
        // getBoolean yields false for a missing key, and the elvis covers a fragment created
        // without any arguments bundle.
        isResetAccount = arguments?.getBoolean(IS_RESET_ACCOUNT) ?: false

        vm.resetAccount = isResetAccount

        binding.lifecycleOwner = this

        // The parts are joined with single spaces, and every span offset below is computed from
        // exactly this order and spacing; changing a part or a separator means recomputing them.
        val spannable =
            SpannableString(getString(R.string.by_signing_up_you_agree_to_our) + " " +getString(R.string.terms_of_use) + " " + getString(R.string.and) + " " + getString(R.string.privacy_policy) + " " + getString(R.string.you_will_accepted))

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                showTerms()
            }

            // super applies the default link styling first; the underline is then switched off so
            // only bold and color mark the phrase.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // In reset mode the sentence is still built and bound, only hidden.
        if (isResetAccount) {
            binding.tvTermsAndPolicy.visibility = View.GONE
        }
        // Example: with a 30-character opening phrase the terms phrase starts at 31, after the
        // space, and with 12 characters it ends, exclusive, at 43.
        val termsOfUseStartIndex =
            getString(R.string.by_signing_up_you_agree_to_our).length + 1
        val termsOfUseEndIndex = termsOfUseStartIndex + getString(R.string.terms_of_use).length

        spannable.setSpan(
            clickableSpan,
           termsOfUseStartIndex,
            termsOfUseEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), termsOfUseStartIndex,
            termsOfUseEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorLinks
                )
            ), termsOfUseStartIndex,
            termsOfUseEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val clickableSpanPrivacy = object : ClickableSpan() {
            override fun onClick(textView: View) {
                showPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Continuing the example with a 3-character joining word: 43 + 1 + 3 = 47, which is the
        // space before the privacy phrase, so this span starts on that space.
        val privacyPolicyStartIndex = termsOfUseEndIndex + 1 + getString(R.string.and).length
        // The extra 1 accounts for that leading space: with a 14-character privacy phrase the end
        // is 47 + 1 + 14 = 62, the last index of the phrase plus one.
        val privacyPolicyEndIndex = privacyPolicyStartIndex + 1 + getString(R.string.privacy_policy).length

        spannable.setSpan(
            clickableSpanPrivacy,
            privacyPolicyStartIndex,
            privacyPolicyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), privacyPolicyStartIndex,
            privacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorLinks
                )
            ), privacyPolicyStartIndex,
            privacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTermsAndPolicy.text = spannable
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it neither onClick
        // runs. The transparent highlight stops the tapped text from being tinted.
        binding.tvTermsAndPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsAndPolicy.highlightColor = Color.TRANSPARENT
        binding.vm = vm

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and re-added on the next onCreateView.
        vm.apiResponse.observe(viewLifecycleOwner, Observer { response ->
            if (response.status == ApiResponseStatus.SUCCESS) {
                // vm.mobile is read at the moment of success, so it carries the number that was
                // submitted.
                pushFragment(ConfirmVerificationCodeFragment.newInstance(isResetAccount, vm.mobile))
            }
            doApiResponseOperationIfNeed(response)
        })

        return binding.root
    }

    fun showPrivacyPolicy() {
        val url = "https://api.streaming.example/web/privacy-policy"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // Does nothing when the fragment is not attached to an activity.
        activity?.startActivity(intent)
    }
    fun showTerms() {
        val url = "https://api.streaming.example/web/terms"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        activity?.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun newInstance(isResetAccount: Boolean = false) =
            EnterMobileFragment().apply {
                // The framework keeps the arguments bundle across fragment recreation, which is
                // why the flag is stored here rather than passed in a constructor.
                arguments = Bundle().apply {
                    putBoolean(IS_RESET_ACCOUNT, isResetAccount)
                }
            }
    }
}
