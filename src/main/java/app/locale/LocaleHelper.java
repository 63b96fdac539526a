package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleHelper {

  /**
   * Returns the language stored in SharedPreferences. If none is stored yet,
   * picks EN, PT or ES from the device language and stores it.
   *
   * @param c the context
   * @return String The saved language
   */
  public static final String getSavedLanguage(Context c) {
    Intrinsics.checkNotNullParameter(c, "c");
    SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(c);
    Resources res = c.getResources();
    Configuration config = res.getConfiguration();
    // From API 24 the configuration holds a locale list, and the first entry is the primary one.
    Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        ? config.getLocales().get(0)
        : config.locale;
    Intrinsics.checkNotNullExpressionValue(locale, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? "config.locales.get(0)" : "config.locale");
    String language;
    if (!prefs.contains("language_shared_preference")) { // If there's no shared preference set, we'll check the current device language
      Locale defaultLocale = Locale.getDefault();
      Intrinsics.checkNotNullExpressionValue(defaultLocale, "defaultLocale");
      language = defaultLocale.getLanguage();
      Intrinsics.checkNotNullExpressionValue(language, "defaultLocale.language");
      // Only the language part is used, so a device set to en_GB still counts as EN.
      String code = language.toUpperCase();
      Intrinsics.checkNotNullExpressionValue(code, "(this as java.lang.String).toUpperCase()");
      // Unmatched codes fall through to the default.
      switch (code.hashCode()) {
        // 2217 is "EN".hashCode(), 69 * 31 + 78. "PT" gives 80 * 31 + 84 = 2564. equals guards
        // against other codes with the same hash.
        case 2217:
          if (code.equals("EN")) {
            code = "EN";
            break;
          }
        case 2564:
          if (code.equals("PT")) {
            code = "PT";
            break;
          }
        default:
            code = "ES";
      }
      // Stored on first run, so later calls read it back instead of checking the device again. The
      // stored code is uppercase, like "EN".
      persistLanguage(c, code);
      language = code;
    } else { language = prefs.getString("language_shared_preference",
        locale.toString()); }
    return language;
  }

  /**
   * Returns a context configured for the saved language.
   * @param c
   * @return context
   */
  public static final Context wrapContext(Context c) {
    Intrinsics.checkNotNullParameter(c, "c");
    String savedLanguage = getSavedLanguage(c);
    Locale locale;
    if (savedLanguage != null) {
      // Locale lowercases the language, so a stored "EN" becomes "en".
      locale = new Locale(savedLanguage);
      // setDefault changes the process-wide default, not only this context.
      Locale.setDefault(locale);
      Resources res = c.getResources();
      Configuration config = new Configuration(res.getConfiguration());
      config.setLocale(locale);
      Intrinsics.checkNotNullExpressionValue(res, "res");
      // A new context is returned; the context passed in keeps its old configuration.
      c = c.createConfigurationContext(config);
      Intrinsics.checkNotNullExpressionValue(c, "context.createConfigurationContext(config)");
    }
    return c;
  }

  /**
   * Persist the language to SharedPreference.
   * @param c Context
   * @param it Language
   * @return Context configured for the language
   */
  public static final Context persistLanguage(Context c, String it) {
    Intrinsics.checkNotNullParameter(c, "c");
    Intrinsics.checkNotNullParameter(it, "language");
    // commit() writes synchronously, so the value can be read back at once, at the cost of
    // blocking this thread.
    androidx.preference.PreferenceManager.getDefaultSharedPreferences(c).edit()
        .putString("language_shared_preference", it)
        .commit();

    // Besides storing the language, this also changes the default locale and returns a context
    // built for it.
    return createLocalizedContext(c, it);
  }

  /**
   * returns the recreated context with the proper language
   * @param c
   * @param it lang
   * @return new ConfigurationContext
   */
  public static final Context createLocalizedContext(Context c, String it) {
    Locale locale = new Locale(it);
    Locale.setDefault(locale);
    Resources res = c.getResources();
    // Copied, so the configuration held by the shared Resources is left untouched.
    Configuration config = new Configuration(res.getConfiguration());
    config.setLocale(locale);
    Context context = c.createConfigurationContext(config);
    Intrinsics.checkNotNullExpressionValue(context, "context.createConfigurationContext(config)");
    return context;
  }

  /** The default locale's language, such as "es"; the two texts name the expressions checked. */
  public static final String defaultLanguage(String localeExpression, String languageExpression) {
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
    String language = locale.getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, languageExpression);
    return language;
  }
}
