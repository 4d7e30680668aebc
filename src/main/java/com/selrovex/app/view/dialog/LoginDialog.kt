/*
 * Shows a login-required dialog whose layout is wired to an inner handler. The handler either just
 * closes the dialog or closes it and posts a log-out request on the default EventBus, leaving
 * navigation to whoever subscribes to that event.
 */
package com.selrovex.app.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.selrovex.app.R
import com.selrovex.app.databinding.DialogLoginBinding
import com.selrovex.core.event.ShouldLogOutEvent
import org.greenrobot.eventbus.EventBus

class LoginDialog(var c: Activity) : Dialog(c) {

    private lateinit var binding: DialogLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            c.layoutInflater,
            R.layout.dialog_login,
            null,
            false
        )
        // The layout's click bindings call into this handler; without it they have no target.
        binding.handler = LoginRequiredOperationsHandler()
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    inner class LoginRequiredOperationsHandler {
        fun gotoLogin() {
            dismiss()
            EventBus.getDefault().post(ShouldLogOutEvent(true))
        }

        fun dismiss() {
            this@LoginDialog.dismiss()
        }
    }
}
