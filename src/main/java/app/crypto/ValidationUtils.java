/*
 * Validates form input: identity documents, email addresses, phone numbers and names, each with a
 * static method that returns a boolean. Country chooses the document and phone rules. Portugal
 * uses the NIF check, while other countries use the mod-23 control letter for NIF/NIE and accept
 * any non-empty passport number.
 */
package app.crypto;

import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.domain.entities.authentication.Country;

import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValidationUtils {
    public static final ValidationUtils instance = null;
    public static final String emailDotPatternText = "^([a-zA-Z0-9_.\\-])+\\.@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$";
    public static final Pattern emailPattern = Pattern.compile("^([a-zA-Z0-9_.\\-])+@(([a-zA-Z0-9_\\-])+\\.)+([a-zA-Z0-9]{2,4})$");
    public static final Pattern invalidEmailPattern = Pattern.compile(emailDotPatternText);

    public static final boolean isValidDocument(String documentNumber, Country country, DocumentTypeId documentType) {
        Intrinsics.checkNotNullParameter(country, "country");
        // For Portugal, documentType is ignored, and every document goes through the NIF check.
        if (country == Country.Portugal) {
            return isValidPortugueseNif(documentNumber);
        }
        if (documentType != null) {
            if (documentType == DocumentTypeId.Nif_Nie) {
                if (documentNumber != null && documentNumber.length() > 0) {
                    int length = documentNumber.length();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
                    String upperCase = documentNumber.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase(locale)");
                    int lastIndex = length - 1;
                    char firstChar = upperCase.charAt(0);
                    char lastChar = upperCase.charAt(lastIndex);
                    try {
                        // Leading and trailing letter: NIE, otherwise digits followed by a control letter
                        if (length > 2 && !(Character.isDigit(firstChar)) && Character.isUpperCase(firstChar) && !(Character.isDigit(lastChar)) && Character.isUpperCase(lastChar)) {
                            if (length > 10) {
                                return false;
                            }
                            // The middle characters must parse as an int; letters there throw
                            // NumberFormatException, which is caught below and reported as false.
                            String digits = upperCase.substring(1, lastIndex);
                            Intrinsics.checkNotNullExpressionValue(digits, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            int number = Integer.parseInt(digits);
                            if (StringsKt.indexOf("XJLKMYZR", firstChar, 0, false) < 0) {
                                return false;
                            }
                            // Y and Z add 10000000 and 20000000 before the modulo, while X and the
                            // other accepted letters add nothing, and the remainder then indexes
                            // the control-letter table.
                            if (firstChar == 'Y') {
                                number += 10000000;
                            } else if (firstChar == 'Z') {
                                number += 20000000;
                            }
                            int remainder = number % 23;
                            if (0 <= remainder && 24 > remainder && "TRWAGMYFPDXBNJZSQVHLCKET".charAt(remainder) == lastChar) {
                                return true;
                            }
                            return false;
                        } else if (length <= 1 || Character.isDigit(lastChar) || !Character.isUpperCase(lastChar) || length > 10) {
                            return false;
                        } else {
                            String digits = upperCase.substring(0, lastIndex);
                            Intrinsics.checkNotNullExpressionValue(digits, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            // Example: 12345678Z gives 12345678 % 23 = 14, and index 14 of the
                            // table is Z, so it is valid.
                            int remainder = Integer.parseInt(digits) % 23;
                            if (0 <= remainder && 23 > remainder && "TRWAGMYFPDXBNJZSQVHLCKE".charAt(remainder) == lastChar) {
                                return true;
                            }
                            return false;
                        }
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Null, empty or non-numeric NIF/NIE input ends here as invalid.
                return false;
            } else if (documentType == DocumentTypeId.Passport) {
                // Passports only need a non-empty number; other document types and a null type are
                // invalid.
                return documentNumber != null && documentNumber.length() > 0;
            }
        }
        return false;
    }

    public static final boolean isValidEmail(String email) {
        if (email == null || email.length() == 0) {
            return false;
        }
        // A leading underscore, hyphen or dot is rejected even though emailPattern allows it.
        if (email.charAt(0) == '_' || email.charAt(0) == '-' || email.charAt(0) == '.') {
            return false;
        }
        boolean matches = emailPattern.matcher(email).matches();
        if (matches && !invalidEmailPattern.matcher(email).matches()) {
            return matches;
        }
        return false;
    }

    public static final boolean isValidPhone(String phone, Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
        if (phone == null) {
            return false;
        }
        // An empty phone skips every check and stays valid; only null is rejected outright.
        boolean valid = true;
        if (phone.length() > 0) {
            String compact = StringsKt.replace(phone, " ", "", false);
            // Portuguese numbers must start with 9 and others with 6 or 7, each followed by eight
            // more digits.
            Pattern pattern = Pattern.compile(country == Country.Portugal ? "^[9]\\d{8}$" : "^[67]\\d{8}$");
            int compactLength = compact.length();
            // Nine digits plus a prefix of at most four characters, or five for Portugal.
            if (compactLength < 9 || compactLength > (country == Country.Portugal ? 14 : 13)) {
                return false;
            }
            // The last nine digits are the number, anything before them is the country prefix
            int prefixLength = compactLength - 9;
            String number = compact.substring(prefixLength, compactLength);
            Intrinsics.checkNotNullExpressionValue(number, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            // The lengths differ only when a prefix exists, so a bare nine-character number skips
            // the country-code checks.
            if (compactLength != number.length()) {
                String prefix = compact.substring(0, prefixLength);
                Intrinsics.checkNotNullExpressionValue(prefix, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                // Example: +34 612 345 678 compacts to +34612345678, length 12, with prefix +34
                // and number 612345678, which passes for Spain. Countries other than Spain and
                // Portugal accept any prefix.
                if (!prefix.equals("34") && !prefix.equals("0034") && !prefix.equals("+34") && country == Country.Spain) {
                    return false;
                }
                if (!prefix.equals("351") && !prefix.equals("00351") && !prefix.equals("+351") && country == Country.Portugal) {
                    return false;
                }
            }
            valid = pattern.matcher(number).matches();
        }
        return valid;
    }

    public static final boolean isValidName(String name) {
        if (name == null || name.length() <= 0) {
            return false;
        }
        // A word character followed by at least one non-digit, so single characters fail, and Al
        // passes but A1 does not.
        return Pattern.compile("^\\w[^\\d]+$").matcher(name).matches();
    }

    public static final boolean isValidPortugueseNif(String nif) {
        Pattern digitsPattern = Pattern.compile("^[0-9]+");
        if (nif == null || nif.length() != 9 || !digitsPattern.matcher(nif).matches()) {
            return false;
        }
        // Check digit from the weighted sum of the first eight digits modulo 11
        int sum = 0;
        for (int position = 0; position <= 7; position++) {
            // Weights run from 9 down to 2 over the first eight digits.
            sum += (9 - position) * Integer.parseInt(String.valueOf(nif.charAt(position)));
        }
        int remainder = sum % 11;
        // Remainders 0 and 1 give check digit 0. Example: 123456789 sums to 156, 156 % 11 = 2, and
        // the check digit 11 - 2 = 9 matches the last digit.
        return (remainder == 0 || remainder == 1 ? 0 : 11 - remainder) == Integer.parseInt(String.valueOf(nif.charAt(8)));
    }
}
