/*
 * Runs the home, bills and expenses journeys through the app as DeviceStartedApplication starts it
 * under Robolectric, drives its screens with AppDriver and checks what they show. Each test opens
 * its own AppDriver inside use, so it is closed when the test ends. Private AppDriver extensions
 * chain the navigation from a new install through onboarding and login to the screen under test,
 * and read a chart's bars back as plain pairs. Screens fill in asynchronously, so each step polls
 * with until or untilAt before it reads views.
 */
package app.home

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.expenses.BaseExpensesFragment
import app.expenses.fuels.FuelsExpensesFragment
import app.testing.AppDriver
import app.testing.logIn
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.bills.BillsFragment
import com.welnevo.app.presentation.charts.ConsumptionBarChart
import com.welnevo.app.presentation.home.HomeFragment
import com.welnevo.app.presentation.my_expenses.MyExpensesFragment
import com.welnevo.welnevo.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import v.a.a.a.h0.home.ExpensesHomeFragment

/** The home, bills and expenses jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class HomeJobsTest {
    @Test
    fun `logged in, the home tab shows the last bills, the banner and the private-area link`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertTrue(app.logIn())
            // After login the app lands on startupDest, and homeTab starts from there by clicking
            // its home button.
            check(app.untilAt(R.id.startupDest)) { "no landing screen: at ${app.nav.currentDestination}" }
            val home = HomeFragment.getBinding(app.homeTab())
            // A lambda rather than a value, so each poll of until reads both product cards' texts
            // again as the data arrives.
            val lastBills = { app.texts(home.firstProduct) + app.texts(home.secondProduct) }
            // Waits for both the bills and the banner drawable. Reading either too early gives
            // empty texts or a null drawable.
            check(app.until { lastBills().isNotEmpty() && home.promoIv.drawable != null }) { "no last bills or banner" }
            assertEquals(listOf("Gas", "58,40 €", "Electricidad", "72,90 €"), lastBills())
            // A width of 64 shows the banner holds a decoded bitmap of that size, not just any
            // drawable.
            assertEquals(64, (home.promoIv.drawable as BitmapDrawable).bitmap.width)
            assertTrue(home.accessPrivateAreaCardView.isShown)
        }
    }

    @Test
    fun `a customer lists their bills, filters them by business and opens a bill's copy as a PDF`() {
        AppDriver().use { app ->
            val bills = app.loggedInHomeOption(R.id.billsItem, R.id.billsDest) as BillsFragment
            val list = bills.recyclerView!!
            // One string per adapter item, built from type, payment date and amount. The adapter's
            // items are read, so the whole list is compared, not only the rows on screen.
            val shown = { bills.billsAdapter!!.items.map { "${it.type} ${it.paymentDate} ${it.amount}" } }
            // Also waits for at least one laid-out row, since the next check and the later click
            // read getChildAt(0).
            check(app.until { shown().size == 3 && list.childCount > 0 }) { "the bills list shows ${shown()}" }
            assertEquals(listOf("Gas 01/11/2026 58,40€", "Luz 15/10/2026 72,90€", "Gas 01/09/2026 41,15€"), shown())
            assertEquals(listOf("Gas", "01/11/2026", "58,40€"), app.texts(list.getChildAt(0)))
            // The business filter: the user picks "Gas".
            assertEquals("Gas", bills.spinner!!.getItemAtPosition(1).toString())
            // Position 1, checked just above to be Gas, narrows the three bills to the two Gas
            // ones and keeps their order.
            bills.spinner!!.setSelection(1)
            check(app.until { shown().size == 2 }) { "the filtered list shows ${shown()}" }
            assertEquals(listOf("Gas 01/11/2026 58,40€", "Gas 01/09/2026 41,15€"), shown())
            // The copy of the first bill, downloaded and handed to a PDF viewer through the app's file provider.
            app.click(list.getChildAt(0), R.id.itemBillDuplicate)
            val shadow = shadowOf(app.activity)
            check(app.until { shadow.peekNextStartedActivity() != null }) { "no viewer started" }
            @Suppress("DEPRECATION")
            val view = shadow.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals("application/pdf", view.type)
            // The URI goes through the file provider's external_files path to the Documents
            // folder, the same file that the next lines read.
            assertEquals("content://com.welnevo.welnevo.fileprovider/external_files/Documents/FG-2026-0011.pdf", view.dataString)
            val pdf = File(app.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "FG-2026-0011.pdf")
            // The file begins with the PDF header, so the saved bytes are a PDF document.
            assertTrue(pdf.readText().startsWith("%PDF"))
        }
    }

    @Test
    fun `a customer sees their expenses by product, month and year in charts, for fuels and for the home`() {
        AppDriver().use { app ->
            val expenses = app.loggedInHomeOption(R.id.welnevoHomeItem, R.id.myExpensesDest) as MyExpensesFragment
            // The fuels tab first: 2026's months by product, the last month's and the year's totals.
            val fuels = app.expensesTab<FuelsExpensesFragment>(expenses)
            // Months are 0-based, so 8 is September and 10 is November. months drops bars whose
            // value is zero, so only months with spending appear.
            assertEquals(mapOf("Diésel" to listOf(8 to 74.5f), "Gasolina 95" to listOf(9 to 61.1f, 10 to 68.3f)), fuels.barChart!!.months())
            // The last month's 68,30 is November's bar. The year's 203,90 is 74,5 + 61,1 + 68,3,
            // the sum of all three bars.
            assertEquals(listOf("Total:", "68,30€", "Total", "2026:", "203,90€", "Detalle"), app.texts(fuels.requireView()).takeLast(6))
            // Tab 1 brings in the home page, and expensesTab then waits for that page's own chart.
            expenses.tabLayout!!.getTabAt(1)!!.select()
            val home = app.expensesTab<ExpensesHomeFragment>(expenses)
            assertEquals(mapOf("Gasóleo calefacción" to listOf(1 to 455f)), home.barChart!!.months())
            // takeLast(7).take(6) skips the one text this page shows after its detail link, then
            // compares the same six labels as the fuels page.
            assertEquals(listOf("Total:", "455,00€", "Total", "2026:", "455,00€", "Detalle"), app.texts(home.requireView()).takeLast(7).take(6))
            // The year's detail link opens the sheet of the year's totals by product.
            app.click(home.requireView(), R.id.totalByYearSeeDetails)
            // The sheet is looked up by its tag in the activity's fragment manager, not in the
            // expenses screen's child manager.
            val sheet = app.activity.supportFragmentManager.findFragmentByTag("MY_BOTTOM_SHEET") as DialogFragment
            assertEquals(listOf("2026", "Gasóleo calefacción", "455,00€", "Total:", "455,00€"), app.texts(sheet.requireView()))
        }
    }

    @Test
    fun `the home tab's discover button opens the home service's page`() {
        AppDriver().use { app ->
            val home = app.open().throughOnboarding(R.id.portugalBt).homeTab()
            app.click(home.requireView(), R.id.discoverWelnevoHomeButton)
            assertTrue(app.untilAt(R.id.webviewDest))
        }
    }

    @Test
    fun `the home-energy options menu opens from the home tab with the orders a guest may place`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeTab()
            // The returned tab is not used. The click searches the main screen's whole view tree,
            // which finds optionsCardView inside the nested home tab.
            app.click(app.screen.requireView(), R.id.optionsCardView)
            assertTrue(app.untilAt(R.id.homeOptionsDest))
            val menu = app.screen.requireView()
            // Logged out in Spain: the three orders and the login prompt, no bills, no expenses.
            assertEquals(listOf(true, true, true, true, false, false), listOf(R.id.orderBottledGasItem, R.id.orderBulkPropaneItem,
                R.id.orderHeatingGasItem, R.id.loginText, R.id.billsItem, R.id.welnevoHomeItem).map { menu.findViewById<View>(it).isShown })
        }
    }
}

/** A new install logs in, opens the home tab's options menu and taps [item]; the screen it opens, at [destination]. */
private fun AppDriver.loggedInHomeOption(item: Int, destination: Int): Fragment {
    // Expects a new install: the first-run screens are walked before logIn.
    open().throughOnboarding()
    check(logIn()) { "the login failed" }
    check(untilAt(R.id.startupDest)) { "no landing screen: at ${nav.currentDestination}" }
    click(homeTab().requireView(), R.id.optionsCardView)
    check(untilAt(R.id.homeOptionsDest)) { "no options menu: at ${nav.currentDestination}" }
    click(screen.requireView(), item)
    // The failure message names the expected destination by its resource entry name, so it reads
    // as text rather than as an id number.
    check(untilAt(destination)) { "not at ${activity.resources.getResourceEntryName(destination)}: at ${nav.currentDestination}" }
    // Returns whichever fragment is current at destination, and callers cast it to the type they
    // expect.
    return screen
}

/** The expenses screen's page of type [F], once its chart is drawn. */
private inline fun <reified F : BaseExpensesFragment<*, *>> AppDriver.expensesTab(expenses: MyExpensesFragment): F {
    // reified F lets the check test the type at run time. It waits until a page of type F is
    // resumed and its chart has data, not just until the page exists.
    check(until { expenses.childFragmentManager.fragments.any { it is F && it.isResumed && it.barChart?.data != null } }) { "no ${F::class.simpleName} chart" }
    // Takes the first F in the child manager, which the wait above found there.
    return expenses.childFragmentManager.fragments.first { it is F } as F
}

/** The chart's bars by data set: the months (0-based) that have a value, with it. */
private fun ConsumptionBarChart.months() = data.dataSets.associate { set ->
    set.label to (0 until set.entryCount).map { set.getEntryForIndex(it) }.filter { it.y != 0f }.map { it.x.toInt() to it.y }
}

/** From the landing screen, the main screen's home tab. */
private fun AppDriver.homeTab(): HomeFragment {
    // The landing screen's home button opens mainDest, which holds the tabs.
    click(screen.requireView(), R.id.homeButton)
    check(untilAt(R.id.mainDest)) { "no main screen: at ${nav.currentDestination}" }
    // The tabs sit in a NavHostFragment nested in the main screen, so the home tab is the host's
    // primary navigation fragment, not screen itself.
    val tabs = screen.childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
    // Right after mainDest is reached, the host may not yet have HomeFragment as its primary
    // fragment, so this waits for it before the cast.
    check(until { tabs.childFragmentManager.primaryNavigationFragment is HomeFragment })
    return tabs.childFragmentManager.primaryNavigationFragment as HomeFragment
}
