/*
 * Drives the registration form for a mobile number passed through arguments. It builds a sentence
 * with two tappable parts, terms of use and privacy policy, which open the matching web page in an
 * external viewer. The view model receives the number and reports results through apiResponse.
 * Success pushes the avatar selection screen, and every non-null response also goes to
 * doApiResponseOperationIfNeed.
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
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentRegistrationBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.viewmodel.loginregister.RegistrationViewModel
import com.selrovex.core.type.ApiResponseStatus

/**
 * Written by newInstance and read in onCreateView.
 */
private const val MOBILE = "mobile"

class RegistrationFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(mobile: String): RegistrationFragment {
            val fragment = RegistrationFragment()
            val bundle = Bundle()
            bundle.putString(MOBILE, mobile)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentRegistrationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registration,
            container,
            false
        )

        val viewModel = ViewModelProvider(this).get(RegistrationViewModel::class.java)
        // A missing argument becomes an empty string.
        viewModel.mobile = arguments?.getString(MOBILE,"") ?: ""
        binding.vm = viewModel
        binding.lifecycleOwner = this

        // Five resource strings joined by single spaces; the span index math below depends on this
        // exact order and spacing.
        val termsAndPolicyString = SpannableString("${getString(R.string.by_signing_up_you_agree_to_our)} ${getString(R.string.terms_of_use)} ${getString(R.string.and)} ${getString(R.string.privacy_policy)} ${getString(R.string.you_will_accepted)}")

        // Opens the terms page on tap; updateDrawState drops the underline that ClickableSpan
        // draws by default.
        val ssTerms = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showTerms()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // The +1 skips the space after the intro; for example, an intro of 10 chars and terms of
        // 12 give start 11 and exclusive end 23.
        val ssTermsStartIndex = getString(R.string.by_signing_up_you_agree_to_our).length + 1
        val ssTermsEndIndex = ssTermsStartIndex + getString(R.string.terms_of_use).length

        // Link behaviour, bold and link colour all cover the same range; EXCLUSIVE_EXCLUSIVE keeps
        // text added at either edge out of the span.
        termsAndPolicyString.setSpan(ssTerms, ssTermsStartIndex, ssTermsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsAndPolicyString.setSpan(StyleSpan(Typeface.BOLD), ssTermsStartIndex, ssTermsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsAndPolicyString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorLinks)), ssTermsStartIndex, ssTermsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val ssPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacyPolicy()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // Continuing the example with a 3-char connecting word and a 14-char policy text gives
        // start 27, right after that word, and end 42, the end of the policy text.
        val ssPolicyStartIndex = ssTermsEndIndex + 1 + getString(R.string.and).length
        val ssPolicyEndIndex = ssPolicyStartIndex + 1 + getString(R.string.privacy_policy).length

        termsAndPolicyString.setSpan(ssPolicy, ssPolicyStartIndex, ssPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsAndPolicyString.setSpan(StyleSpan(Typeface.BOLD), ssPolicyStartIndex, ssPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsAndPolicyString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorLinks)), ssPolicyStartIndex, ssPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTermsAndPolicy.text = termsAndPolicyString
        // Without LinkMovementMethod, ClickableSpan never gets taps; the transparent highlight
        // hides the tint shown while pressed.
        binding.tvTermsAndPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsAndPolicy.highlightColor = Color.TRANSPARENT

        viewModel.apiResponse.observe(
            viewLifecycleOwner,
            { apiResponse ->
                if (apiResponse == null) return@observe
                if (apiResponse.status == ApiResponseStatus.SUCCESS) {
                    // Success moves on to avatar selection; the response then still goes to the
                    // shared handler below.
                    pushFragment(SelectAvatarFragment.newInstance())
                }

                doApiResponseOperationIfNeed(apiResponse)
            })

        return binding.root
    }

    /**
     * Sends an ACTION_VIEW intent for the policy page; if the fragment is detached, activity is
     * null and nothing starts.
     */
    fun showPrivacyPolicy() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://api.app.example/web/privacy-policy")
        }
        activity?.startActivity(intent)
    }

    /**
     * Same pattern as showPrivacyPolicy, but for the terms page.
     */
    fun showTerms() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://api.app.example/web/terms")
        }
        activity?.startActivity(intent)
    }

}
