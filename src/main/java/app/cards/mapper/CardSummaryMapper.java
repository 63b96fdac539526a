/*
 * Converts a cards summary response into a UiCardsData by passing four of its values straight
 * through in constructor order, with no defaults or formatting.
 */
package app.cards.mapper;

import app.cards.model.UiCardsData;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.CardsResponse;

public final class CardSummaryMapper extends Mapper<CardsResponse, UiCardsData> {

    @Override
    public UiCardsData map(CardsResponse from) {
        return new UiCardsData(
                from.getWelnevoPayFlag(),
                from.getPtvBalance(),
                from.getWelnevoPayBalance(),
                from.getCollectiveCardsCount()
        );
    }

}
