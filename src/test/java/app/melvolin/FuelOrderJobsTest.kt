package app.melvolin

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import app.testing.AppDriver
import com.google.android.material.textfield.TextInputLayout
import com.welnevo.app.DeviceStartedApplication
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
    fun `bottled gas from the home tab goes from a postcode a distributor delivers to, through the contact data, to the order form`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeOption(R.string.bottled_gas)
            app.postcode("28001")
            // A distributor of the stand-in delivers to 28001: the app offers delivery to an address.
            assertTrue(app.untilAt(R.id.howToReceiveOrderDest))
            app.tap(R.string.fuel_orders_deliver_to_an_address)
            assertTrue(app.untilAt(R.id.bottledGasUserFormDest))
            app.contactData(phone = "600111222")
            assertTrue(app.untilAt(R.id.bottledGasOrderFormDest))
        }
    }

    @Test
    fun `the order forms show each check's message on the field it is about`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().homeOption(R.string.bottled_gas)
            app.postcode("")
            assertEquals(app.activity.getString(R.string.postal_code_enter_empty), app.error(R.id.postalCodeTextInputLayout))
            app.postcode("28001")
            assertTrue(app.untilAt(R.id.howToReceiveOrderDest))
            app.tap(R.string.fuel_orders_deliver_to_an_address)
            assertTrue(app.untilAt(R.id.bottledGasUserFormDest))
            app.contactData(phone = "6001")
            val fields = listOf(R.id.nameTextInputLayout, R.id.surnameTextInputLayout, R.id.documentNumberTextInputLayout,
                R.id.emailInputLayout, R.id.phoneInputLayout)
            assertEquals(listOf(null, null, null, null, app.activity.getString(R.string.error_phone)), fields.map { app.error(it) })
            assertEquals(R.id.bottledGasUserFormDest, app.destination)
        }
    }
}

/** From the landing screen to the home tab, then the home tab's order option named [option]. */
private fun AppDriver.homeOption(option: Int): AppDriver {
    click(screen.requireView(), R.id.homeButton)
    check(untilAt(R.id.mainDest)) { "no main tabs: at ${nav.currentDestination}" }
    tap(option)
    check(untilAt(R.id.requestFuelDest)) { "no bottled gas request: at ${nav.currentDestination}" }
    return this
}

/** Once the products have loaded, enters [code] as the postcode and continues. */
private fun AppDriver.postcode(code: String) {
    val form = screen.requireView()
    check(until { (form.findViewById<Spinner>(R.id.bottledGasProductSpinner).adapter?.count ?: 0) > 0 }) { "no products" }
    form.findViewById<TextView>(R.id.postalCodeEditText).text = code
    click(form, R.id.continueButton)
}

/** Fills in the contact data form, with [phone] as the phone, and continues. */
private fun AppDriver.contactData(phone: String) {
    val form = screen.requireView()
    fun type(id: Int, text: String) { form.findViewById<TextView>(id).text = text }
    type(R.id.nameEditText, "Ana")
    type(R.id.surnameEditText, "García López")
    type(R.id.documentNumberEditText, "12345678Z")
    type(R.id.emailEditText, "ana.garcia@example.com")
    type(R.id.phoneEditText, phone)
    click(form, R.id.continueButton)
}

private fun AppDriver.error(layout: Int): String? =
    screen.requireView().findViewById<TextInputLayout>(layout).error?.toString()

/** Taps what shows the text of [text] (the nearest clickable view holding it). */
private fun AppDriver.tap(text: Int) {
    val word = activity.getString(text)
    lateinit var view: View
    check(until { textView(word, activity.window.decorView)?.also { view = it } != null }) { "no \"$word\" in ${texts()}" }
    while (!view.isClickable) view = view.parent as View
    click(view)
}

private fun textView(text: String, root: View): TextView? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) textView(text, root.getChildAt(i))?.let { return it }
    return null
}
