package com.selrovex.app.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.CashOutFragment
import com.selrovex.app.view.ForceUpdateFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.OptionalUpdateDialogFragment
import com.selrovex.app.view.PerPlayTransactionsHistoryFragment
import com.selrovex.app.view.setting.SettingRootFragment
import com.selrovex.core.util.SharedPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Cash out, pay-per-play history, check for update. */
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

    /** The installed build's version code, which the app sends as the `version` header. */
    private fun installVersion(code: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = code
    }

    /** Profile tab, then the toolbar's settings item; waits for the insight row. */
    private fun openSettings(main: MainActivity) {
        tapTab(main.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miProfile)
        shadowOf(main).clickMenuItem(R.id.miSetting)
        awaitThat { shown(main) is SettingRootFragment }
        awaitText(main, main.getString(R.string.label_insight))
    }


    @Test
    fun cashOutFromTheInsightRowShowsTheEarningsRequestsThemAndOpensTheHistory() {
        val main = launchMainAs(backend, "alice", "secret123")
        openSettings(main)
        tap(main, main.getString(R.string.label_cash_out))

        awaitThat { shown(main) is CashOutFragment }
        awaitThat { main.findViewById<TextView>(R.id.txt_profile_presenter)?.text == "alice" }
        val iban = synchronized(backend.server.store) { backend.server.store.userByName("alice")!!.iban }
        assertEquals(listOf("5", "150", "3", "150", iban, "alice"),
            listOf(R.id.txt_number_play_presenter, R.id.txt_total_amount_presenter, R.id.txt_total_play_presenter,
                R.id.txt_amount_presenter, R.id.txt_account_number_presenter, R.id.txt_profile_presenter)
                .map { main.findViewById<TextView>(it).text.toString() })
        assertTrue(main.findViewById<View>(R.id.btn_cash_out).isEnabled)

        tapId(main, R.id.btn_cash_out)
        awaitThat { shown(main) is PerPlayTransactionsHistoryFragment }
        awaitText(main, "Pending review")
        assertEquals("Your cash-out request for 150 was registered.", lastToast())
        synchronized(backend.server.store) {
            val mine = backend.server.store.cashOuts.filter { it.userId == backend.server.store.userByName("alice")!!.id }
            assertEquals(listOf(2 to 100, 3 to 150), mine.map { it.plays to it.amount })
        }

        // Back on the settings, the cash-out screen opened again has nothing left to cash out: the button is off.
        main.onBackPressed()
        main.onBackPressed()
        awaitText(main, main.getString(R.string.label_cash_out))
        tap(main, main.getString(R.string.label_cash_out))
        awaitThat { shown(main) is CashOutFragment && main.findViewById<TextView>(R.id.txt_total_play_presenter).text == "0" }
        assertFalse(main.findViewById<View>(R.id.btn_cash_out).isEnabled)
    }

    @Test
    fun theTransactionsReportPagesThroughTheHistory() {
        // Eleven more cash-outs on the server: twelve transactions, two pages of ten.
        backend.server.store.run {
            synchronized(this) {
                val alice = userByName("alice")!!
                val track = postsOf(alice.id).first { it.type == "MUSIC" }
                repeat(11) { i ->
                    reportPlay(issuePlayKey(track, userByName("bob")!!.id, "history-$i"), track, 60)
                    cashOut(alice, Long.MAX_VALUE)!!
                }
            }
        }
        val main = launchMainAs(backend, "alice", "secret123")
        openSettings(main)
        tap(main, main.getString(R.string.setting_transactions_report))

        awaitThat { shown(main) is PerPlayTransactionsHistoryFragment }
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_transactions_per_play)
        awaitThat { list.adapter!!.itemCount >= 10 }
        awaitThat { texts(list).containsAll(listOf("Pending review", "50", "1")) }
        awaitThat { list.scrollToPosition(list.adapter!!.itemCount - 1); settle(100); texts(list).contains("TRK-100001") }
        val oldest = texts(list)
        assertTrue(oldest.containsAll(listOf("Paid", "100", "2")))
        assertTrue(oldest.any { Regex("From \\d{4}-\\d\\d-\\d\\d to \\d{4}-\\d\\d-\\d\\d").matches(it) })
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun anUpToDateAppShowsNothingAndAnOptionalUpdateIsOfferedAtMostEveryThreeDays() {
        val upToDate = launchMain(backend)
        assertTrue(upToDate.findViewById<View>(R.id.tbMain).isShown)
        assertTrue(upToDate.supportFragmentManager.fragments.none { it is OptionalUpdateDialogFragment || it is ForceUpdateFragment })

        installVersion(15)
        val offered = launchMain(backend)
        awaitText(offered, "A new version is available.")
        assertTrue(screenTexts(offered).containsAll(listOf("Direct download", "App store")))
        tapId(offered, R.id.closeBtn)
        assertFalse(screenTexts(offered).contains("A new version is available."))

        val again = launchMain(backend)
        settle(1000)
        assertTrue(again.supportFragmentManager.fragments.none { it is OptionalUpdateDialogFragment })

        SharedPrefHelper.setLatestOptionalUpdateReminder(System.currentTimeMillis() - 4 * 86_400_000L)
        val later = launchMain(backend)
        awaitText(later, "A new version is available.")
    }

    @Test
    fun aForcedUpdateShowsOnlyTheUpdateScreenWithItsStoreLinks() {
        installVersion(5)
        val main = launchMain(backend)
        awaitText(main, "This version is no longer supported. Please update to continue.")
        assertTrue(shown(main) is ForceUpdateFragment)
        assertFalse(main.findViewById<View>(R.id.tbMain).isShown)
        assertFalse(main.findViewById<View>(R.id.bnvMain).isShown)

        tap(main, "App store")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(backend.server.baseUrl.removeSuffix("api/") + "web/store/android", opened.dataString)

        // Leaving the update screen leaves the app.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
