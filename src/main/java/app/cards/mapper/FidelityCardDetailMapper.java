/*
 * Builds a UiCardDetail for one FidelityCard. It picks fallbacks for the id, title and displayed
 * number, formats the expiry as MM/yy in UTC, and derives the permission flags from "S" string
 * values.
 */
package app.cards.mapper;

import app.cards.model.UiCardDetail;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.FidelityCard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class FidelityCardDetailMapper extends Mapper<FidelityCard, UiCardDetail> {

    @Override
    public UiCardDetail map(FidelityCard from) {

        UiCardDetail result = null;

        // A card with neither an id nor a card id maps to null. Otherwise the id prefers getId
        // over getCardId, and the title prefers the type description over the description.
        if (from.getId() != null || from.getCardId() != null) {

            String id = from.getId() != null ? from.getId() : from.getCardId();
            String title = from.getTypeDescription() != null ? from.getTypeDescription() : from.getDescription();

            String formattedExpirationDate = null;
            String expirationDate = from.getExpirationDate();
            if (expirationDate != null) {
                // Parse expiration date, given in seconds since the epoch
                Long unixMilliseconds = kotlin.text.StringsKt.toLongOrNull(expirationDate);

                // An expiry that is not a number gives null here, so the formatted date stays null
                // instead of throwing. Example: "1735689600" times 1000 is 1 Jan 2025 00:00 UTC,
                // formatted as "01/25".
                if (unixMilliseconds != null) {
                    // Convert seconds to a Date object
                    Date date = new Date(unixMilliseconds * 1000);

                    // Format date
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/yy", Locale.getDefault());
                    // UTC keeps the month from shifting with the device's zone; the example
                    // instant would read "12/24" in any zone behind UTC.
                    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                    formattedExpirationDate = sdf.format(date);
                }
            }

            // A flag counts as set only when it is exactly "S"; null or any other value, including
            // lowercase "s", gives false.
            boolean canAssociateStation = from.getCanAssociateStationFlag() != null && "S".equals(from.getCanAssociateStationFlag());

            // Linking to a collective also needs no current collective, where an id of 0 counts as
            // none.
            boolean canAssociateCollective = from.getCanAssociateCollectiveFlag() != null &&
                            "S".equals(from.getCanAssociateCollectiveFlag()) &&
                            (from.getAssociatedCollectiveId() == null || from.getAssociatedCollectiveId() == 0L);

            boolean canBlock = from.getCanBlock();

            boolean canTransfer = from.getCanTransfer();

            // Carrefour detection is a case-insensitive substring match on the description, so
            // "Tarjeta carrefour" also matches.
            boolean isCarrefour = kotlin.text.StringsKt.contains(from.getDescription(), "CARREFOUR", true);

            // The displayed number falls back to the card id when there is no masked number.
            result = new UiCardDetail(
                    id,
                    title,
                    from.getImageUrl(),
                    from.getMaskedNumber() != null ? from.getMaskedNumber() : from.getCardId(),
                    from.getBalance(),
                    from.getStatus(),
                    formattedExpirationDate,
                    null,
                    from.getAssociatedStation(),
                    canAssociateStation,
                    null,
                    canBlock,
                    canAssociateCollective,
                    canTransfer,
                    isCarrefour
            );
        }

        return result;

    }
}
