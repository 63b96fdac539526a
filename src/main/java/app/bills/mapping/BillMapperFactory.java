package app.bills.mapping;

import app.logging.Logger2;
import app.bills.model.UiBill;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;

import com.welnevo.app.domain.entities.bills.Bill;

/**
 * Mapper factory class to map [Bill] to [UiBill].
 *
 * @property logger The application logging.
 */
public final class BillMapperFactory extends ListMapper<Bill, UiBill> {

  public final Logger2 logger;

  /**
   * Constructor of the class.
   *
   * @param logger The application logging.
   */
  public BillMapperFactory(final Logger2 logger) {
    this.logger = logger;
  }

  /** {@inheritDoc} */
  @Override
  public Mapper<Bill, UiBill> itemMapper() {
    // Each call builds a new BillMapper, and every mapper it builds shares this factory's logger.
    return new BillMapper(this.logger);
  }
}
