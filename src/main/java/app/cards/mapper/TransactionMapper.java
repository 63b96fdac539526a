/*
 * Adapts ListMapper to card transactions by supplying the per-item mapper, which shares this
 * class's logger.
 */
package app.cards.mapper;

import app.cards.model.UiTransaction;
import app.logging.Logger2;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.Transaction;

public final class TransactionMapper extends ListMapper<Transaction, UiTransaction> {

    public final Logger2 logger;

    public TransactionMapper(Logger2 logger) {
        super();
        this.logger = logger;
    }

    @Override
    public Mapper<Transaction, UiTransaction> itemMapper() {
        // A new TransactionEntityMapper is built on each call, always given the same logger.
        return new TransactionEntityMapper(logger);
    }

}
