/*
 * Turns one CarrefourTransaction into a UiCarrefourTransaction made of display strings. The yyyyMM
 * date becomes a capitalised month and year, a missing concept becomes empty, and the amount is
 * formatted with a euro sign through Money.formatter. A date that fails to parse is logged and
 * replaced by a placeholder, and a transaction without an id maps to null.
 */
package app.cards.mapper;

import app.cards.model.UiCarrefourTransaction;
import app.crypto.Money;
import app.logging.Logger2;
import app.mapper2.Mapper;
import com.welnevo.app.domain.entities.cards.CarrefourTransaction;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CarrefourTransactionEntityMapper extends Mapper {

    public final Logger2 logger;

    public CarrefourTransactionEntityMapper(Logger2 logger) {
        super();
        this.logger = logger;
    }

    @Override
    public Object map(Object from) {
        // The input is cast unchecked, so anything other than a CarrefourTransaction throws
        // ClassCastException.
        CarrefourTransaction transaction = (CarrefourTransaction) from;

        Date date;
        String formattedDate;
        Integer id = transaction.getId();
        try {
            formattedDate = "---- ----";
            String receivedDate = transaction.getDate();
            if (receivedDate != null) {
                // Example: "202403" parses to 1 March 2024; in a Spanish default locale it formats
                // as "marzo 2024", and capitalize turns that into "Marzo 2024".
                date = new SimpleDateFormat("yyyyMM", Locale.getDefault()).parse(receivedDate);
                formattedDate = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date);
                formattedDate = kotlin.text.StringsKt.capitalize(formattedDate);
            }
        } catch (Exception e) {
            logger.logDebug("TransactionMapper: error formatting transaction date");
            // The placeholder is set again because the catch must leave formattedDate assigned, so
            // a bad date never fails the whole row.
            formattedDate = "---- ----";
        }

        String conceptResult = transaction.getConcept() != null ? transaction.getConcept() : "";

        Number amountNumber = transaction.getAmount();
        String formattedAmount = amountNumber != null ? Money.formatter.format(amountNumber.doubleValue(), "\u20ac", false) : "";

        // The id is checked only after formatting, so rows without an id still go through the date
        // and amount work before being dropped as null.
        if (id != null) {
            return new UiCarrefourTransaction(id, formattedDate, conceptResult, formattedAmount);
        } else {
            return null;
        }
    }

}
