package com.selrovex.app.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.selrovex.app.R
import com.selrovex.app.view.CashOutFragment
import com.selrovex.app.view.ForceUpdateFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.OptionalUpdateDialogFragment
import com.selrovex.app.view.PerPlayTransactionsHistoryFragment
import androidx.lifecycle.ViewModelProvider
import com.selrovex.app.viewmodel.MainActivityViewModel
import com.selrovex.app.viewmodel.TransactionPerPlayHistoryViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.app.viewmodel.setting.SettingRootViewModel
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SharedPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 16: cash out (J47), pay-per-play history (J48), check for update (J49). */
@RunWith(RobolectricTestRunner::class)
class EarningsJobsTest {
    @get:Rule
    val backend = Backend()

    // SharedPrefHelper keeps one preferences file for all tests: no update reminder yet, the language already asked.
    @Before
    @After
    fun defaultPreferences() {
        SharedPrefHelper.setLatestOptionalUpdateReminder(0)
        SharedPrefHelper.setAskedForUserLocale(true)
    }

    private fun logIn(username: String, password: String) = LoginViewModel().run {
        this.username = username; this.password = password
        login(); apiResponse.await().data!!
    }

    /** The installed build's version code, which the app sends as the `version` header. */
    private fun installVersion(code: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = code
    }

    private fun startMain(): MainActivity {
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun MainActivity.current(type: Class<*>) = supportFragmentManager.fragments.lastOrNull { type.isInstance(it) && it.isResumed }

    @Test
    fun cashOutShowsTheEarningsRequestsThemAndOpensTheHistory() {
        logIn("alice", "secret123")
        val maxListenId = SettingRootViewModel().run { loadSettingInfo(); settingInfo.await().maxListenId }
        val main = startMain()
        main.pushFragment(CashOutFragment.newInstance(maxListenId))
        awaitThat { main.current(CashOutFragment::class.java)?.view?.findViewById<TextView>(R.id.txt_total_play_presenter)?.text == "3" }
        val screen = main.current(CashOutFragment::class.java)!!.requireView()
        val shown = texts(screen)
        assertTrue(shown.contains("alice"))
        assertTrue(shown.any { it.startsWith("IR") })
        val button = screen.findViewById<Button>(R.id.btn_cash_out)
        assertTrue(button.isEnabled)

        button.performClick()
        awaitThat { main.current(PerPlayTransactionsHistoryFragment::class.java)?.view?.let { texts(it).contains("Pending review") } == true }

        // Everything is cashed out now: the button stays off.
        main.pushFragment(CashOutFragment.newInstance(0))
        awaitThat { main.current(CashOutFragment::class.java)?.view?.findViewById<TextView>(R.id.txt_total_play_presenter)?.text == "0" }
        assertFalse(main.current(CashOutFragment::class.java)!!.requireView().findViewById<Button>(R.id.btn_cash_out).isEnabled)
    }

    @Test
    fun theHistoryPagesThroughTheTransactions() {
        val alice = logIn("alice", "secret123")
        // Eleven more cash-outs of one play each: twelve transactions, two pages of ten.
        backend.server.store.run {
            synchronized(this) {
                val track = postsOf(alice.userId).first { it.type == "MUSIC" }
                repeat(11) { i ->
                    val key = issuePlayKey(track, users.values.first { it.username == "bob" }.id, "history-$i")
                    reportPlay(key, track, 60)
                    cashOut(users.getValue(alice.userId), Long.MAX_VALUE)!!
                }
            }
        }
        val vm = TransactionPerPlayHistoryViewModel()
        vm.loadTransactions()
        val first = vm.history.await()
        assertEquals(10, first.size)
        assertEquals(2, vm.page)
        assertTrue(first.all { it.status == "PENDING" && it.statusText == "Pending review" && it.amount == it.playsCount * 50 })

        vm.loadTransactions()
        val second = vm.history.await { it !== first }
        assertEquals(2, second.size)
        assertTrue(second.any { it.trackingCode == "TRK-100001" && it.statusText == "Paid" && it.playsCount == 2 && it.fromDate.length >= 10 })
        vm.loadState.await { it == ApiResponseStatus.END }
        assertEquals(-1, vm.page)
    }

    @Test
    fun anOptionalUpdateIsOfferedAtMostEveryThreeDays() {
        startMain().let { upToDate ->
            awaitThat { upToDate.findViewById<View>(R.id.tbMain).isShown }
            assertTrue(upToDate.supportFragmentManager.fragments.none { it is OptionalUpdateDialogFragment || it is ForceUpdateFragment })
            assertEquals(0L, SharedPrefHelper.getLatestOptionalUpdateReminder())
        }

        installVersion(15)
        val offered = startMain()
        awaitThat { offered.supportFragmentManager.fragments.any { it is OptionalUpdateDialogFragment } }
        assertTrue(SharedPrefHelper.getLatestOptionalUpdateReminder() > 0)

        val again = startMain()
        awaitThat { ViewModelProvider(again)[MainActivityViewModel::class.java].updateInfo.value != null }
        assertTrue(again.supportFragmentManager.fragments.none { it is OptionalUpdateDialogFragment })

        SharedPrefHelper.setLatestOptionalUpdateReminder(System.currentTimeMillis() - 4 * 86_400_000L)
        val later = startMain()
        awaitThat { later.supportFragmentManager.fragments.any { it is OptionalUpdateDialogFragment } }
    }

    @Test
    fun aForcedUpdateShowsOnlyTheUpdateScreen() {
        installVersion(5)
        val main = startMain()
        awaitThat { main.current(ForceUpdateFragment::class.java) != null }
        assertEquals(View.GONE, main.findViewById<View>(R.id.tbMain).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.bnvMain).visibility)
        val screen = main.current(ForceUpdateFragment::class.java)!!.requireView()
        assertTrue(texts(screen).contains("This version is no longer supported. Please update to continue."))

        val store = screen.findViewWithTag<Button>("1")
        assertEquals("App store", store.text.toString())
        store.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(backend.server.baseUrl.removeSuffix("api/") + "web/store/android", opened.dataString)
    }
}
