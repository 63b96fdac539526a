package outline;

import androidx.navigation.ActionOnlyNavDirections;

import java.util.Locale;

import app.nav.NavigationViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps that many Kotlin call sites repeat, each taking the texts that its null checks report.
 */
public final class Outlines {

    private Outlines() {}

    /** The default locale's language, such as "es"; the two texts name the expressions checked. */
    public static String defaultLanguage(String localeExpression, String languageExpression) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String language = locale.getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, languageExpression);
        return language;
    }

    /** Navigates by the action actionId, which needs no arguments; directionsExpression names the directions call. */
    public static void navigateToAction(int actionId, String directionsExpression, NavigationViewModel navigation) {
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(actionId);
        Intrinsics.checkNotNullExpressionValue(directions, directionsExpression);
        navigation.navigateFromRoot(directions);
    }
}
