/*
 * Stores session, locale, avatar and reminder values in a SharedPreferences instance, and keeps
 * the last-played post there as JSON through Moshi. Both come lazily from the Koin root scope the
 * first time they are used. Every member sits on the companion, so callers use them statically.
 * Each getter reads its key with a default, and each setter writes the key inside an edit block.
 * Signing in stores the credentials and then reloads the network Koin module, while a token
 * refresh only rewrites the token fields.
 */
package com.selrovex.core.util

import android.content.SharedPreferences
import androidx.core.content.edit
import com.selrovex.core.api.Login
import com.selrovex.core.api.Post
import com.selrovex.core.api.RefreshToken
import com.selrovex.core.di.networkModule
import com.selrovex.core.extensions.vusicLocaleEnumValueOfOrNull
import com.selrovex.core.type.VusicLocale
import com.squareup.moshi.Moshi
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class SharedPrefHelper : KoinComponent {

    companion object : KoinComponent {

        private val rootScope = getKoin().rootScope
        /**
         * Resolved only on first access, so Koin must already be started with a SharedPreferences
         * definition before any getter or setter runs.
         */
        private val pref: SharedPreferences by lazy { rootScope.get() }
        private val moshi: Moshi by lazy { rootScope.get() }

        private var locale: VusicLocale = VusicLocale.ENGLISH
        private var profileAvatar: String = ""
        private var isAskedForUserLocale: Boolean = false
        private var LatestOptionalUpdateReminder: Long = 0

        fun getToken(): String = pref.getString("token", "") ?: ""

        var lastPlayedPost: Post?
            get() {
                val adapter = moshi.adapter(Post::class.java)
                // A missing or unreadable stored value yields null instead of an exception.
                return try {
                    adapter.fromJson(pref.getString("lastPlayedPost", "") ?: "")
                } catch (e: Exception) {
                    null
                }
            }
            set(post) {
                if (post == null) {
                    // Writing a null string removes the key, so the getter then falls back to its
                    // empty default and returns null.
                    pref.edit {
                        putString("lastPlayedPost", null)
                    }
                    return
                }
                val adapter = moshi.adapter(Post::class.java)
                pref.edit {
                    putString("lastPlayedPost", adapter.toJson(post))
                }
            }

        fun getUserId(): Long = pref.getLong("userId", 0)

        fun getRefreshToken(): String = pref.getString("refreshToken", "") ?: ""

        /**
         * When no expiry was ever stored, this is the epoch, 0 milliseconds.
         */
        fun getRefreshTokenExpiresAt(): Date = Date(pref.getLong("refreshTokenExpiresAt", 0))

        /**
         * Only the token decides this: an empty or absent token counts as signed out, whatever
         * userId holds.
         */
        fun isLoggedIn(): Boolean = getToken() != ""

        fun getLocale(): VusicLocale {
            return vusicLocaleEnumValueOfOrNull(pref.getString("locale", "en"))
        }

        fun setLocale(value: VusicLocale) {
            this.locale = value
            pref.edit {
                putString("locale", this@Companion.locale.locale)
            }
        }

        fun getProfileAvatar(): String = pref.getString("profileAvatar", "") ?: ""

        fun setProfileAvatar(value: String) {
            this.profileAvatar = value
            pref.edit {
                putString("profileAvatar", this@Companion.profileAvatar)
            }
        }

        fun isAskedForUserLocale(): Boolean = pref.getBoolean("isAskedForUserLocale", false)

        fun setAskedForUserLocale(value: Boolean) {
            this.isAskedForUserLocale = value
            pref.edit {
                putBoolean("isAskedForUserLocale", value)
            }
        }

        fun setLoginInfo(login: Login) {
            pref.edit {
                putString("token", login.token)
                putLong("userId", login.userId)
                putString("refreshToken", login.refreshToken)
                // Stored as epoch milliseconds, which is what getRefreshTokenExpiresAt turns back
                // into a Date.
                putLong("refreshTokenExpiresAt", login.expiresAt.time)
            }

            // Runs after the edit, and edit applies the values in memory at once, so the network
            // definitions are built again only after the new token is readable.
            reCreateNetworkModule()
        }

        private fun reCreateNetworkModule() {
            unloadKoinModules(networkModule)
            loadKoinModules(networkModule)
        }

        /**
         * Leaves userId untouched and does not reload the network module, unlike setLoginInfo.
         */
        fun setRefreshTokenInfo(refreshToken: RefreshToken) {
            pref.edit {
                putString("token", refreshToken.token)
                putString("refreshToken", refreshToken.refreshToken)
                putLong("refreshTokenExpiresAt", refreshToken.expiresAt.time)
            }
        }

        /**
         * Returns 0 until setLatestOptionalUpdateReminder has stored a value under this same key.
         */
        fun getLatestOptionalUpdateReminder(): Long =
            pref.getLong("LastOptionalUpdateReminderDate", 0)

        fun setLatestOptionalUpdateReminder(value: Long) {
            this.LatestOptionalUpdateReminder = value
            pref.edit {
                putLong("LastOptionalUpdateReminderDate", value)
            }
        }
    }
}
