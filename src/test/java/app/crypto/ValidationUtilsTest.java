/*
 * Pins the rules of ValidationUtils on fixed inputs. Identity documents are checked by country and
 * document type, phone numbers by country, and e-mail addresses and personal names by their shape.
 * Each test calls the static checks directly and asserts pass or fail, so a change to a rule shows
 * up as the assertion it breaks.
 */
package app.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welnevo.app.domain.entities.DocumentTypeId;
import com.welnevo.app.domain.entities.authentication.Country;

import org.junit.Test;

/** The checks the registration, personal-data and order forms (and the bills' NIF prefix) rest on. */
public class ValidationUtilsTest {

    @Test
    public void spanishDocumentsPassOnlyWithTheirControlLetter() {
        assertTrue(ValidationUtils.isValidDocument("12345678Z", Country.Spain, DocumentTypeId.Nif_Nie));
        // The control letter is matched without regard to case.
        assertTrue(ValidationUtils.isValidDocument("12345678z", Country.Spain, DocumentTypeId.Nif_Nie));
        assertFalse(ValidationUtils.isValidDocument("12345678A", Country.Spain, DocumentTypeId.Nif_Nie));
        // NIE numbers start with X or Y, which the Spanish rule counts as 0 and 1 in the letter
        // check; a leading A is neither form.
        assertTrue(ValidationUtils.isValidDocument("X1234567L", Country.Spain, DocumentTypeId.Nif_Nie));
        assertTrue(ValidationUtils.isValidDocument("Y1234567X", Country.Spain, DocumentTypeId.Nif_Nie));
        assertFalse(ValidationUtils.isValidDocument("A1234567L", Country.Spain, DocumentTypeId.Nif_Nie));
        assertFalse(ValidationUtils.isValidDocument("12A45678Z", Country.Spain, DocumentTypeId.Nif_Nie));
        assertTrue(ValidationUtils.isValidDocument("AB123456", Country.Spain, DocumentTypeId.Passport));
        // With no document type the check fails, even for a number that passes as a NIF.
        assertFalse(ValidationUtils.isValidDocument("12345678Z", Country.Spain, null));
    }

    @Test
    public void portugueseDocumentsAlwaysGoByTheNifCheckDigit() {
        // For Portugal a Passport goes through the same NIF check. The last digit must fit the
        // weighted sum: 1·9+2·8+…+8·2 = 156, 156 mod 11 = 2, and 11 − 2 = 9, so 123456789 passes
        // and 123456780 fails.
        assertTrue(ValidationUtils.isValidDocument("123456789", Country.Portugal, DocumentTypeId.Passport));
        assertFalse(ValidationUtils.isValidDocument("123456780", Country.Portugal, DocumentTypeId.Nif_Nie));
        assertFalse(ValidationUtils.isValidPortugueseNif("12345678"));
        assertFalse(ValidationUtils.isValidPortugueseNif("12345678Z"));
    }

    @Test
    public void phonesMustBeMobilesOfTheCountryWithItsOwnPrefix() {
        assertTrue(ValidationUtils.isValidPhone("+34 612 345 678", Country.Spain));
        assertTrue(ValidationUtils.isValidPhone("0034712345678", Country.Spain));
        // For Spain, a number beginning with 9 fails while numbers beginning with 6 and 7 pass,
        // and a number under Portugal's +351 prefix is refused.
        assertFalse(ValidationUtils.isValidPhone("912345678", Country.Spain));
        assertFalse(ValidationUtils.isValidPhone("+351612345678", Country.Spain));
        assertTrue(ValidationUtils.isValidPhone("+351 912 345 678", Country.Portugal));
        assertFalse(ValidationUtils.isValidPhone("612345678", Country.Portugal));
        assertFalse(ValidationUtils.isValidPhone("61234567", Country.Spain));
        assertFalse(ValidationUtils.isValidPhone(null, Country.Spain));
    }

    @Test
    public void emailsAndNamesRejectTheCommonSlips() {
        assertTrue(ValidationUtils.isValidEmail("ana.garcia@example.com"));
        assertFalse(ValidationUtils.isValidEmail(".ana@example.com"));
        assertFalse(ValidationUtils.isValidEmail("ana.@example.com"));
        assertFalse(ValidationUtils.isValidEmail("ana@example"));
        assertTrue(ValidationUtils.isValidName("Ana María"));
        assertFalse(ValidationUtils.isValidName("A"));
        assertFalse(ValidationUtils.isValidName("R2D2"));
    }

    @Test
    public void portugueseMobilesPassWithTheInternationalDialingPrefix() {
        assertTrue(ValidationUtils.isValidPhone("00351 912 345 678", Country.Portugal));
    }
}
