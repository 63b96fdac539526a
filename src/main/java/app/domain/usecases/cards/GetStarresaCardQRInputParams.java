/*
 * Wraps the single card id whose QR code is requested. StarresaCardQRUseCase reads it and
 * CardQRRequest puts it into the request body.
 */
package app.domain.usecases.cards;

import java.util.Objects;

public final class GetStarresaCardQRInputParams {
    public final String cardId;

    public GetStarresaCardQRInputParams(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GetStarresaCardQRInputParams) {
                if (Objects.equals(this.cardId, ((GetStarresaCardQRInputParams) obj).cardId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the card id's own hash, or 0 when the id is null. The use case rejects a
        // null id as a missing identifier.
        String str = this.cardId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GetStarresaCardQRInputParams(cardId=");
        sb.append(this.cardId);
        sb.append(")");
        return sb.toString();
    }
}
