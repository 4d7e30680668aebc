/*
 * Shows a form for reporting one item of a given type and id, and closes itself when the report
 * succeeds. newInstance stores the target both in fields and in the arguments bundle.
 * onViewCreated reads it back from the arguments, hands it to the view model and binds the layout.
 * The fragment then watches the view model's API responses.
 */
package com.selrovex.app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentReportContentBinding
import com.selrovex.app.extenions.popFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.viewmodel.ReportContentViewModel
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.ReportableType
import kotlin.jvm.JvmStatic

class ReportContentFragment : Fragment() {

    lateinit var binding:FragmentReportContentBinding

    /**
     * Defaults used only until newInstance or the arguments overwrite them; a bare constructor
     * call with no arguments leaves USER with id 0.
     */
    var reportableType: ReportableType = ReportableType.USER
    var reportableId: Long = 0

    lateinit var vm: ReportContentViewModel

    companion object {
        @JvmStatic
        fun newInstance(type: ReportableType, id: Long) : ReportContentFragment{
            val fragment = ReportContentFragment()
            fragment.reportableType = type
            fragment.reportableId = id
            // The bundle keeps the target across fragment recreation, when the fields set above
            // are lost and only the arguments are restored.
            fragment.arguments = Bundle().apply { putSerializable("type", type); putLong("id", id) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_content,container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this).get(ReportContentViewModel::class.java)
        // A recreated fragment takes its target back from the arguments. Copy the target into the
        // view model before binding, so the layout sees the real values.
        arguments?.let { reportableType = it.getSerializable("type") as ReportableType; reportableId = it.getLong("id") }
        vm.reportableId = reportableId
        vm.reportableType = reportableType

        binding.vm = vm

        // Every response shows its first API message as a toast, whatever its status; only SUCCESS
        // also pops this fragment off the back stack.
        vm.apiResponse.observe(viewLifecycleOwner, Observer { response ->
            this@ReportContentFragment.toast(ApiHelper.getFirstApiMessage(response))
            if(response.status == ApiResponseStatus.SUCCESS){
                popFragment()
            }
        })


    }


}
