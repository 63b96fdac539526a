/*
 * Builds a basic UiCard from a FidelityCard keyed by its card id, using the description as the
 * title and the card id again as the displayed number.
 */
package app.cards.mapper;

import app.cards.model.UiCard;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.FidelityCard;

public final class FidelityCardBasicMapper extends Mapper<FidelityCard, UiCard> {

    @Override
    public UiCard map(FidelityCard from) {
        UiCard result = null;
        // Cards without a card id map to null. A missing balance becomes 0.0, and the other
        // arguments are fixed literals (nulls, false, 1, true).
        if (from.getCardId() != null) {
            result = new UiCard(
                    from.getCardId(),
                    from.getDescription(),
                    from.getImageUrl(),
                    null,
                    from.getCardId(),
                    null,
                    from.getBalance() != null ? from.getBalance() : 0.0,
                    false,
                    1,
                    true,
                    null,
                    null,
                    true
            );
        }
        return result;
    }

}
