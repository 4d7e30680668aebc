package com.selrovex.core.media

import android.content.Context
import android.content.SharedPreferences

/**
 * Player settings kept in the app's preferences file, the same file Koin provides.
 */
class AppPrefHelper private constructor(context: Context) {

    private val pref: SharedPreferences =
        context.applicationContext.getSharedPreferences("Vusic", Context.MODE_PRIVATE)

    /**
     * Forgets a stored sleep timer once it has fired.
     */
    fun removeSleepTimer() {
        pref.edit()
            .remove(KEY_SLEEP_TIMER)
            .apply()
    }

    companion object {
        private const val KEY_SLEEP_TIMER = "sleepTimer"

        @Volatile
        private var instance: AppPrefHelper? = null

        fun getInstance(context: Context): AppPrefHelper =
            instance ?: synchronized(this) {
                instance ?: AppPrefHelper(context).also { instance = it }
            }
    }
}
