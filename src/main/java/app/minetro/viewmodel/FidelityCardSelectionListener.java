/*
 * Callback contract that hands one chosen FidelityCard to its implementer.
 */
package app.minetro.viewmodel;

import com.welnevo.app.domain.entities.cards.FidelityCard;

public interface FidelityCardSelectionListener {
   void onCardSelected(FidelityCard card);
}
