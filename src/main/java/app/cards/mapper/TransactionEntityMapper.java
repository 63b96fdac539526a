/*
 * Turns one Transaction into a UiTransaction made of display strings. The timestamp becomes
 * dd/MM/yy, a missing concept becomes empty, and discount points become a locale-formatted whole
 * number with a "+" sign when positive. A date that fails to parse is logged and replaced by a
 * placeholder, and a transaction without an id maps to null.
 */
package app.cards.mapper;

import app.cards.model.UiTransaction;
import app.logging.Logger2;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.Transaction;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TransactionEntityMapper extends Mapper {

    public final Logger2 logger;

    public TransactionEntityMapper(Logger2 logger) {
        super();
        this.logger = logger;
    }

    @Override
    public Object map(Object from) {
        // The input is cast unchecked, so anything other than a Transaction throws
        // ClassCastException.
        Transaction transaction = (Transaction) from;

        Date date;
        String formattedDate;
        Integer id = transaction.getId();
        try {
            formattedDate = "----/--/--";
            String receivedDate = transaction.getDate();
            if (receivedDate != null) {
                // Here hh is the 1 to 12 hour field. Example: "20240315093000" parses to 15 March
                // 2024 09:30 and prints as "15/03/24", dropping the time of day.
                date = new SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault()).parse(receivedDate);
                formattedDate = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date);
            }
        } catch (Exception e) {
            logger.logDebug("TransactionMapper: error formatting transaction date");
            // The placeholder is set again because the catch must leave formattedDate assigned, so
            // a bad date never fails the whole row.
            formattedDate = "----/--/--";
        }

        String conceptResult = transaction.getConcept() != null ? transaction.getConcept() : "";

        Number pointsNumber = transaction.getDiscountPoints();
        // Null points leave the points text empty rather than showing zero.
        String formattedPoints = "";
        if (pointsNumber != null) {
            // Points are truncated to a whole number before formatting
            Number points = pointsNumber.intValue();
            String formatted;
            if (points instanceof Double) {
                double amount = points.doubleValue();
                NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
                if (amount != Math.floor(amount)) {
                    nf.setMinimumFractionDigits(2);
                    nf.setMaximumFractionDigits(2);
                } else {
                    nf.setMinimumFractionDigits(0);
                    nf.setMaximumFractionDigits(0);
                }
                formatted = nf.format(amount);
                if (points.doubleValue() > 0) {
                    formatted = "+" + formatted;
                }
            } else {
                // Example in an English default locale: 1234.7 points truncate to 1234 and format
                // with grouping as "1,234". Because intValue truncates toward zero, -2.9 becomes
                // "-2".
                int amount = points.intValue();
                NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
                try {
                    formatted = nf.format(Integer.valueOf(amount));
                } catch (Exception e) {
                    formatted = "";
                }
                // Only values strictly above zero get "+". Negatives already carry "-" from the
                // formatter, and zero stays "0" with no sign.
                if (points.intValue() > 0) {
                    formatted = "+" + formatted;
                }
            }
            StringBuilder result = new StringBuilder();
            if (formatted != null) {
                result.append(formatted);
                result.append("");
            }
            formattedPoints = result.toString();
        }

        // The id is checked only after formatting, so rows without an id still go through the date
        // and points work before being dropped as null.
        if (id != null) {
            return new UiTransaction(id, formattedDate, conceptResult, formattedPoints);
        } else {
            return null;
        }
    }

}
