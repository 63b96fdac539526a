/*
 * Converts a domain bill into a display model by copying its identifiers, reformatting its date
 * from yyyyMMdd to dd/MM/yyyy, and formatting its amount with a euro sign. When formatting fails,
 * a debug message is logged and the raw string is kept; a bill without a number maps to null.
 */
package app.bills.mapping;

import app.crypto.Money;
import app.logging.Logger2;
import app.bills.model.UiBill;
import app.mapper2.Mapper;

import com.welnevo.app.domain.entities.bills.Bill;
import com.welnevo.app.domain.entities.bills.BillDuplicate;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Mapper class to map [Bill] to [UiBill]
 */
public final class BillMapper extends Mapper<Bill, UiBill> {

  public final Logger2 logger;

  /**
   * Constructor of the class.
   *
   * @param logger The application logging.
   */
  public BillMapper(final Logger2 logger) {
    this.logger = logger;
  }

  /** {@inheritDoc} */
  @Override
  public UiBill map(Bill from) {
    final String id = from.getBillNumber();
    final String businessName = from.getBusinessName();
    final String paymentDate = from.getBillDate();
    String formattedPaymentDate;
    final String amount = from.getAmount();
    String formattedAmount = amount;
    final BillDuplicate billDuplicate = from.getBillDuplicate();
    // Without a duplicate record, the duplicate id is null.
    final String duplicateId = billDuplicate != null ? billDuplicate.getDuplicateId() : null;
    final String businessId = from.getBusinessId();
    try {
      final String dateString = from.getBillDate();
      if (dateString != null) {
        // Text that does not match the yyyyMMdd pattern throws ParseException, which is caught
        // below.
        final Date date = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).parse(dateString);
        formattedPaymentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
      } else {
        formattedPaymentDate = paymentDate;
      }
    } catch (final Exception e) {
      logger.logDebug("BillMapper: error formatting payment date");
      formattedPaymentDate = paymentDate;
    }
    try {
      final String amountString = from.getAmount();
      if (amountString != null) {
        // Non-numeric text makes parseDouble throw, so formattedAmount keeps the raw amount set
        // earlier.
        formattedAmount = Money.formatter.format(Double.parseDouble(amountString), "\u20ac", false);
      }
    } catch (final Exception e) {
      logger.logDebug("BillMapper: error formatting amount");
    }
    // A null or empty bill number yields null instead of a display bill.
    final boolean idNotValid = id == null || id.length() == 0;
    return idNotValid ? null : new UiBill(id, businessName, formattedPaymentDate, formattedAmount, duplicateId, businessId);
  }
}
