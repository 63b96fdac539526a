package app.bills.mapping;

import app.bills.model.UiBillType;
import app.mapper2.ListMapper;
import app.mapper2.Mapper;

import com.welnevo.app.domain.entities.bills.Business;

/**
 * Mapper factory to map from [Business] to [UiBillType].
 */
public final class BusinessMapperFactory extends ListMapper<Business, UiBillType> {

  /** {@inheritDoc} */
  @Override
  public Mapper<Business, UiBillType> itemMapper() {
    // Each call returns a new BusinessMapper, which holds no fields.
    return new BusinessMapper();
  }
}
