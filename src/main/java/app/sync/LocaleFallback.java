/*
 * Enumerates locale fallback choices: none, country, language, or both in either order.
 */
package app.sync;

public enum  LocaleFallback
{
    NONE(0, "NONE"), COUNTRY(1, "COUNTRY"), LANGUAGE(2, "LANGUAGE"), COUNTRY_THEN_LANGUAGE(3, "COUNTRY_THEN_LANGUAGE"), LANGUAGE_THEN_COUNTRY(4, "COUNTRY_THEN_LANGUAGE");

    LocaleFallback(int value, String label)
    {
    }
}
