/*
 * These tests run the app under Robolectric from a fresh start through onboarding into its account
 * flows: logging in, a refused password, the password-reset page, two-step registration,
 * registering twice, editing my data and logging out. Every test opens an AppDriver inside use and
 * calls open().throughOnboarding() before anything else. The private helpers at the end chain the
 * navigation steps and their waits. Where a step is a precondition, they fail through check with a
 * message naming the current destination, while the assertions check the outcome.
 */
package app.auth

import android.view.View
import android.widget.TextView
import app.databinding2.FragmentMyDatasBinding
import app.testing.AppDriver
import app.testing.SEEDED_USER
import app.testing.fromDrawer
import app.testing.logIn
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.presentation.my_datas.BrateLioFragment
import com.welnevo.app.presentation.registration.RegistrationConfirmationFragment
import com.welnevo.app.presentation.registration.RegistrationFirstStepFragment
import com.welnevo.app.presentation.registration.RegistrationSecondStepFragment
import com.welnevo.app.presentation.webview.WebviewFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The account jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class AccountJobsTest {
    @Test
    fun `a customer logs in through the sign-in page and the side menu greets them by name`() {
        // use closes the driver when the block ends, even when an assertion inside it throws.
        AppDriver().use { app ->
            app.open().throughOnboarding()
            assertTrue(app.logIn())
            // until polls, so the side menu's name may fill in after logIn has returned.
            assertTrue(app.until { app.activity.findViewById<TextView>(R.id.userName).text.toString() == "Ana García" })
        }
    }

    @Test
    fun `a wrong password is refused at the sign-in page and the app stays logged out on its login screen`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            // The refused password makes logIn return false, the opposite of the successful case
            // above.
            assertFalse(app.logIn(password = "Wrong-123"))
            // Pending work runs first, so destination is read once the app has settled.
            app.idle()
            assertEquals(R.id.loginDest, app.destination)
            // The menu must not show the seeded customer's name, so no session was set.
            assertNotEquals("Ana García", app.activity.findViewById<TextView>(R.id.userName).text.toString())
        }
    }

    @Test
    fun `the login screen's forgotten-password button opens the reset page`() {
        AppDriver().use { app ->
            app.open().throughOnboarding().fromDrawer(R.id.loginMenuButton, R.id.loginDest)
            // After fromDrawer the current screen is the login screen, whose view holds the reset
            // button.
            app.click(app.screen.requireView(), R.id.resetPasswordButton)
            assertTrue(app.untilAt(R.id.webviewDest))
            val web = (app.screen as WebviewFragment).webView!!
            // shadowOf exposes the WebView's last loaded URL, which must be the server's base URL
            // plus the fixed reset path.
            assertTrue(app.until { shadowOf(web).lastLoadedUrl == app.standIn.url() + "/web/es/reset-password" })
        }
    }

    @Test
    fun `a new customer registers in two steps, a wrong document number showing its message, and then logs in`() {
        AppDriver().use { app ->
            val form = app.open().throughOnboarding().registrationForm()
            // The test expects this first document number to fail the form's format check, shown
            // as error_doc_format on the document layout.
            form.fillIn("luis.perez@example.com", "87654321A")
            app.click(form.submitButton!!)
            assertTrue(app.until { form.documentLayout!!.error == app.activity.getString(R.string.error_doc_format) })
            // Only the document is replaced; the other fields keep what fillIn typed.
            form.documentInput!!.setText("87654321X")
            app.click(form.submitButton!!)
            // check rather than an assertion, so a missing second step stops the test with the
            // destination it reached.
            check(app.untilAt(R.id.registrationSecondStepDest)) { "no second step: at ${app.nav.currentDestination}" }
            val consent = app.screen as RegistrationSecondStepFragment
            // The consent switch is set before register is clicked.
            consent.acceptSwitch!!.isChecked = true
            app.click(consent.registerButton!!)
            assertTrue(app.untilAt(R.id.registrationConfirmationDest))
            // Its button leaves the registration for the login screen it came from.
            app.click((app.screen as RegistrationConfirmationFragment).mainButton!!)
            assertTrue(app.untilAt(R.id.loginDest))
            // The new customer opens the app again and logs in from its landing screen.
            check(app.reopen().untilAt(R.id.startupDest)) { "no landing screen: at ${app.nav.currentDestination}" }
            // The password is the one fillIn typed, so the newly registered account can sign in.
            assertTrue(app.logIn("luis.perez@example.com", "Clave-2024"))
            assertTrue(app.until { app.activity.findViewById<TextView>(R.id.userName).text.toString() == "Luis Pérez" })
        }
    }

    @Test
    fun `a customer who registers again is told they are already registered`() {
        AppDriver().use { app ->
            val form = app.open().throughOnboarding().registrationForm()
            // SEEDED_USER already has an account, so the submission ends in the already-registered
            // alert and the form stays on its first step.
            form.fillIn(SEEDED_USER, "12345678Z")
            app.click(form.submitButton!!)
            check(app.until { app.alert() != null }) { "no alert" }
            assertTrue(app.texts(app.alert()!!).contains(app.activity.getString(R.string.user_already_register)))
            assertEquals(R.id.registrationFirstStepDest, app.destination)
        }
    }

    @Test
    fun `a customer changes their phone number on the my-data screen, a wrong e-mail showing its message`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            app.logInAsAna()
            val form = app.myData()
            form.phoneEditText.setText("600999888")
            form.emailEditText.setText("ana.garcia@")
            // With the privacy box unchecked, saving stays disabled even though fields were
            // edited.
            assertFalse(form.saveChangesButton.isEnabled)
            form.acceptPrivacyCheckBox.isChecked = true
            app.click(form.saveChangesButton)
            // The malformed e-mail is rejected on click as the layout's error, without an alert.
            assertEquals(app.activity.getString(R.string.error_enter_valid_email), form.emailTextInputLayout.error)
            // The e-mail goes back to the account's own, so only the phone differs from the stored
            // data.
            form.emailEditText.setText(SEEDED_USER)
            app.click(form.saveChangesButton)
            check(app.until { app.alert() != null }) { "no alert after saving" }
            assertTrue(app.texts(app.alert()!!).contains(app.activity.getString(R.string.saved_data_success)))
            app.click(app.alert()!!, R.id.mainButton)
            // Closing the success alert leaves the my-data screen; the wait confirms it is gone
            // before reopening it.
            check(app.until { app.destination != R.id.brateLioDest }) { "the my-data screen stays" }
            // myData opens the screen again and waits for its data, so the phone read here comes
            // from the reloaded data.
            assertEquals("600999888", app.myData().phoneEditText.text.toString())
        }
    }

    @Test
    fun `a customer who kept the session logs out from the side menu, which then offers to log in, also after a new start`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            // remember = true keeps the session across a restart, which makes the check after
            // reopen meaningful.
            app.logInAsAna(remember = true)
            // The log-out entry opens a question instead of navigating, so the expected
            // destination is the current one.
            app.fromDrawer(R.id.closeSessionMenuButton, app.destination!!)
            check(app.until { app.alert() != null }) { "no log-out question" }
            app.click(app.alert()!!, R.id.mainButton)
            assertTrue(app.until { app.activity.findViewById<View>(R.id.loginMenuButton).visibility == View.VISIBLE })
            // As a guest the menu's name field shows the options text.
            assertEquals(app.activity.getString(R.string.options), app.activity.findViewById<TextView>(R.id.userName).text.toString())
            // The guest's menu, opened again, shows no initials.
            app.click(app.screen.requireView(), R.id.menuImageView)
            // settle lets the menu finish opening before isShown is read.
            app.settle()
            assertFalse(app.activity.findViewById<View>(R.id.userInitialTextView).isShown)
            app.reopen()
            app.idle()
            // After the restart the login entry is still visible, so logging out also cleared the
            // remembered session.
            assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.loginMenuButton).visibility)
        }
    }
}

/** From the login screen's register button, the registration form once its config and document types have loaded. */
private fun AppDriver.registrationForm(): RegistrationFirstStepFragment {
    // The register button lives on the login screen, reached from the side menu.
    fromDrawer(R.id.loginMenuButton, R.id.loginDest)
    click(screen.requireView(), R.id.registerButton)
    check(untilAt(R.id.registrationFirstStepDest)) { "no registration: at ${nav.currentDestination}" }
    val form = screen as RegistrationFirstStepFragment
    // Both the config and a selected document type must be present before fillIn types into the
    // form.
    check(until { form.viewModel.registrationConfig != null && form.documentTypeSpinner!!.selectedItem != null }) { "form not loaded" }
    return form
}

/** Fills the registration form as a new adult customer would, with [email] and the NIF [document], and accepts the terms. */
private fun RegistrationFirstStepFragment.fillIn(email: String, document: String) {
    // The e-mail and its confirmation get the same value, so they match.
    emailInput!!.setText(email)
    emailConfirmationInput!!.setText(email)
    nameInput!!.setText("Luis")
    surnameInput!!.setText("Pérez")
    documentInput!!.setText(document)
    birthDateInput!!.setText("12/05/1990")
    phoneInput!!.setText("600333444")
    // The password and its confirmation match, and the same value is used to log in after
    // registering.
    passwordInput!!.setText("Clave-2024")
    passwordConfirmationInput!!.setText("Clave-2024")
    termsSwitch!!.isChecked = true
}

/** Logs the seeded customer in and waits until the app holds her session (the side menu greets her). */
private fun AppDriver.logInAsAna(remember: Boolean = false) {
    // check throws IllegalStateException with this message when the sign-in page refuses the
    // credentials.
    check(logIn(remember = remember)) { "the sign-in page refused the seeded customer" }
    check(until { activity.findViewById<TextView>(R.id.userName).text.toString() == "Ana García" }) { "not logged in" }
}

/** From the side menu, the my-data screen's form once it shows the session user's data. */
private fun AppDriver.myData(): FragmentMyDatasBinding {
    fromDrawer(R.id.datasMenuButton, R.id.brateLioDest)
    // getBinding gives the fragment's view binding, through which the form's fields are reached.
    val form = BrateLioFragment.getBinding(screen as BrateLioFragment)
    // The e-mail field shows SEEDED_USER once the session user's data has loaded into the form.
    check(until { form.emailEditText.text.toString() == SEEDED_USER }) { "my data not loaded" }
    return form
}

/** The alert the app shows (from the activity or from the current screen), or null. */
private fun AppDriver.alert(): View? =
    (activity.supportFragmentManager.findFragmentByTag("alert") ?: host.childFragmentManager.findFragmentByTag("alert"))?.view
