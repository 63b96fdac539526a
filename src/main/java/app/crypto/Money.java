/*
 * Turns amounts into text with a currency symbol appended, using NumberFormat in the default
 * locale. format sends doubles through formatAmount with exactly two fraction digits and integers
 * through formatInteger. formatLocalized instead picks the number of digits with formatDecimal,
 * and the symbol is joined through appendSymbol, with or without a space.
 */
package app.crypto;

import java.text.NumberFormat;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Money {
    public static final Formatter formatter = new Formatter(null);

    public static final class Formatter {
        public Formatter(DefaultConstructorMarker marker) {
        }

        // Default-argument bridge: bit 4 clears the space flag, bit 8 selects two fraction digits
        public static String formatAmount(Formatter formatter, double amount, String symbol, boolean withSpace, int fractionDigits, int defaultsMask) {
            if ((defaultsMask & 4) != 0) {
                withSpace = false;
            }
            if ((defaultsMask & 8) != 0) {
                fractionDigits = 2;
            }
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            // Grouping and decimal marks follow the device locale; for example, 1234.5 with € and
            // no space gives 1,234.50€ under a US locale.
            NumberFormat numberFormat = NumberFormat.getInstance();
            Intrinsics.checkNotNullExpressionValue(numberFormat, "formatter");
            numberFormat.setMinimumFractionDigits(fractionDigits);
            numberFormat.setMaximumFractionDigits(fractionDigits);
            String formatted = numberFormat.format(amount);
            return withSpace ? formatted + ' ' + symbol : formatted + symbol;
        }

        public final String format(Number amount, String symbol, boolean withSpace) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            if (amount instanceof Double) {
                // Mask 8 forces two fraction digits, so the 0 passed here is ignored, while
                // withSpace is kept because bit 4 is unset.
                return formatAmount(this, amount.doubleValue(), symbol, withSpace, 0, 8);
            } else if (amount instanceof Integer) {
                return appendSymbol(formatInteger(amount.intValue()), symbol, withSpace);
            } else {
                // Long, Float and other Number types give an empty string, with no symbol.
                return "";
            }
        }

        public final String formatLocalized(Number amount, String symbol, boolean withSpace) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            String formatted;
            if (amount instanceof Double) {
                formatted = formatDecimal(amount.doubleValue());
            } else if (amount instanceof Integer) {
                formatted = formatInteger(amount.intValue());
            } else {
                // Unsupported types still get the symbol, so 5L with € and a space gives " €".
                formatted = "";
            }
            return appendSymbol(formatted, symbol, withSpace);
        }

        public final String appendSymbol(String formatted, String symbol, boolean withSpace) {
            StringBuilder result = new StringBuilder();
            // A null text gives an empty string with no symbol; the callers here always pass
            // non-null text.
            if (formatted != null) {
                result.append(formatted);
                if (withSpace) {
                    result.append(" ");
                }
                result.append(symbol);
            }
            String value = result.toString();
            Intrinsics.checkNotNullExpressionValue(value, "result.toString()");
            return value;
        }

        public final String formatInteger(int amount) {
            NumberFormat instance = NumberFormat.getInstance(Locale.getDefault());
            String str;
            try {
                str = instance.format(Integer.valueOf(amount));
                Intrinsics.checkNotNullExpressionValue(str, "nf.format(amount)");
            } catch (Exception ignored) {
                str = "";
            }
            return str;
        }

        public final String formatDecimal(double amount) {
            NumberFormat instance = NumberFormat.getInstance(Locale.getDefault());
            // Whole values print with no decimals and fractional ones with exactly two: 12.0 gives
            // 12 and 12.5 gives 12.50 under a US locale.
            if (amount != Math.floor(amount)) {
                Intrinsics.checkNotNullExpressionValue(instance, "nf");
                instance.setMinimumFractionDigits(2);
                instance.setMaximumFractionDigits(2);
            } else {
                Intrinsics.checkNotNullExpressionValue(instance, "nf");
                instance.setMinimumFractionDigits(0);
                instance.setMaximumFractionDigits(0);
            }
            String value = instance.format(amount);
            Intrinsics.checkNotNullExpressionValue(value, "nf.format(amount)");
            return value;
        }
    }
}
