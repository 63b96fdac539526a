/*
 * End-to-end Robolectric tests of the fuel ordering paths, each driving the whole app through an
 * AppDriver that opens it, taps views and waits with until or untilAt until a condition or
 * destination holds. Every test wraps its driver in use, so the driver is closed even when an
 * assertion fails. The tests cover bottled gas delivery with login, sale point pickup, contacting
 * a distributor, heating oil and bulk propane distributors by province, and the checks on the
 * bottled gas forms. The private helpers below them chain as the screens do: homeOption reaches an
 * order option, postcode or province fills the first form, and contactData fills the guest form.
 * The tap, tapInRow and textView helpers find views by their visible text, so the tests depend on
 * the Spanish strings the app shows.
 */
package app.melvolin

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.master.MasterDataRepository
import app.testing.AppDriver
import app.testing.logIn
import com.google.android.material.textfield.TextInputLayout
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.domain.entities.Province
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The fuel order jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class FuelOrderJobsTest {
    @Test
    fun `a customer orders bottled gas to their address and finds the order in their order history`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertTrue(app.logIn())
            // Waits for the logged-in name in the header before going on, since the later
            // confirmation screen is expected to show this account's own data.
            assertTrue(app.until { app.activity.findViewById<TextView>(R.id.userName).text.toString() == "Ana García" })
            // Must hold before the bottled gas screen opens, because that screen reads the
            // promotion only once as it opens; opened earlier, it would show none and the next
            // assertion would fail.
            assertTrue(app.until { promoTextStored(app) })
            app.homeOption(R.string.bottled_gas)
            // The promotion the remote settings switch on, in the device's language.
            assertTrue(app.texts().toString(), app.until { "Tu primera bombona, con 5 € de descuento" in app.texts() })
            app.postcode("28001")
            assertTrue(app.untilAt(R.id.howToReceiveOrderDest))
            app.tap(R.string.fuel_orders_deliver_to_an_address)
            // Logged in: the customer's own data, to confirm.
            assertTrue(app.untilAt(R.id.bottledGasUserDataDest))
            // Name, document number and phone all come from the logged-in account, with no form
            // filled by the test.
            assertTrue(app.texts().containsAll(listOf("Ana", "12345678Z", "600111222")))
            app.click(app.screen.requireView(), R.id.confirmButton)
            assertTrue(app.untilAt(R.id.bottledGasOrderFormDest))
            val form = app.screen.requireView()
            // Text is set directly on the fields rather than typed key by key; the form reads it
            // when continue is pressed.
            form.findViewById<TextView>(R.id.localityEditText).text = "Madrid"
            form.findViewById<TextView>(R.id.streetNameEditText).text = "Mayor"
            form.findViewById<TextView>(R.id.streetNumberEditText).text = "7"
            // One press of the increase button; the resume screen is then expected to list "2"
            // among its texts.
            app.click(form, R.id.increaseButton)
            app.click(form, R.id.privacyPolicyToggle)
            app.click(form, R.id.continueButton)
            assertTrue(app.untilAt(R.id.bottledGasOrderResumeDest))
            assertTrue(app.texts().containsAll(listOf("Ana", "2", "28001", "Madrid")))
            app.click(app.screen.requireView(), R.id.orderEndsButton)
            assertTrue(app.untilAt(R.id.bottledGasOrderConfirmationDest))
            // The confirmation links to the order history, where the order now stands.
            val confirmation = app.screen.requireView().findViewById<TextView>(R.id.textConfirmation)
            (confirmation.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(confirmation)
            // The link was found with single(), which throws unless the confirmation holds exactly
            // one ClickableSpan. Its onClick is called directly, and idle lets the app run the
            // work that click queues before the wait for the history.
            app.idle()
            assertTrue(app.untilAt(R.id.ordersHistoryDest))
            // Beside the seeded order (28013), the new one, to 28001.
            assertTrue(app.until { app.texts().containsAll(listOf("28013", "28001")) })
        }
    }

    @Test
    fun `bottled gas sale points and distributors near a postcode are listed for picking it up`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeOption(R.string.bottled_gas)
            app.postcode("28001")
            assertTrue(app.untilAt(R.id.howToReceiveOrderDest))
            app.tap(R.string.fuel_orders_pick_up_at_a_sale_point)
            // At 28001 the app offers a choice of how to receive the order, and the sale point
            // option leads to this list.
            assertTrue(app.untilAt(R.id.bottledGasDistributorsSalePointsDest))
            // The postcode's place, then the sale points of the gateway within the radius.
            assertTrue(app.until { app.texts().containsAll(listOf("Punto de venta Gas Chamberí", "Punto de venta Gas Salamanca")) })
        }
    }

    @Test
    fun `a distributor that does not deliver to the postcode is asked to contact the customer`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeOption(R.string.bottled_gas)
            // No distributor delivers to 28801: its distributors straight away.
            app.postcode("28801")
            assertTrue(app.untilAt(R.id.bottledGasDistributorsSalePointsDest))
            // tapInRow picks the contact button inside the row that also shows "Gas Henares", not
            // the same button in another distributor's row.
            app.tapInRow("Gas Henares", R.string.contact_distributor)
            assertTrue(app.untilAt(R.id.commercialContactDest))
            val form = app.screen.requireView()
            fun type(id: Int, text: String) { form.findViewById<TextView>(id).text = text }
            type(R.id.nameEditText, "Ana")
            type(R.id.surnameEditText, "García")
            type(R.id.cityEditText, "Alcalá de Henares")
            type(R.id.emailEditText, "ana.garcia@example.com")
            // A two-digit phone, so the first continue fails on the phone check alone and the form
            // stays open.
            type(R.id.phoneEditText, "12")
            // The evening preference is checked later in the case that is sent, as the localized
            // evening string.
            app.click(form, R.id.timePreferenceEvening)
            app.click(form, R.id.privacyPolicyToggle)
            app.click(form, R.id.continueButton)
            // The message is read from the phone field's TextInputLayout; after it, only the phone
            // is corrected and continue is pressed again.
            assertEquals(app.activity.getString(R.string.error_enter_valid_mobile_phone), app.error(R.id.phoneInputLayout))
            type(R.id.phoneEditText, "600111222")
            app.click(form, R.id.continueButton)
            assertTrue(app.untilAt(R.id.commercialContactConfirmationDest))
            // The case went to the distributor's address, with the time the customer chose.
            val case = app.standIn.orders.cases.single().toString()
            // The case is matched through its toString, which must hold both the distributor's
            // address and the evening label; single() on the line above fails unless exactly one
            // case was recorded.
            assertTrue(case.contains("pedidos@gashenares.example") && case.contains(app.activity.getString(R.string.evening)))
        }
    }

    @Test
    fun `a customer with heating oil orders picks a province and gets its heating oil distributors`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertTrue(app.logIn())
            assertTrue(app.until { app.activity.findViewById<TextView>(R.id.userName).text.toString() == "Ana García" })
            app.homeOption(R.string.heating_oil)
            // Heating oil goes to its own how-to-receive screen, which has no postcode step before
            // it.
            assertTrue(app.untilAt(R.id.howToReceiveHeatingOilOrderFragment))
            app.tap(R.string.fuel_orders_pick_up_at_a_sale_point)
            assertTrue(app.untilAt(R.id.heatingOilOrderFragment))
            // province waits for the spinner to fill, selects Madrid by name and continues to the
            // distributors.
            app.province("Madrid")
            assertTrue(app.untilAt(R.id.heatingOilDistributorsFragment))
            // The heading and both distributor names must all be shown together for the wait to
            // succeed.
            assertTrue(app.until { app.texts().containsAll(listOf("Distribuidores en la provincia seleccionada", "Gas Henares Gasóleos", "Gasóleos Castellana")) })
        }
    }

    @Test
    fun `bulk propane distributors of a province are listed`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeOption(R.string.bulk_propane)
            // Bulk propane skips the how-to-receive step and opens the province form directly.
            assertTrue(app.untilAt(R.id.bulkPropaneOrderFragment))
            app.province("Madrid")
            assertTrue(app.untilAt(R.id.bulkPropaneDistributorsFragment))
            assertTrue(app.until { app.texts().contains("Propano Henares") })
        }
    }

    @Test
    fun `the bottled gas forms show each check's message on the field it is about`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeOption(R.string.bottled_gas)
            // With an empty postcode the app stays on the request screen, which is why the next
            // postcode call, which first checks that it is on that screen, still works.
            app.postcode("")
            assertEquals(app.activity.getString(R.string.postal_code_enter_empty), app.error(R.id.postalCodeTextInputLayout))
            app.postcode("28001")
            assertTrue(app.untilAt(R.id.howToReceiveOrderDest))
            app.tap(R.string.fuel_orders_deliver_to_an_address)
            // A guest gives their contact data.
            assertTrue(app.untilAt(R.id.bottledGasUserFormDest))
            // Every field except the phone holds valid data, so the list of errors below isolates
            // the phone check.
            app.contactData(phone = "6001")
            val fields = listOf(R.id.nameTextInputLayout, R.id.surnameTextInputLayout, R.id.documentNumberTextInputLayout,
                R.id.emailInputLayout, R.id.phoneInputLayout)
            // error returns null for a field without an error, so the four other fields must carry
            // none.
            assertEquals(listOf(null, null, null, null, app.activity.getString(R.string.error_phone)), fields.map { app.error(it) })
            // The form did not advance, because the phone check failed.
            assertEquals(R.id.bottledGasUserFormDest, app.destination)
            app.contactData(phone = "600111222")
            assertTrue(app.untilAt(R.id.bottledGasOrderFormDest))
        }
    }
}

/**
 * The promotion's text, which the app downloads with master data as it starts: the bottled gas screen reads it once
 * as it opens, and one opened before that download has stored it shows no promotion.
 */
private fun promoTextStored(app: AppDriver): Boolean {
    val key = "txt_envasado_paso1"
    // Both conditions must hold: a non-empty value stored for the key in Spanish, and a false
    // downloaded flag for that key in MasterDataRepository.
    return app.storedMasterData(key, "es").length() > 0 && MasterDataRepository.downloadedFlags[key] == false
}

/** From the landing screen to the home tab, then the home tab's order option named [option]. */
private fun AppDriver.homeOption(option: Int): AppDriver {
    click(screen.requireView(), R.id.homeButton)
    // check fails the test with the current destination in its message if the main tabs never
    // appear.
    check(untilAt(R.id.mainDest)) { "no main tabs: at ${nav.currentDestination}" }
    tap(option)
    // Returns the driver so that callers can chain, as in
    // open().throughOnboarding().homeOption(...).
    return this
}

/** Once the products have loaded, enters [code] as the postcode and continues. */
private fun AppDriver.postcode(code: String) {
    check(untilAt(R.id.requestFuelDest)) { "no bottled gas request: at ${nav.currentDestination}" }
    val form = screen.requireView()
    // A spinner without an adapter yet counts as zero products, so the wait keeps polling instead
    // of throwing on null.
    check(until { (form.findViewById<Spinner>(R.id.bottledGasProductSpinner).adapter?.count ?: 0) > 0 }) { "no products" }
    form.findViewById<TextView>(R.id.postalCodeEditText).text = code
    click(form, R.id.continueButton)
}

/** Once the provinces have loaded, picks the one named [name] and continues. */
private fun AppDriver.province(name: String) {
    val form = screen.requireView()
    val spinner = form.findViewById<Spinner>(R.id.selectProvinceSp)
    check(until { (spinner.adapter?.count ?: 0) > 0 }) { "no provinces" }
    // first throws if no province has exactly that name, and every adapter item must be a Province
    // or the cast fails.
    spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as Province).name == name })
    click(form, R.id.continueBt)
}

/** Fills in the contact data form, with [phone] as the phone, and continues. */
private fun AppDriver.contactData(phone: String) {
    val form = screen.requireView()
    fun type(id: Int, text: String) { form.findViewById<TextView>(id).text = text }
    // All values are fixed and only the phone varies, so two calls differ only in that field.
    type(R.id.nameEditText, "Ana")
    type(R.id.surnameEditText, "García López")
    type(R.id.documentNumberEditText, "12345678Z")
    type(R.id.emailEditText, "ana.garcia@example.com")
    type(R.id.phoneEditText, phone)
    click(form, R.id.continueButton)
}

/**
 * Null when the layout shows no error, which lets tests compare a whole list of fields against
 * nulls.
 */
private fun AppDriver.error(layout: Int): String? =
    screen.requireView().findViewById<TextInputLayout>(layout).error?.toString()

/** Taps what shows the text of [text] (the nearest clickable view holding it). */
private fun AppDriver.tap(text: Int) {
    // The word is resolved in the activity's current locale, so it matches the text as shown on
    // screen.
    val word = activity.getString(text)
    lateinit var view: View
    // The found view is stored from inside the wait's lambda, and lateinit holds it until then;
    // the failure message lists every text on screen.
    check(until { textView(word, activity.window.decorView)?.also { view = it } != null }) { "no \"$word\" in ${texts()}" }
    // The text usually sits in a non-clickable TextView, so this climbs to the nearest clickable
    // ancestor, such as its button or row, and clicks that.
    while (!view.isClickable) view = view.parent as View
    click(view)
}

/** Taps [text] in the row of a list that shows [row] (a distributor's name, say). */
private fun AppDriver.tapInRow(row: String, text: Int) {
    val word = activity.getString(text)
    fun rowOf(root: View): View? {
        // Hidden subtrees are skipped, so rows of lists that are not visible never match.
        if (root.visibility != View.VISIBLE) return null
        // In a RecyclerView only its direct children, its rows, are compared, and a row matches
        // when its texts include both the row label and the word.
        if (root is RecyclerView) return (0 until root.childCount).map { root.getChildAt(it) }.firstOrNull { texts(it).containsAll(listOf(row, word)) }
        // Depth-first search over other groups, returning the first matching row in child order.
        if (root is ViewGroup) for (i in 0 until root.childCount) rowOf(root.getChildAt(i))?.let { return it }
        return null
    }
    lateinit var item: View
    check(until { rowOf(activity.window.decorView)?.also { item = it } != null }) { "no row of \"$row\" in ${texts()}" }
    // The row is known to hold the word, so a visible TextView with exactly that text is expected
    // in it.
    var view: View = textView(word, item)!!
    while (!view.isClickable) view = view.parent as View
    click(view)
}

private fun textView(text: String, root: View): TextView? {
    // Covers both INVISIBLE and GONE, so the whole subtree is skipped.
    if (root.visibility != View.VISIBLE) return null
    // Whole-text equality, not a substring match, so "Madrid" does not match "Madrid Centro".
    if (root is TextView && root.text.toString() == text) return root
    // Depth-first, so the first match in child order wins when the text appears more than once.
    if (root is ViewGroup) for (i in 0 until root.childCount) textView(text, root.getChildAt(i))?.let { return it }
    return null
}
