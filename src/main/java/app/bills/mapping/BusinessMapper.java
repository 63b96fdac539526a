/*
 * Maps a business to a bill type, taking its id as the type and its short description as the name.
 */
package app.bills.mapping;

import app.bills.model.UiBillType;
import app.mapper2.Mapper;

import com.welnevo.app.domain.entities.bills.Business;

/**
 * Mapper class to map from [Business] to [UiBillType].
 */
public final class BusinessMapper extends Mapper<Business, UiBillType> {

  @Override
  public UiBillType map(Business from) {
    String type = from.getBusinessId();
    String name = from.getBusinessShortDescription();
    boolean typeNotValid = type == null || type.length() == 0;
    boolean nameNotValid = name == null || name.length() == 0;
    // Returns null if either the type or the name is null or empty.
    return (typeNotValid || nameNotValid) ? null : new UiBillType(type, name);
  }
}
