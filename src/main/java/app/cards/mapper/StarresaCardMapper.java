/*
 * Builds a UiCard from a StarresaCard from its id, type description, image, license plate and
 * owner, with no balance and the literal 2 where the fidelity mappers pass 1.
 */
package app.cards.mapper;

import app.cards.model.UiCard;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.StarresaCard;

public final class StarresaCardMapper extends Mapper<StarresaCard, UiCard> {

    @Override
    public UiCard map(StarresaCard from) {
        UiCard result;
        // A card without an id maps to null, and the virtual flag is true only when it is exactly
        // "S".
        if (from.getId() != null) {
            result = new UiCard(
                    from.getId(),
                    from.getTypeDescription(),
                    null,
                    from.getImage(),
                    from.getLicensePlate(),
                    from.getOwner(),
                    null,
                    false,
                    2,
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
