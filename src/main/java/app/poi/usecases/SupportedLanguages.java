/*
 * Holds the language codes es, pt and en in one static, modifiable ArrayList that all callers
 * share.
 */
package app.poi.usecases;

import java.util.ArrayList;

public final class SupportedLanguages {
    public static final ArrayList<String> supportedLanguages = kotlin.collections.CollectionsKt.arrayListOf(new String[]{"es", "pt", "en"});
}
