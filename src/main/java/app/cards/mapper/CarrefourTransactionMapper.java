/*
 * Adapts ListMapper to Carrefour transactions by supplying the per-item mapper, which shares this
 * class's logger.
 */
package app.cards.mapper;

import app.cards.model.UiCarrefourTransaction;
import app.logging.Logger2;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.CarrefourTransaction;

public final class CarrefourTransactionMapper extends ListMapper<CarrefourTransaction, UiCarrefourTransaction> {

    public final Logger2 logger;

    public CarrefourTransactionMapper(Logger2 logger) {
        super();
        this.logger = logger;
    }

    @Override
    public Mapper<CarrefourTransaction, UiCarrefourTransaction> itemMapper() {
        // A new item mapper is built on each call, always given the same logger.
        return new CarrefourTransactionEntityMapper(logger);
    }

}
