/*
 * Shows push notification switches in a list and sends each change back. After the view model is
 * bound, the fragment asks it for the disabled notifications and observes two LiveData streams:
 * notificationsForPush refills the adapter and apiResponse shows any message. Each switch change
 * goes through the inner Handler, which updates the view model's state for that title and then
 * requests an update.
 */
package com.selrovex.app.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentNotificationsSettingBinding
import com.selrovex.app.extenions.showApiMessageIfNeed
import com.selrovex.app.listener.SwitchSelectionHandler
import com.selrovex.app.view.adapter.NotificationsForPushAdapter
import com.selrovex.app.viewmodel.setting.NotificationsForPushViewModel
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.NotificationForPushItem

class NotificationsSettingFragment : Fragment() {
    private lateinit var binding: FragmentNotificationsSettingBinding
    private lateinit var vm: NotificationsForPushViewModel
    /**
     * Built with an empty list when the fragment is constructed; Handler reads vm only when a
     * switch changes, after onViewCreated has set it.
     */
    private val adapter = NotificationsForPushAdapter(listOf(), Handler())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications_setting, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vm = ViewModelProvider(this).get(NotificationsForPushViewModel::class.java)
        binding.vm = vm

        with(binding.rvNotifications) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualifier is needed because inside `with` a bare `adapter` names the
            // RecyclerView's own property.
            adapter = this@NotificationsSettingFragment.adapter
        }

        // Called before the observers are attached; LiveData still delivers the latest value once
        // an observer becomes active.
        vm.getDisabledNotificationsForPush()
        vm.apiResponse.observe(viewLifecycleOwner, object : Observer<ApiResponse<Any>> {
            override fun onChanged(response: ApiResponse<Any>) {
                showApiMessageIfNeed(response)
            }
        })
        vm.notificationsForPush.observe(viewLifecycleOwner, object : Observer<List<NotificationForPushItem>> {
            override fun onChanged(data: List<NotificationForPushItem>) {
                // Each emission replaces the adapter's whole list.
                adapter.setData(data)
            }
        })
    }

    inner class Handler : SwitchSelectionHandler {
        override fun switchStatusChanged(itemTitle: String, isChecked: Boolean) {
            // Only the title is passed; isChecked is not used.
            vm.changeDisabledNotificationForPushState(itemTitle)
            // Sends an update on every switch change, one request per flip.
            vm.updateNotificationForPush()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NotificationsSettingFragment {
            return NotificationsSettingFragment()
        }
    }
}
