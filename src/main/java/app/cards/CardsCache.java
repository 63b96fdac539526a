/*
 * Contract for the in-memory card state. It holds a cards response, one transactions response with
 * its query parameters, a second transactions response with its own parameters, a fidelity card
 * list with a selected card and selected id, a service station, UI change-station items, QR codes
 * stored per card id with an expiration time, and collectives looked up by a numeric id. It has
 * three separate reset operations: clear, clearCards and clearSelection.
 */
package app.cards;

import com.welnevo.app.domain.entities.cards.CardQR;
import com.welnevo.app.domain.entities.cards.CardsResponse;
import com.welnevo.app.domain.entities.cards.CarrefourTransactionsResponse;
import com.welnevo.app.domain.entities.cards.Collective;
import com.welnevo.app.domain.entities.cards.FidelityCard;
import com.welnevo.app.domain.entities.cards.ServiceStation;
import com.welnevo.app.domain.entities.cards.TransactionsResponse;

import java.util.ArrayList;

import app.cards.model.UiCardChangeStation;
import app.domain.usecases.cards.CarrefourTransactionsParams;
import app.domain.usecases.cards.TransactionsParams;

public interface CardsCache {

    void setCardState(TransactionsParams cardState);

    Collective getCollective(long collectiveId);

    void removeCardQr(String cardId);

    void clear();

    void setFidelityCards(ArrayList<FidelityCard> cards);

    void setSelectedFidelityCard(FidelityCard card);

    /**
     * Unlike getSelectedFidelityCard, which returns a stored card, this method name points to a
     * lookup from the selected id.
     */
    FidelityCard findSelectedFidelityCard();

    ArrayList<UiCardChangeStation> getCardItems();

    void setSelectedCardId(String cardId);

    ArrayList<FidelityCard> getFidelityCards();

    FidelityCard getSelectedFidelityCard();

    ServiceStation getServiceStation();

    void clearSelection();

    void setCards(CardsResponse cards);

    void setServiceStation(ServiceStation serviceStation);

    TransactionsResponse getTransactions();

    CarrefourTransactionsParams getCarrefourState();

    /**
     * The expiration time is passed as a raw long alongside the code and is returned as part of
     * the CardQR.
     */
    void putCardQr(String cardId, String qrCode, long expirationTime);

    void clearCards();

    CardQR getCardQr(String cardId);

    void setCardItems(ArrayList<UiCardChangeStation> arrayList);

    void setCarrefourState(CarrefourTransactionsParams carrefourState);

    void setCarrefourTransactions(CarrefourTransactionsResponse carrefourTransactions);

    void setTransactions(TransactionsResponse transactions);

    TransactionsParams getCardState();

    CardsResponse getCards();

    CarrefourTransactionsResponse getCarrefourTransactions();
}
