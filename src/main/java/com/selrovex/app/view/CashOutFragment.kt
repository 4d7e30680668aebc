/*
 * Shows a user's cash-out figures and lets them request a payout. The view comes from a binding
 * inflated in onCreateView. onViewCreated then subscribes to the view model's LiveData and asks it
 * to load info for maxListenId. The same id is sent to cashOut when the button is tapped. Any
 * apiResponse emission shows its message as a toast and opens the per-play transactions history
 * screen.
 */
package com.selrovex.app.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.databinding.FragmentCashOutBinding
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.viewmodel.CashOutViewModel
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.CashOutInfo
import com.selrovex.core.api.CashOutStatus
import com.selrovex.core.type.ApiResponseStatus

class CashOutFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(maxListenId:Long) = CashOutFragment().apply {
            this.maxListenId=maxListenId
        }
    }

    lateinit var vm: CashOutViewModel
    /**
     * Stays 0 unless the fragment is built through newInstance. The value is passed to both
     * loadCashOutInfo and cashOut.
     */
    var maxListenId: Long = 0
    lateinit var binding: FragmentCashOutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCashOutBinding.inflate(
                inflater,
                container,
                false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) ties the view model to the fragment, so it survives view
        // recreation. Observers use viewLifecycleOwner, so they are removed together with the
        // view.
        vm = ViewModelProvider(this).get(CashOutViewModel::class.java)
        vm.cashOutInfo.observe(viewLifecycleOwner, Observer<CashOutInfo?> {
            if (it !== null) {
                binding.txtNumberPlayPresenter.text = it.totalPagePlaysCountFromStart.toString()
                binding.txtTotalAmountPresenter.text = it.totalAmount.toString()
                binding.txtTotalPlayPresenter.text = it.totalPagePlaysCount.toString()
                binding.txtAmountPresenter.text = it.totalAmount.toString()
                binding.txtAccountNumberPresenter.text = it.iban
                binding.txtProfilePresenter.text = it.username
                binding.btnCashOut.isClickable = it.canCashOut
                binding.btnCashOut.isEnabled = it.canCashOut
                // The report listener is installed only once a non-null info arrives, so the link
                // does nothing before that.
                binding.txtReport.setOnClickListener {
                    pushFragment(PerPlayTransactionsHistoryFragment())
                }
            }
        })
        vm.apiResponse.observe(viewLifecycleOwner, Observer<ApiResponse<Any>> {
            toast(it.message)
            pushFragment(PerPlayTransactionsHistoryFragment())
        })
        binding.btnCashOut.setOnClickListener {
            vm.cashOut(maxListenId);
        }
        vm.cashOutStatus.observe(viewLifecycleOwner, Observer<CashOutStatus?> {
            Log.i("check", it.toString())
        })
        vm.gettingCashOutRequestStatus.observe(viewLifecycleOwner, Observer<ApiResponseStatus?> {
            // A null status counts as not loading, so the button is enabled and the progress bar
            // is hidden.
            binding.btnCashOut.isEnabled = it != ApiResponseStatus.LOADING
            binding.pbCashOuting.visibility = if (it != ApiResponseStatus.LOADING) {
                View.GONE
            } else {
                View.VISIBLE
            }
        });
        // Runs after every observer above is registered.
        vm.loadCashOutInfo(maxListenId)
    }

}
