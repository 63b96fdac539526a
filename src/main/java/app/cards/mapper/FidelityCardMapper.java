/*
 * Builds a UiCard from a FidelityCard keyed by its id, titled by its type description and showing
 * its masked number.
 */
package app.cards.mapper;

import app.cards.model.UiCard;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.FidelityCard;

public final class FidelityCardMapper extends Mapper<FidelityCard, UiCard> {

    @Override
    public UiCard map(FidelityCard from) {
        UiCard result;
        // A card without an id maps to null. The virtual flag is true only for exactly "S". The
        // balance is passed as is, including null, unlike the basic mapper, which turns a missing
        // balance into 0.0.
        if (from.getId() != null) {
            result = new UiCard(
                    from.getId(),
                    from.getTypeDescription(),
                    from.getImageUrl(),
                    null,
                    from.getMaskedNumber(),
                    null,
                    from.getBalance(),
                    false,
                    1,
                    from.getVirtualFlag() != null && "S".equals(from.getVirtualFlag()),
                    null,
                    null,
                    null
            );
        } else {
            result = null;
        }

        return result;
    }

}
