package com.selrovex.app.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentChangePrivacyStatusBinding
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus

/**
 * Private/public account switch. The current state is loaded from the profile first (with a
 * retry button on error); tapping the switch calls vm.changePrivacyStatus() through the layout.
 */
class ChanagePrivacyStatusFragment : Fragment() {

    lateinit var binding: FragmentChangePrivacyStatusBinding
    lateinit var vm: ChangePrivacyStatusViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_privacy_status, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this).get(ChangePrivacyStatusViewModel::class.java)
        binding.vm = vm

        vm.getPersonalProfileInfo()
        vm.apiResponse.observe(viewLifecycleOwner, Observer { response ->
            // The first API message is toasted either way, before a success pops the screen (a
            // popped fragment has no inflater left for the toast).
            toast(ApiHelper.getFirstApiMessage(response))
            if (response.status == ApiResponseStatus.SUCCESS) {
                popFragment()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = ChanagePrivacyStatusFragment()
    }
}
