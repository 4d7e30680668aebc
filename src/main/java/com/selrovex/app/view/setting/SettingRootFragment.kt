/*
 * Shows the settings screen as a list of section headers and items, and routes each tapped item
 * title to a screen push, a share, a locale change or a logout confirmation. SettingRootAdapter
 * gets the list and this fragment as its listener, and it calls back with the tapped title, a
 * cash-out id or a report tap. The view model loads setting info once per view, and the fragment
 * passes it to the adapter only when plays count should be shown. API messages are shown as
 * toasts. The contacts screen waits on the READ_CONTACTS permission, and the permission result
 * callback retries the navigation.
 */
package com.selrovex.app.view.setting

import android.Manifest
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentSettingRootBinding
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.ConfirmationQuestionListener
import com.selrovex.app.listener.SettingsItemSelectionListener
import com.selrovex.app.view.CashOutFragment
import com.selrovex.app.view.PerPlayTransactionsHistoryFragment
import com.selrovex.app.view.UsersFragment
import com.selrovex.app.view.adapter.SettingRootAdapter
import com.selrovex.app.view.bottomsheet.ConfirmationDialogFragment
import com.selrovex.app.view.loginregister.LoginRegisterActivity
import com.selrovex.app.viewmodel.setting.SettingRootViewModel
import com.selrovex.core.api.Login
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.helper.IntentHelper
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.type.SettingItemType
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.util.SettingItem
import com.selrovex.core.util.SharedPrefHelper
import org.koin.android.ext.android.inject

/**
 * Request code sent with the contacts permission request, so onRequestPermissionsResult can tell
 * that request apart from others.
 */
private const val PERMISSIONS_REQUEST_READ_CONTACTS = 441

/**
 * Acts as the adapter's selection listener, so every row tap, cash-out tap and report tap comes
 * back into this fragment.
 */
class SettingRootFragment : Fragment(), SettingsItemSelectionListener {

    lateinit var binding: FragmentSettingRootBinding
    lateinit var vm: SettingRootViewModel
    /**
     * Built once per view in onCreateView and used both by the logout row and by the block that
     * replaces a recreated sheet.
     */
    lateinit var logoutDialog: ConfirmationDialogFragment
    lateinit var settingRootadapterInstance: SettingRootAdapter
    /**
     * Resolved lazily through Koin on first access, which only happens when the language row is
     * tapped.
     */
    private val localeHelper: LocaleHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_setting_root,
            container,
            false
        )
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        vm = ViewModelProvider(this).get(SettingRootViewModel::class.java)

        // Array order is display order. Titles come from getString here and are compared with
        // getString again in onSettingsItemSelected, so a row is matched by its localized text.
        settingRootadapterInstance = SettingRootAdapter(
            arrayOf(
                SettingItem(getString(R.string.account), SettingItemType.HEADER),
                SettingItem(getString(R.string.change_password), SettingItemType.ITEM),
                SettingItem(getString(R.string.privacy_setting), SettingItemType.ITEM),
                SettingItem(getString(R.string.notifications_for_push), SettingItemType.ITEM),
                SettingItem(getString(R.string.account_verification_request), SettingItemType.ITEM),
                SettingItem(getString(R.string.blocked_users), SettingItemType.ITEM),

                SettingItem(getString(R.string.friends), SettingItemType.HEADER),
                SettingItem(getString(R.string.invite_friends), SettingItemType.ITEM),
                SettingItem(getString(R.string.contacts), SettingItemType.ITEM),

                SettingItem(getString(R.string.other), SettingItemType.HEADER),
                SettingItem(getString(R.string.language), SettingItemType.ITEM),
                SettingItem(getString(R.string.bug_report), SettingItemType.ITEM),
                SettingItem(getString(R.string.contact_us), SettingItemType.ITEM),
                SettingItem(getString(R.string.logout), SettingItemType.ITEM)

            ).toList(), this
        )

        val rvSettingAdapterSec = binding.rvSetting
        rvSettingAdapterSec.adapter = settingRootadapterInstance
        rvSettingAdapterSec.layoutManager = LinearLayoutManager(rvSettingAdapterSec.context)


        binding.vm = vm
        // Using the view's lifecycle stops bound LiveData updates once the view is destroyed, even
        // if the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs on each view creation, so returning from a pushed screen reloads the info. Results
        // arrive through settingInfo below.
        vm.loadSettingInfo()
        vm.apiResponse.observe(viewLifecycleOwner) {
            toast(ApiHelper.getFirstApiMessage(it))
        }

        vm.settingInfo.observe(viewLifecycleOwner) {
            // When showPlaysCount is false the adapter is not updated, so it keeps whatever
            // per-play data it already holds.
            if (it.showPlaysCount) {
                settingRootadapterInstance.transactionPerPlayData = it
            }
        }

        // logout dialog
        logoutDialog = ConfirmationDialogFragment.newInstance(
            "",
            getString(R.string.logout_of_vusic),
            object : ConfirmationQuestionListener {
                // The sheet is dismissed before acting, whichever choice was made. On confirm, an
                // empty Login overwrites the stored login and the avatar is cleared before the
                // login screen starts.
                override fun onConfirmationResponseChoosed(isConfirmed: Boolean) {
                    if (logoutDialog.showsDialog) {
                        logoutDialog.dismiss()
                    }
                    if (isConfirmed) {
                        SharedPrefHelper.setLoginInfo(Login())
                        SharedPrefHelper.setProfileAvatar("")

                        startActivity(
                            Intent(
                                context,
                                LoginRegisterActivity::class.java
                            )
                        )
                        // Finishing the host activity keeps back navigation from returning to the
                        // logged-out settings screen.
                        activity?.finish()
                    }

                }
            },
            getString(R.string.exit),
            getString(R.string.cancel)
        )
        // A logout sheet that the system recreated has no listener, so this view's sheet takes
        // its place.
        (childFragmentManager.findFragmentByTag("") as? ConfirmationDialogFragment)?.let {
            // Dismissing the restored sheet before showing the new one leaves only one sheet under
            // the tag.
            it.dismiss()
            logoutDialog.show(childFragmentManager, "")
        }


        return binding.root
    }


    /**
     * A title that matches no branch, such as a section header, does nothing. For example, tapping
     * "Logout" matches the last branch only while the current locale's logout string is that same
     * text.
     */
    override fun onSettingsItemSelected(item: String) {
        if (item == getString(R.string.change_password)) {
            pushFragment(
                ChangePasswordFragment.newInstance()
            )
        } else if (item == getString(R.string.privacy_setting)) {
            pushFragment(
                ChanagePrivacyStatusFragment.newInstance()
            )
        } else if (item == getString(R.string.notifications_for_push)) {
            pushFragment(
                NotificationsSettingFragment.newInstance()
            )
        } else if (item == getString(R.string.account_verification_request)) {
            pushFragment(
                AccountVerificationRequestFragment.newInstance()
            )
        } else if (item == getString(R.string.blocked_users)) {
            // Opens the shared users list with the blocked-list endpoint path and block or unblock
            // buttons on each row.
            pushFragment(
                UsersFragment.newInstance(
                    "blocks/blocked-list",
                    UsersListButtonType.BLOCK_UNBLOCK
                )
            )
        } else if (item == getString(R.string.invite_friends)) {
            // Skipped when the fragment is detached, since the share needs a context.
            context?.let {
                IntentHelper.shareTextWithOutside(
                    it,
                    "https://api.app.example/api/"
                )
            }
        } else if (item == getString(R.string.contacts)) {
            gotoContactsFragment()
        } else if (item == getString(R.string.language)) {
            // Skipped when the fragment has no activity. The locale helper gets the child fragment
            // manager to show its own UI.
            activity?.let { localeHelper.changeAppLocale(it, childFragmentManager) }
        } else if (item == getString(R.string.bug_report)) {
            pushFragment(
                BugReportFragment.newInstance()
            )
        } else if (item == getString(R.string.contact_us)) {
            pushFragment(
                ContactUsFragment.newInstance()
            )
        } else if (item == getString(R.string.logout)) {
            // Reuses the sheet built in onCreateView rather than creating a new one per tap.
            logoutDialog.show(childFragmentManager, "")
        }
    }

    override fun onCashOutSelected(maxListenId: Long) {
        // maxListenId comes from the adapter and is passed unchanged to the cash-out screen.
        pushFragment(CashOutFragment.newInstance(maxListenId))
    }

    override fun onReportBtnSelected() {
        pushFragment(PerPlayTransactionsHistoryFragment())
    }

    /**
     * If permission is missing, nothing is pushed now. Navigation resumes from
     * onRequestPermissionsResult once the user grants access.
     */
    private fun gotoContactsFragment() {
        if (requestPermission())
            pushFragment(
                UsersFragment.newInstance(getContacts = true)
            )
    }

    // Returns true if contacts permission is already granted, otherwise requests it
    private fun requestPermission(): Boolean {
        // requireContext throws if the fragment is not attached, so this must run only while
        // attached.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                PERMISSIONS_REQUEST_READ_CONTACTS
            )
            // False means a system prompt is now pending, and its answer arrives in
            // onRequestPermissionsResult.
            return false
        }
        return true
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // grantResults can be empty when the prompt is interrupted, so it is checked before
        // reading index 0. On a grant, gotoContactsFragment checks again, now gets true and pushes
        // the contacts list.
        if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gotoContactsFragment()
        } else {
            toast(getString(R.string.permission_is_required))
        }
    }


    companion object {
        /**
         * Takes no arguments, so a new fragment always starts with no Bundle state.
         */
        @JvmStatic
        fun newInstance(
        ) =
            SettingRootFragment()

    }
}
