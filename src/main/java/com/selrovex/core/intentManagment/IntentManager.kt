/*
 * Holds two activity classes set through init and builds explicit Intents for them. Each getter
 * throws IllegalStateException while its class is still null, so init must run before either
 * getter is used.
 */
package com.selrovex.core.intentManagment

import android.content.Context
import android.content.Intent

class IntentManager {

    private var mainActivityClass: Class<*>? = null

    private var loginRegisterActivityClass: Class<*>? = null

    fun init(mainActivityClass: Class<*>, loginRegisterActivityClass: Class<*>) {
        this.mainActivityClass = mainActivityClass
        this.loginRegisterActivityClass = loginRegisterActivityClass
    }

    fun getMainActivityIntent(packageContext: Context?): Intent {
        if (mainActivityClass == null) {
            throw IllegalStateException("call 'intentManager.init(AppCompatActivity activity)' in your main activity's module")
        }

        // The !! is needed because a mutable property cannot be smart-cast after the null check
        // above.
        return Intent(packageContext, mainActivityClass!!)
    }

    fun getLoginActivityIntent(packageContext: Context?): Intent {
        if (loginRegisterActivityClass == null) {
            throw IllegalStateException("call 'intentManager.init()' in your main activity's module")
        }

        return Intent(packageContext, loginRegisterActivityClass!!)
    }
}
