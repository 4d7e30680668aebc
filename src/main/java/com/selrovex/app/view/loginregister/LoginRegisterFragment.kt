/*
 * Shows the entry screen of the login flow, where a data-bound handler sends button taps to login,
 * registration, account reset, guest entry or a language change. The Google sign-in button
 * launches the Google Sign-In activity with a request code. onActivityResult matches that code and
 * hands the returned task to handleSignInResult, which reads the account and logs any ApiException
 * status code. onCreateView must run first, since it builds both the binding and the sign-in
 * client.
 */
package com.selrovex.app.view.loginregister

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentLoginRegisterBinding
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.core.helper.LocaleHelper
import org.koin.android.ext.android.inject

class LoginRegisterFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LoginRegisterFragment {
            return LoginRegisterFragment()
        }
    }

    lateinit var binding: FragmentLoginRegisterBinding
    /**
     * Tags the sign-in launch so that onActivityResult can tell its result apart from other
     * results; the launch and the check both read this field, so they stay in step.
     */
    private val RC_SIGN_IN = 214
    /**
     * Koin resolves this lazily, on its first use in changeAppLanguage.
     */
    private val localeHelper by inject<LocaleHelper>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_register, container, false)

        // Tying the binding to the view's lifecycle rather than the fragment's stops updates once
        // the view is destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loginRegisterHandler = LoginRegisterHandler()

        // Asks for email, profile and a server auth code for the client ID held in resources;
        // false means the consent prompt is not forced to get a refresh token.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestProfile()
            .requestServerAuthCode(getString(R.string.google_oauth_server_client_id),false)
            .build()

        // The listener below captures this client, so a new one is built each time the view is
        // created.
        val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        binding.googleSignInButton.setOnClickListener {
            val signInIntent= mGoogleSignInClient.signInIntent
            startActivityForResult(signInIntent,RC_SIGN_IN)
        }

        // Applies the handler binding at once, so the layout's click bindings are in place before
        // the view is returned.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with any other request code are left to the super call above.
        if (requestCode == RC_SIGN_IN){
            val task : Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed task's ApiException so the catch below receives it;
            // failures of other types are not caught here.
            val account : GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)
            account?.serverAuthCode
        } catch ( e: ApiException) {
            // Sign-in failed
            Log.w("LOGIN_ERROR", "signInResult:failed code=" + e.statusCode);
        }
    }

    /**
     * Inner, so it can reach the fragment's activity, childFragmentManager and localeHelper; the
     * layout calls it through the loginRegisterHandler variable.
     */
    inner class LoginRegisterHandler {
        fun gotoLogin() {
            this@LoginRegisterFragment.pushFragment(LoginFragment.newInstance())
        }

        fun gotoRegister() {
            this@LoginRegisterFragment.pushFragment(EnterMobileFragment.newInstance())
        }

        fun gotoResetAccount() {
            // Reuses the mobile-entry screen, passing true where gotoRegister passes nothing.
            this@LoginRegisterFragment.pushFragment(EnterMobileFragment.newInstance(true))
        }

        fun continueWithoutRegistration() {
            startActivity(Intent(activity, MainActivity::class.java))
            // Finishing the host activity removes this flow from the back stack, so Back does not
            // return here.
            activity?.finish()
        }

        fun changeAppLanguage() {
            // While detached, activity is null and nothing happens.
            activity?.let {
                localeHelper.changeAppLocale(it, childFragmentManager)
            }
        }
    }
}
