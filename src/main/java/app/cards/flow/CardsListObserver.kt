/*
 * Switches the cards fragment between an empty state and a paged card view each time the card list
 * emits. A non-empty list gets a new CardPagerAdapter on the fragment's view pager. The tabs are
 * linked to that pager and set to fixed mode with touch turned off. One CardsTabListener then
 * takes the place of the listener from the previous emission.
 */
package app.cards.flow

import androidx.lifecycle.Observer
import app.cards.model.UiCard
import app.cards.stations.CardPagerAdapter
import app.util.setGone
import app.util.setVisible
import com.welnevo.app.presentation.cards.CardsFragment
import com.google.android.material.tabs.TabLayout

class CardsListObserver(
    @JvmField val fragment: CardsFragment
) : Observer<ArrayList<UiCard?>?> {

    private var tabListener: CardsTabListener? = null

    override fun onChanged(t: ArrayList<UiCard?>?) {
        if (t.isNullOrEmpty()) {
            fragment.binding.emptyView.setVisible()
            fragment.binding.cardTypeContainer.setGone()
            fragment.binding.balanceContainer.setGone()

        } else {
            fragment.binding.emptyView.setGone()
            fragment.binding.cardTypeContainer.setVisible()
            fragment.binding.balanceContainer.setVisible()

            fragment.viewPager.adapter = fragment.context?.let { CardPagerAdapter(it, fragment.userLogged, t, fragment) }
            fragment.cardPagerAdapter = fragment.viewPager.adapter as CardPagerAdapter

            // setupWithViewPager builds one tab per page from the adapter just assigned, so tabs
            // always match the new list.
            fragment.tabLayout.setupWithViewPager(fragment.viewPager)

            fragment.tabLayout.tabMode = TabLayout.MODE_FIXED

            // Turning off the tab views' touchables means a tap on a tab does not switch cards.
            fragment.tabLayout.touchables?.forEach { it.isEnabled = false }

            // Each non-empty emission replaces the previous tab listener.
            tabListener?.let { fragment.tabLayout.removeOnTabSelectedListener(it) }
            tabListener = CardsTabListener(this).also { fragment.tabLayout.addOnTabSelectedListener(it) }
        }
    }

}
