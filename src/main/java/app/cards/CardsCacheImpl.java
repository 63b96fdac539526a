/*
 * Holds card data in plain fields, with QR codes and collectives kept in hashtables. Every setter
 * except setServiceStation changes state inside a lock on this instance, and the three clear
 * operations also lock it. Getters return the fields directly. A selected id is resolved into a
 * card by scanning the three card lists of the stored cards response. Because of that, the
 * selection depends on setCards having run before setSelectedCardId. findSelectedFidelityCard
 * repeats the scan against whatever cards are present at the time it is called.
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
import java.util.Hashtable;

import app.cards.model.UiCardChangeStation;
import app.domain.usecases.cards.CarrefourTransactionsParams;
import app.domain.usecases.cards.TransactionsParams;

import kotlin.text.StringsKt;

public final class CardsCacheImpl implements CardsCache {

    public CardsResponse cards;
    public TransactionsResponse transactions;
    public TransactionsParams cardState;
    /**
     * Kept separately from the resolved card, so clearSelection can drop the card while the id
     * stays available for a later lookup.
     */
    public String selectedCardId;
    public ArrayList<FidelityCard> fidelityCards;
    /**
     * Set either directly or as the result of resolving an id in setSelectedCardId, and may be
     * null when no stored card matches.
     */
    public FidelityCard selectedFidelityCard;
    public ArrayList<UiCardChangeStation> cardItems;
    public CarrefourTransactionsParams carrefourState;
    public ServiceStation serviceStation;
    public CarrefourTransactionsResponse carrefourTransactions;
    /**
     * Hashtable rejects null keys, so putting, getting or removing a QR with a null card id throws
     * NullPointerException.
     */
    public Hashtable<String, CardQR> cardQrs = new Hashtable();

    @Override
    public void removeCardQr(String cardId) {
        synchronized(this) {
            this.cardQrs.remove(cardId);
        }
    }

    /**
     * Keyed by boxed Long, and getCollective autoboxes its long argument to match.
     */
    public Hashtable<Long, Collective> collectives = new Hashtable();

    /**
     * Looks the card up among the PTV and Welnevo Pay cards by id, then among the related cards by card id.
     */
    public FidelityCard findFidelityCard(String selectedCardId) {
        CardsResponse current = cards;
        if (current != null) {
            if (current.getPtvCards() != null) {
                CardsResponse ptvSource = cards;
                if (ptvSource != null) {
                    Iterable ptvCards = ptvSource.getPtvCards();
                    if (ptvCards != null) {
                        for (FidelityCard card : (Iterable<FidelityCard>) ptvCards) {
                            // StringsKt.equals with ignoreCase false compares case-sensitively and
                            // treats two nulls as equal. As a result, a null selected id matches
                            // the first card whose id is also null.
                            if (StringsKt.equals(card.getId(), selectedCardId, false)) {
                                return card;
                            }
                        }
                    }
                }
            }
            // Order matters: a PTV card wins over a Welnevo Pay or related card with the same id.
            CardsResponse welnevoPayCheck = cards;
            if ((welnevoPayCheck != null ? welnevoPayCheck.getWelnevoPayCards() : null) != null) {
                CardsResponse welnevoPaySource = cards;
                if (welnevoPaySource != null) {
                    Iterable welnevoPayCards = welnevoPaySource.getWelnevoPayCards();
                    if (welnevoPayCards != null) {
                        for (FidelityCard card : (Iterable<FidelityCard>) welnevoPayCards) {
                            if (StringsKt.equals(card.getId(), selectedCardId, false)) {
                                return card;
                            }
                        }
                    }
                }
            }
            CardsResponse relatedCheck = cards;
            if ((relatedCheck != null ? relatedCheck.getRelatedCards() : null) != null) {
                CardsResponse relatedSource = cards;
                if (relatedSource != null) {
                    Iterable relatedCards = relatedSource.getRelatedCards();
                    if (relatedCards != null) {
                        for (FidelityCard card : (Iterable<FidelityCard>) relatedCards) {
                            // Related cards are matched on getCardId, not on getId like the two
                            // lists searched before them.
                            if (StringsKt.equals(card.getCardId(), selectedCardId, false)) {
                                return card;
                            }
                        }
                    }
                }
            }
        }
        // Reached when no cards response is stored or when none of the three lists holds a match.
        return null;
    }

    @Override
    public void setCardState(TransactionsParams cardState) {
        synchronized(this) {
            this.cardState = cardState;
        }
    }

    @Override
    public Collective getCollective(long collectiveId) {
        Collective collective;
        synchronized(this) {
            collective = this.collectives.get(collectiveId);
        }

        return collective;
    }

    @Override
    public void clear() {
        // Card items, the second transactions response and its parameters are left untouched here.
        // Only the fields named below and the two hashtables are reset.
        synchronized(this) {
            this.cards = null;
            this.transactions = null;
            this.cardState = null;
            this.collectives.clear();
            this.cardQrs.clear();
            this.selectedFidelityCard = null;
            this.selectedCardId = null;
            this.serviceStation = null;
            this.fidelityCards = null;
        }
    }

    @Override
    public void setFidelityCards(ArrayList<FidelityCard> fidelityCards) {
        synchronized(this) {
            this.fidelityCards = fidelityCards;
        }
    }

    @Override
    public void setSelectedFidelityCard(FidelityCard selectedFidelityCard) {
        synchronized(this) {
            this.selectedFidelityCard = selectedFidelityCard;
        }
    }

    @Override
    public FidelityCard findSelectedFidelityCard() {
        // Scans the current cards on every call, so the result can differ from
        // getSelectedFidelityCard after setCards or setSelectedFidelityCard.
        return this.findFidelityCard(this.selectedCardId);
    }

    @Override
    public ArrayList<UiCardChangeStation> getCardItems() {
        return this.cardItems;
    }

    @Override
    public void setSelectedCardId(String selectedCardId) {
        synchronized(this) {
            // A null id is ignored and the previous selection is kept. A non-null id that matches
            // no stored card sets the selected card to null.
            if (selectedCardId != null) {
                this.selectedCardId = selectedCardId;
                this.selectedFidelityCard = this.findFidelityCard(selectedCardId);
            }
        }
    }

    @Override
    public ArrayList<FidelityCard> getFidelityCards() {
        return this.fidelityCards;
    }

    @Override
    public FidelityCard getSelectedFidelityCard() {
        return this.selectedFidelityCard;
    }

    @Override
    public TransactionsResponse getTransactions() {
        return this.transactions;
    }

    @Override
    public void putCardQr(String cardId, String qrCode, long expirationTime) {
        synchronized(this) {
            // A second QR for the same card id replaces the earlier one.
            cardQrs.put(cardId, new CardQR(cardId, qrCode, expirationTime));
        }
    }

    @Override
    public void clearCards() {
        synchronized(this) {
            cards = null;
        }
    }

    @Override
    public void setCards(CardsResponse response) {
        synchronized(this) {
            // Replacing the cards does not re-resolve the selected card, which keeps the instance
            // found against the earlier response.
            cards = response;
        }
    }

    @Override
    public CardQR getCardQr(String cardId) {
        CardQR qr;
        synchronized(this) {
            qr = this.cardQrs.get(cardId);
        }

        return qr;
    }

    @Override
    public CarrefourTransactionsResponse getCarrefourTransactions() {
        return this.carrefourTransactions;
    }

    @Override
    public void setCarrefourState(CarrefourTransactionsParams carrefourState) {
        synchronized(this) {
            this.carrefourState = carrefourState;
        }
    }

    @Override
    public void setCarrefourTransactions(CarrefourTransactionsResponse carrefourTransactions) {
        synchronized(this) {
            this.carrefourTransactions = carrefourTransactions;
        }
    }

    @Override
    public void clearSelection() {
        synchronized(this) {
            // selectedCardId survives, so findSelectedFidelityCard can still resolve a card
            // afterwards.
            this.fidelityCards = null;
            this.selectedFidelityCard = null;
        }
    }

    @Override
    public void setServiceStation(ServiceStation serviceStation) {
        // Unlike the other setters, this assignment is not done inside the lock on this instance.
        this.serviceStation = serviceStation;
    }

    @Override
    public ServiceStation getServiceStation() {
        return this.serviceStation;
    }

    @Override
    public void setCardItems(ArrayList<UiCardChangeStation> arrayList) {
        synchronized(this) {
            this.cardItems = arrayList;
        }
    }

    @Override
    public CarrefourTransactionsParams getCarrefourState() {
        return this.carrefourState;
    }

    @Override
    public void setTransactions(TransactionsResponse response) {
        synchronized(this) {
            transactions = response;
        }
    }

    @Override
    public TransactionsParams getCardState() {
        return this.cardState;
    }

    @Override
    public CardsResponse getCards() {
        return this.cards;
    }
}
