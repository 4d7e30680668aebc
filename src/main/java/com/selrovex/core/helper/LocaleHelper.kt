/*
 * Looks up strings in the locale saved in SharedPrefHelper rather than the device locale, by
 * building a context with a locale-specific configuration for each lookup. changeAppLocale shows a
 * language picker dialog. Picking a language writes that locale to preferences and then calls
 * setLocaleFromPref. setLocaleFromPref applies the locale to the activity and can restart it
 * without animation.
 */
package com.selrovex.core.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.R
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.type.VusicLocale
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.util.SharedPrefHelper
import java.util.Locale

class LocaleHelper(private val context: Context) {

    private fun getStringByLocal(id: Int, locale: String): String {
        val res = context.resources
        val conf = res.configuration
        // Copying keeps every other configuration value and swaps only the locale, leaving the
        // shared context untouched.
        val newConf = Configuration(conf) // Clone current configuration
        newConf.setLocale(Locale(locale)) // Set desired locale
        // A new context is built on every call, so each lookup creates fresh resources for the
        // requested locale.
        val localizedContext = context.createConfigurationContext(newConf)
        return localizedContext.resources.getString(id) // Fetch resource
    }

    fun getString(id: Int): String {
        return getStringByLocal(id, SharedPrefHelper.getLocale().locale)
    }

    /**
     * Usable only inside a LocaleHelper scope, e.g. with(localeHelper) { R.string.x.string }.
     * JvmName keeps its JVM getter from clashing with getString(Int).
     */
    val Int.string: String
        @JvmName("stringOf") get() = getStringByLocal(this, SharedPrefHelper.getLocale().locale)

    fun changeAppLocale(activity: Activity, fragmentManager: FragmentManager) {
        val options = arrayListOf(
            OptionMenuItem(
                title = R.string.language_selection.string,
                type = OptionMenuType.HEADER
            ),
            OptionMenuItem(
                title = R.string.persian.string,
                type = OptionMenuType.ITEM
            ),
            OptionMenuItem(
                title = R.string.english.string,
                type = OptionMenuType.ITEM
            ),
            OptionMenuItem(
                title = R.string.cancel.string,
                type = OptionMenuType.ITEM,
                isSeparated = true,
                isBold = true
            )
        )
        OptionsListDialogFragment.newInstance(
            options,
            optionItemSelectionListener = object : OptionsListDialogFragment.OptionItemSelectionListener {
                override fun onItemClicked(
                    item: OptionMenuItem,
                    t: Parcelable?,
                    inputItems: List<OptionMenuItem>
                ) {
                    // The choice is matched by comparing the shown title with freshly resolved
                    // strings in the same locale. The header and cancel items match neither branch
                    // and do nothing.
                    when (item.title) {
                        R.string.persian.string -> {
                            SharedPrefHelper.setLocale(VusicLocale.PERSIAN)
                            setLocaleFromPref(activity, true)
                        }
                        R.string.english.string -> {
                            SharedPrefHelper.setLocale(VusicLocale.ENGLISH)
                            setLocaleFromPref(activity, true)
                        }
                    }
                }
            }).show(fragmentManager, null)

    }

    fun setLocaleFromPref(activity: Activity, recreateActivity: Boolean = false) {
        val config = Configuration()
        config.setLocale(Locale(SharedPrefHelper.getLocale().locale))

        // Passes the activity a configuration that holds only the chosen locale.
        activity.onConfigurationChanged(config)

        // The activity relaunches its own intent after finishing, with transitions and animation
        // disabled so the language switch looks instant.
        if (recreateActivity) {
            val intent = activity.intent
            activity.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            activity.finish()
            activity.overridePendingTransition(0, 0)
            activity.startActivity(intent)
        }

        // Applies the locale to the base context's resources so later lookups through it use the
        // chosen language.
        activity.baseContext.resources.updateConfiguration(
            config,
            activity.baseContext.resources.displayMetrics
        )
    }
}
