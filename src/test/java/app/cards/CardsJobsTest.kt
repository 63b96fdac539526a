package app.cards

import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.cards.stations.CardPagerAdapter
import app.cards.stations.MineTroAdapter
import app.testing.AppDriver
import app.testing.fromDrawer
import app.testing.logIn
import com.welnevo.app.DeviceStartedApplication
import com.welnevo.app.domain.entities.BlockCardType
import com.welnevo.app.presentation.cards.CardDetailFragment
import com.welnevo.app.presentation.cards.CardsFragment
import com.welnevo.app.presentation.cards.LockCardFragment
import com.welnevo.app.presentation.cards.TransferPointsFragment
import com.welnevo.welnevo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import java.util.TimeZone
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** The loyalty-card jobs, from the app's start through its own screens to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@Config(application = DeviceStartedApplication::class)
class CardsJobsTest {
    @Test
    fun `logged out, the cards tab offers to log in`() {
        AppDriver().use { app ->
            app.open().throughOnboarding()
            val cards = app.cardsTab()
            assertTrue(app.until { "Iniciar sesión" in app.texts(cards.requireView()) })
        }
    }

    @Test
    fun `logged in, the cards tab shows my cards and a virtual card's QR code with its countdown`() {
        AppDriver().use { app ->
            val cards = app.loggedIn().cardsTab()
            val pager = CardsFragment.getBinding(cards).cardViewpager
            assertTrue(app.until { pager.adapter?.count == 2 })
            val pages = pager.adapter as CardPagerAdapter
            assertEquals(listOf("Nº **********0011", "1.250 puntos", "Esta tarjeta no tiene código QR"), app.texts(pages.views[0]).take(3))
            assertFalse("Generar código QR" in app.texts(pages.views[0]))
            // The card art comes first (its loader holds the test's class loader while it works).
            assertTrue(app.until { (0 until 2).all { pages.views[it]?.findViewById<ImageView>(R.id.cardImage)?.drawable != null } })
            // The second card is virtual: turning to it asks the backend for its till code and draws it.
            pager.currentItem = 1
            val page = pages.views[1]
            assertTrue(app.until { page.findViewById<ImageView>(R.id.cardQr).drawable != null })
            val countdown = page.findViewById<TextView>(R.id.countdown)
            assertTrue(countdown.isShown && countdown.text.isNotBlank())
        }
    }

    @Test
    fun `a card's detail shows its balance and its movements`() {
        AppDriver().use { app ->
            val cards = app.loggedIn().cardsTab()
            val pager = CardsFragment.getBinding(cards).cardViewpager
            assertTrue(app.until { pager.adapter?.count == 2 })
            app.click((pager.adapter as CardPagerAdapter).views[0], R.id.seeCardDetail)
            assertTrue(app.untilAt(R.id.cardDetailDest))
            val detail = app.screen as CardDetailFragment
            assertTrue(app.until { "1.250 puntos" in app.texts(detail.requireView()) })
            // The movements, newest first, shown in the detail's list.
            assertTrue(app.until { detail.cardAdapter?.items?.size == 3 })
            assertEquals(listOf("Repostaje" to "+45", "Canje de puntos" to "-300", "Repostaje" to "+60"), detail.cardAdapter!!.items.map { it.concept to it.points })
            assertTrue(app.until { "Canje de puntos" in app.texts(detail.transactionsRecycler!!) })
        }
    }

    @Test
    fun `a lost card is blocked from its detail`() {
        AppDriver().use { app ->
            val lock = app.loggedIn().lockingMyCardAsLost()
            app.click(lock.requireView(), R.id.acceptButton)
            assertTrue(app.until { app.alert() != null })
            // The confirmation gives the phone to call.
            assertTrue(app.texts(app.alert()!!).toString(), "Tu tarjeta se ha bloqueado. Para cualquier consulta, llama al +34 900 100 300" in app.texts(app.alert()!!))
        }
    }

    @Test
    fun `a card that cannot be blocked for want of a connection shows the error once`() {
        AppDriver().use { app ->
            val lock = app.loggedIn().lockingMyCardAsLost()
            app.standIn.stop()
            app.click(lock.requireView(), R.id.acceptButton)
            assertTrue(app.until { app.alert() != null })
            // Closing the error leaves no second copy of it behind.
            app.click(app.alert()!!, R.id.closeButton)
            app.settle()
            assertNull(app.alert())
        }
    }

    @Test
    fun `my usual station's screen shows an error when my cards cannot be fetched`() {
        AppDriver().use { app ->
            app.loggedIn().standIn.stop()
            app.fromDrawer(R.id.mineTroButton, R.id.mineTroInitDest)
            assertTrue(app.until { app.alert() != null })
        }
    }

    @Test
    fun `a physical card is registered to my account from the cards tab, an empty number shows the form's message`() {
        AppDriver().use { app ->
            app.loggedInCards(R.id.nominateCardOption, R.id.cardNominationFormDest)
            val form = app.screen.requireView()
            app.click(form, R.id.legalBaseToggle)
            app.click(form, R.id.acceptButton)
            assertTrue(app.until { "Introduce el número de tarjeta" in app.texts(form) })
            form.findViewById<EditText>(R.id.cardNumberEditText).setText("7001000000000099")
            form.findViewById<EditText>(R.id.cvvEditText).setText("123")
            app.click(form, R.id.acceptButton)
            assertTrue(app.untilAt(R.id.CardNominationResultDest))
        }
    }

    @Test
    fun `a Carrefour card is linked from the cards tab, an empty number shows the form's message and an unknown one the error`() {
        AppDriver().use { app ->
            app.loggedInCards(R.id.vinculateCardOption, R.id.carrefourCardVinculationFormDest)
            val form = app.screen.requireView()
            app.click(form, R.id.legalBaseToggle)
            app.click(form, R.id.acceptButton)
            assertTrue(app.until { "Introduce el número de tarjeta" in app.texts(form) })
            form.findViewById<EditText>(R.id.cardNumberEditText).setText("9250000000000099")
            app.click(form, R.id.acceptButton)
            // An unknown number ends on the app's error alert with the backend's answer.
            assertTrue(app.until { app.alert() != null })
            assertTrue("Unknown Carrefour card" in app.texts(app.alert()!!))
            app.click(app.alert()!!, R.id.closeButton)
            form.findViewById<EditText>(R.id.cardNumberEditText).setText("9250000000000022")
            app.click(form, R.id.acceptButton)
            assertTrue(app.untilAt(R.id.CarrefourCardVinculationResultDest))
        }
    }

    @Test
    fun `a plastic loyalty card is requested to my address from the cards tab, a wrong email shows the form's message`() {
        AppDriver().use { app ->
            app.loggedInCards(R.id.requestCardOption, R.id.requestPTVCardFormDest)
            val form = app.screen.requireView()
            app.click(form, R.id.legalBaseToggle)
            app.click(form, R.id.physicalCardToggle)
            form.findViewById<EditText>(R.id.emailEditText).setText("ana.garcia@")
            form.findViewById<EditText>(R.id.addressNameEditText).setText("Calle Mayor")
            form.findViewById<EditText>(R.id.numberEditText).setText("7")
            form.findViewById<EditText>(R.id.postalCodeEditText).setText("28013")
            form.findViewById<EditText>(R.id.townEditText).setText("Madrid")
            app.click(form, R.id.acceptButton)
            assertTrue(app.until { "Introduce un email válido" in app.texts(form) })
            form.findViewById<EditText>(R.id.emailEditText).setText("ana.garcia@example.com")
            app.click(form, R.id.acceptButton)
            assertTrue(app.untilAt(R.id.RequestPTVCardResultDest))
        }
    }

    @Test
    fun `my usual station is changed from the drawer's entry to one of the stations of the province chosen for my card`() {
        AppDriver().use { app ->
            app.loggedIn().fromDrawer(R.id.mineTroButton, R.id.mineTroInitDest)
            app.click(app.screen.requireView(), R.id.associateBt)
            assertTrue(app.untilAt(R.id.changeCardMineTroDest))
            val change = app.screen.requireView()
            val cards = change.findViewById<Spinner>(R.id.selectCardSp)
            assertTrue(app.until { (cards.adapter?.count ?: 0) > 2 })
            cards.setSelection(2)
            val provinces = change.findViewById<Spinner>(R.id.selectProvinceSp)
            assertTrue(app.until { (provinces.adapter?.count ?: 0) > 1 })
            provinces.setSelection(1)
            // The province's stations; the second one is picked and the confirmation shows it.
            val list = change.findViewById<RecyclerView>(R.id.stationsRv)
            assertTrue(app.until { list.childCount > 1 })
            assertEquals(listOf("Estación Castellana", "Estación Atocha", "Estación Arganda A-3"), (list.adapter as MineTroAdapter).stations.map { it.name })
            app.click(list.getChildAt(1), R.id.selectBt)
            assertTrue(app.untilAt(R.id.changeMineTroConfirmDest))
            val confirm = app.screen.requireView()
            app.afterEntry()
            assertTrue(app.until { "Estación Atocha" in app.texts(confirm) })
            assertNull(app.alert())
            // Back on the landing screen, my card's detail shows the station the backend now holds.
            app.click(confirm, R.id.acceptBt)
            assertTrue(app.untilAt(R.id.startupDest))
            val station = app.cardDetail(0).requireView().findViewById<TextView>(R.id.eessName)
            assertTrue(app.until { station.text == "Estación Atocha" })
        }
    }

    @Test
    fun `points are transferred between two cards`() {
        AppDriver().use { app ->
            app.fromMyCardDetail(R.id.passPointsBt, R.id.transferPointsDest)
            val transfer = app.screen as TransferPointsFragment
            // The destination comes with the cards the screen reloads in the background once it has
            // entered; the button does nothing until the spinner holds it (a click sooner was lost).
            assertTrue(app.until { transfer.destinationCard != null && "**********0022" in app.texts(transfer.requireView()) })
            app.click(transfer.requireView(), R.id.transferPointsBt)
            assertTrue(app.until { app.alert() != null })
            assertTrue("Se han transferido 1.250 puntos de la tarjeta **********0011 a la tarjeta **********0022" in app.texts(app.alert()!!))
        }
    }

    @Test
    fun `my card joins a collective from its detail, an empty activation code shows the form's message and a wrong one the error`() {
        AppDriver().use { app ->
            app.fromMyCardDetail(R.id.associateBt, R.id.associateCollectiveDest)
            val form = app.screen.requireView()
            // The card that joins: the detail's, once the screen has read it.
            assertTrue(app.until { "**********0011" in app.texts(form) })
            app.click(form, R.id.associateBt)
            assertTrue(app.until { "Introduce el código de activación" in app.texts(form) })
            app.click(form, R.id.legalBaseToggle)
            form.findViewById<EditText>(R.id.activationCodeEditText).setText("TAXI1999")
            app.click(form, R.id.associateBt)
            // A wrong code ends on the app's error alert with the backend's answer.
            assertTrue(app.until { app.alert() != null })
            assertTrue("Unknown activation code" in app.texts(app.alert()!!))
            app.click(app.alert()!!, R.id.closeButton)
            form.findViewById<EditText>(R.id.activationCodeEditText).setText("TAXI2024")
            app.click(form, R.id.associateBt)
            // Joined, the card's flow closes on the cards tab; the card's detail then names its collective and offers no other.
            assertTrue(app.untilAt(R.id.mainDest))
            val tabs = app.screen.childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
            app.openCardDetail(tabs.childFragmentManager.primaryNavigationFragment as CardsFragment, 0)
            val joined = app.screen.requireView()
            assertTrue(app.until { "Titular: Asociación de Taxistas" in app.texts(joined) })
            assertFalse(joined.findViewById<TextView>(R.id.associateBt).isShown)
        }
    }

    @Test
    fun `a virtual card's QR countdown shows the minutes left of its ten on a device set to a half-hour time zone`() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            AppDriver().use { app ->
                val pager = CardsFragment.getBinding(app.loggedIn().cardsTab()).cardViewpager
                assertTrue(app.until { pager.adapter?.count == 2 })
                pager.currentItem = 1
                val countdown = (pager.adapter as CardPagerAdapter).views[1].findViewById<TextView>(R.id.countdown)
                assertTrue(app.until { countdown.text.isNotBlank() })
                assertTrue(countdown.text.toString(), Regex(" [0-9] min [0-5][0-9] seg").matches(countdown.text))
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

/** From the landing screen, the detail of my card at [index] in the cards tab. */
private fun AppDriver.cardDetail(index: Int): CardDetailFragment {
    openCardDetail(cardsTab(), index)
    val detail = screen as CardDetailFragment
    check(until { "1.250 puntos" in texts(detail.requireView()) }) { "the card's detail not loaded" }
    return detail
}

/**
 * From the cards tab [cards], once it shows my cards, the detail button of my card at [index]. The tab's routing
 * drops the same navigation asked again within its debounce time (a double tap): a test that comes back to the
 * tab and opens a card's detail again is quicker than that, a user is not.
 */
private fun AppDriver.openCardDetail(cards: CardsFragment, index: Int) {
    check(until { cards.isResumed && CardsFragment.getBinding(cards).cardViewpager.adapter?.count == 2 }) { "my cards not shown" }
    check(afterDoubleTapWindow(cards.cardsRouting))
    click((CardsFragment.getBinding(cards).cardViewpager.adapter as CardPagerAdapter).views[index], R.id.seeCardDetail)
    check(untilAt(R.id.cardDetailDest)) { "no card detail: at ${nav.currentDestination}" }
}

/** From the landing screen, my first card's lock screen with the reason for a lost card chosen. */
private fun AppDriver.lockingMyCardAsLost(): LockCardFragment {
    click(cardDetail(0).requireView(), R.id.blockBt)
    check(untilAt(R.id.lockCardDest)) { "no lock screen: at ${nav.currentDestination}" }
    val lock = screen as LockCardFragment
    afterEntry()
    // The reason: the first row only asks for one.
    val reasons = LockCardFragment.getBindingOf(lock).lockReasonSpinner
    check(until { reasons.adapter != null }) { "no lock reasons" }
    reasons.setSelection((1 until reasons.adapter.count).first { (reasons.adapter.getItem(it) as? BlockCardType)?.name == "Pérdida" })
    check(until { lock.selectedCardId == 1 }) { "no card to lock" }
    return lock
}

/** Lets the screen's entry delay pass (its contents load once the entry animation has run). */
private fun AppDriver.afterEntry() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    idle()
}

/** The alert the app shows (from the activity or from the current screen), or null. */
private fun AppDriver.alert(): android.view.View? =
    (activity.supportFragmentManager.findFragmentByTag("alert") ?: host.childFragmentManager.findFragmentByTag("alert"))?.view

/** A new install taken to the landing screen, logged in as the seeded customer. */
private fun AppDriver.loggedIn(): AppDriver {
    open().throughOnboarding()
    check(logIn()) { "the seeded customer could not log in" }
    check(untilAt(R.id.startupDest)) { "no landing screen after logging in: at ${nav.currentDestination}" }
    return this
}

/** From the landing screen, the cards button opens the main tabs on the cards tab. */
private fun AppDriver.cardsTab(): CardsFragment {
    click(screen.requireView(), R.id.cardsButton)
    check(untilAt(R.id.mainDest)) { "no main tabs: at ${nav.currentDestination}" }
    val tabs = screen.childFragmentManager.findFragmentById(R.id.universeHostFragment) as NavHostFragment
    check(until { tabs.childFragmentManager.primaryNavigationFragment is CardsFragment }) { "no cards tab: at ${tabs.navController.currentDestination}" }
    return tabs.childFragmentManager.primaryNavigationFragment as CardsFragment
}

/**
 * A new install taken to the landing screen and logged in as the seeded customer; then the cards tab's
 * more-options button and [option] of the sheet it opens; waits for [destination].
 */
private fun AppDriver.loggedInCards(option: Int, destination: Int) {
    click(loggedIn().cardsTab().requireView(), R.id.moreOptions)
    idle()
    click(activity.supportFragmentManager.findFragmentByTag("CardOptionsBottomSheetDialog")!!.requireView(), option)
    check(untilAt(destination)) { "not at ${activity.resources.getResourceEntryName(destination)}: at ${nav.currentDestination}" }
}

/**
 * A new install logged in as the seeded customer, the detail of my first card, then its [button];
 * waits for [destination] and lets its entry delay pass.
 */
private fun AppDriver.fromMyCardDetail(button: Int, destination: Int) {
    click(loggedIn().cardDetail(0).requireView(), button)
    check(untilAt(destination)) { "not at ${activity.resources.getResourceEntryName(destination)}: at ${nav.currentDestination}" }
    afterEntry()
}
