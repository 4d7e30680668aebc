/*
 * Hosts the login and registration flow as a single fragment stack managed by FragNavController,
 * with LoginRegisterFragment as the root. Fragments push and pop screens through the
 * FragmentNavigation methods, which delegate to the controller. The controller's transaction
 * callbacks keep the toolbar's up arrow visible only while a fragment sits above the root. Back
 * presses and the up arrow both pop the stack, and the stack is saved in onSaveInstanceState and
 * restored by initialize.
 */
package com.selrovex.app.view.loginregister

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.selrovex.app.R
import com.selrovex.app.databinding.ActivityLoginRegisterBinding
import com.selrovex.app.view.FragmentNavigation
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.util.setAppTheme
import com.ncapdevi.fragnav.FragNavController
import org.koin.android.ext.android.inject

class LoginRegisterActivity : AppCompatActivity() , FragNavController.TransactionListener,
    FragmentNavigation {

    private lateinit var binding: ActivityLoginRegisterBinding

    /**
     * Created during construction with the activity's fragment manager, targeting the container
     * view from the layout.
     */
    private val fragNavController =
        FragNavController(supportFragmentManager, R.id.container)

    private val localeHelper: LocaleHelper by inject()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme and locale are applied before setContentView so the inflated layout uses them.
        setAppTheme(this)
        localeHelper.setLocaleFromPref(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_register)

        setSupportActionBar(binding.tbLoginRegister)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The listener and root list must be set before initialize, which performs the first
        // transaction or restores the saved stack from savedInstanceState.
        fragNavController.transactionListener = this
        fragNavController.rootFragments = listOf(LoginRegisterFragment.newInstance())
        fragNavController.initialize(FragNavController.TAB1, savedInstanceState)

    }

    override fun onBackPressed() {
        // Pops one level when above the root; if at the root or the pop fails, default back
        // handling runs and finishes the activity.
        if (!fragNavController.isRootFragment) {
            if (fragNavController.popFragment()) {
                return
            }
        }
        super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the fragment stack so initialize can rebuild it after recreation.
        fragNavController.onSaveInstanceState(outState)
    }

    override fun pushFragment(fragment: Fragment) {
        fragNavController.pushFragment(fragment)
    }

    override fun popFragment(): Boolean {
        return fragNavController.popFragment()
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        // Up arrow is shown only when the current fragment is not the root.
        supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!fragNavController.isRootFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returns whether a fragment was popped; other items return false without calling
                // super.
                fragNavController.popFragment()
            }
            else -> false
        }
    }
}
