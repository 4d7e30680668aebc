/*
 * Resolves strings in the locale saved in SharedPrefHelper and lets the user switch between
 * Persian and English. getString reads each string from a configuration context built with the
 * saved locale, so the real context is left untouched. changeAppLocale shows an options dialog.
 * Picking a language saves it and calls setLocaleFromPref, which applies the locale and recreates
 * the activity.
 */
package com.selrovex.app.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.selrovex.app.R
import com.selrovex.app.other.OptionMenuItem
import com.selrovex.app.type.OptionMenuType
import com.selrovex.app.type.VusicLocale
import com.selrovex.app.util.SharedPrefHelper
import com.selrovex.app.view.setting.OptionsListDialogFragment
import java.util.Locale
import org.koin.core.KoinComponent

class LocaleHelper(private val context: Context) : KoinComponent {

    fun getString(id: Int): String {
        return getStringByLocal(id, SharedPrefHelper.locale.locale)
    }

    /**
     * The configuration is copied so that setLocale does not change the shared Resources, and a
     * new context is created on every call.
     */
    private fun getStringByLocal(id: Int, locale: String): String {
        val resources = context.resources
        val conf = resources.configuration
        val config = Configuration(conf)
        val locale = Locale(locale)
        config.setLocale(locale)

        val localContext = context.createConfigurationContext(config)

        return localContext.resources.getString(id)
    }

    fun changeAppLocale(activity: Activity, fragmentManager: FragmentManager) {
        val optionItems = arrayListOf(
            OptionMenuItem(
                getString(R.string.language_selection),
                type = OptionMenuType.HEADER
            ),
            OptionMenuItem(getString(R.string.persian), type = OptionMenuType.ITEM),
            OptionMenuItem(getString(R.string.english), type = OptionMenuType.ITEM),
            OptionMenuItem(getString(R.string.cancel), type = OptionMenuType.ITEM, isCancel = true, isDismiss = true)
        )
        val optionDialog = OptionsListDialogFragment.newInstance(optionItems,
            listener = object :
                OptionsListDialogFragment.OptionItemSelectionListener {
                override fun onItemClicked(item: OptionMenuItem, data: Parcelable?, inputItems: List<OptionMenuItem>) {
                    // Titles are compared with freshly resolved strings, so a match needs the
                    // locale to be unchanged since the dialog was built. The header and cancel
                    // items match neither branch and change nothing.
                    if (item.title == getString(R.string.persian)) {
                        SharedPrefHelper.locale = VusicLocale.PERSIAN
                        setLocaleFromPref(activity, true)
                    } else
                        if (item.title == getString(R.string.english)) {
                            SharedPrefHelper.locale = VusicLocale.ENGLISH
                            setLocaleFromPref(activity, true)
                        }
                }
            }
        )
        optionDialog.show(fragmentManager, null)
    }

    /**
     * Applies the saved locale to the activity and its base resources. With recreateActivity, the
     * activity finishes and restarts from its own intent.
     */
    fun setLocaleFromPref(activity: Activity, recreateActivity: Boolean = false) {
        val config = Configuration()
        config.setLocale(Locale(SharedPrefHelper.locale.locale))
        activity.onConfigurationChanged(config)
        if (recreateActivity) {
            val intent = activity.intent
            // Zero transitions around finish and startActivity, together with
            // FLAG_ACTIVITY_NO_ANIMATION, suppress the exit and enter animations during the
            // restart.
            activity.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()

            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }

        activity.baseContext
            .resources
            .updateConfiguration(
                config,
                activity.baseContext.resources.displayMetrics
            )
    }
}
