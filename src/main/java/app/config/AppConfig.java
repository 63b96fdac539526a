/*
 * Holds app-wide settings as static values fixed when the class is first initialized. A nested
 * selector picks one brand Key, and target, brand and both boolean flags all derive from that
 * single choice. The id maps give one string per Key, and the lists and code arrays are read
 * directly by other classes. DefaultsHolder hands out the same list object and the same target
 * Key.
 */
package app.config;

import app.resolve.model.Key;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.valdelia.CertificatePinner;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * @info Common app config params
 */
public final class AppConfig {
    /**
     * Declared before every initializer that calls select() on it, because static fields are
     * initialized in textual order.
     */
    public static final EnvironmentSelector selector = new EnvironmentSelector(null);

    /**
     * Intrinsics.areEqual compares with equals and accepts null. The flag is true only when the
     * selected Key equals defaultBrand or testBrand under Key's own equality.
     */
    public static final boolean isStaging = Intrinsics.areEqual(selector.select(), BrandTarget.defaultBrand) ||
            Intrinsics.areEqual(selector.select(), BrandTarget.testBrand);
    public static final Key target = selector.select();
    /**
     * The configured target under the name the view models read.
     */
    public static final Key brand = target;
    /**
     * With testBrand selected, this stays false while isStaging is true.
     */
    public static final boolean isDefaultTarget = Intrinsics.areEqual(selector.select(), BrandTarget.defaultBrand);

    public static final HashMap<String, CertificatePinner.Pin[]> scopesByClient = new HashMap<>();
    /**
     * Lookups rely on Key's equals and hashCode. defaultBrand and testBrand map to the same
     * string, and any other Key gives null. appIdsByTarget below follows the same pattern.
     */
    public static final Map<Key, String> clientIdsByTarget = MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair<>(BrandTarget.defaultBrand, "YOUR_TEST_CLIENT_ID"),
            new kotlin.Pair<>(BrandTarget.testBrand, "YOUR_TEST_CLIENT_ID"),
            new kotlin.Pair<>(BrandTarget.productionBrand, "YOUR_CLIENT_ID")
    });

    public static final Map<Key, String> appIdsByTarget = MapsKt.mapOf(new kotlin.Pair[]{
            new kotlin.Pair<>(BrandTarget.defaultBrand, "YOUR_TEST_APP_ID"),
            new kotlin.Pair<>(BrandTarget.testBrand, "YOUR_TEST_APP_ID"),
            new kotlin.Pair<>(BrandTarget.productionBrand, "YOUR_APP_ID")
    });

    /**
     * These are boxed Integers, so compare elements with equals; == on Integer is only reliable
     * inside the cached range -128 to 127.
     */
    public static final Integer[] successCodes = new Integer[]{1, 6};
    public static final Integer[] retryCodes = new Integer[]{9};

    /**
     * This is a compile-time constant, so the compiler copies its value into each class that reads
     * it, and changing it means recompiling those classes.
     */
    public static final boolean isEnabled = true;
    /**
     * Two entries near the end join words with U+2013 en dashes, so exact string comparison
     * matches them only against text with that character, not an ASCII hyphen. Some entries end in
     * a slash and others do not.
     */
    public static final List<String> allowedUrls = kotlin.collections.CollectionsKt.listOf(new String[]{
        "https://prv.fuelapp.example",
        "https://prvpt.fuelapp.example/pt/areaprivada/gestoes/faturas/as-minhas-faturas",
        "https://pt.fuelapp.example/pt/app/politicas",
        "https://pt.fuelapp.example/pt/app/protecao-dados",
        "https://pt.fuelapp.example/pt/app/terminos-condicoes",
        "https://pt.fuelapp.example/pt/utilizacao/apoio-ao-cliente",
        "https://pt.fuelapp.example/pt/app/guia",
        "https://pt.fuelapp.example/pt/utilizacao/produtos-servicos/gas-butano-propano-e-natural/gas-propano-engarrafado",
        "https://pt.fuelapp.example/pt/utilizacao/produtos-servicos/garrafa-leve-de-11-kg-de-gas-propano",
        "https://pt.fuelapp.example/pt/utilizacao/produtos-servicos/garrafa-de-35-kg-de-gas-propano",
        "https://pt.fuelapp.example/pt/utilizacao/produtos-servicos/gas-butano-propano-e-natural/garrafa-de-45-kg-de-gas-propano",
        "https://w012.fuelapp.example",
        "https://www.fuelapp.example/wls/fuelapplogin/jsp/Snresetreminder",
        "https://www.fuelapp-es.example/en/help-center",
        "https://www.fuelapp-es.example/en/app/data-protection",
        "https://www.fuelapp-es.example/en/app/privacy",
        "https://www.fuelapp-es.example/en/app/terms-conditions",
        "https://www.fuelapp-es.example/en/app/guide",
        "https://www.fuelapp-es.example/es/app/privacidad",
        "https://www.fuelapp-es.example/es/app/proteccion-datos",
        "https://www.fuelapp-es.example/es/app/terminos-condiciones",
        "https://www.fuelapp-es.example/es/centro-de-ayuda",
        "https://www.fuelapp-es.example/es/app/guia",
        "https://www.fuelapp-home.example/",
        "https://sso.fuelapp.example/",
        "https://www.fuelapp.example/hogar/",
        "https://www.opinator.com/opi/fuelapp-app/",
        "https://www.opinator.com/opi/fuelapp-app-en/",
        "https://www.opinator.com/opi/fuelapp-app-pt/",
        "https://www.opinator.com/opi/thank/you/",
        "https://www.fuelapp-es.example/es/atencion\u2013al\u2013cliente",
        "https://www.fuelapp-es.example/en/customer\u2013service",
        "https://www.fuelapp-es.example/en/",
        "https://www.fuelapp-es.example/es/",
        "https://pt.fuelapp.example/pt/"
    });

    /**
     * The last two entries carry a leading and a trailing space, so neither equals plain "BP"
     * under exact comparison.
     */
    public static final List<String> fuelBrandNames = kotlin.collections.CollectionsKt.listOf(new String[]{
        "Repsol",
        "Galp",
        "Shell",
        "Ballenoil",
        "Petroprix",
        "Delta",
        "Petrem",
        "Gasolinera Carrefour",
        "Estación Carrefour",
        "Estación de servicio Carrefour",
        "Posto de abastecimento Carrefour",
        "Posto Carrefour",
        "Service station Carrefour",
        "Station Carrefour",
        "Gasolinera Alcampo",
        "Estación Alcampo",
        "Estación de servicio Alcampo",
        "Posto de abastecimento Alcampo",
        "Posto Alcampo",
        "Service station Alcampo",
        "Station Alcampo",
        "Gasolinera Eroski",
        "Estación Eroski",
        "Estación de servicio Eroski",
        "Posto de abastecimento Eroski",
        "Posto Eroski",
        "Service station Eroski",
        "Station Eroski",
        "Gasolinera Leclerc",
        "Estación Leclerc",
        "Estación de servicio Leclerc",
        "Posto de abastecimento Leclerc",
        "Posto Leclerc",
        "Service station Leclerc",
        "Station Leclerc",
        " BP",
        "BP "
    });

    /**
     * The defaults that Kotlin callers read through AppConfig.DefaultsHolder.
     */
    public static final class DefaultsHolder {
        public static final List<String> fuelBrandNames = AppConfig.fuelBrandNames;

        public static Key brand() {
            return target;
        }
    }

    public static final class EnvironmentSelector {
        public EnvironmentSelector(DefaultConstructorMarker marker) {}

        /**
         * Identical string literals are one interned String, so the first == test is true and this
         * returns productionBrand. The other branches are reached only if a literal is edited, and
         * every call gives the same Key.
         */
        public final Key select() {
            return "fuelapp" == "fuelapp" ? BrandTarget.productionBrand :
                    "fuelapp" == "fuelappTest" ? BrandTarget.testBrand : BrandTarget.defaultBrand;
        }
    }

}
