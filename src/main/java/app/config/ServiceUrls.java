/*
 * Builds a per-brand host map for several backends once, at class initialization, and publishes
 * each as a SimpleKeyedMap in a static field. Callers pick a host by passing a brand Key to the
 * map they need. The fields are public and not final, so any class can replace a map after
 * initialization.
 */
package app.config;

import app.resolve.model.Key;
import app.resolve.model.SimpleKeyedMap;
import java.util.HashMap;

/**
 *
 * @info Contains service urls
 */
public final class ServiceUrls {

    /**
     * Static initializers run in textual order, so this instance is created before the static
     * block and the host fields are still null while its constructor runs.
     */
    public static final ServiceUrls instance = new ServiceUrls();

    public static SimpleKeyedMap corpHosts;
    public static SimpleKeyedMap betaHosts;
    public static SimpleKeyedMap gatewayHosts;
    public static SimpleKeyedMap mapsHosts;
    public static SimpleKeyedMap authHosts;

    static {
        HashMap hosts = new HashMap<>();
        hosts.put(BrandTarget.defaultBrand, "https://www.appdev.example");
        hosts.put(BrandTarget.testBrand, "https://prv.fuelapp.example");
        hosts.put(BrandTarget.productionBrand, "https://prv.fuelapp.example");

        HashMap<Key, String> corpHosts = new HashMap<>();
        corpHosts.put(BrandTarget.defaultBrand, "https://www.appdev.example");
        corpHosts.put(BrandTarget.testBrand, "https://w020.fuelapp.corp.example");
        corpHosts.put(BrandTarget.productionBrand, "https://w020.fuelapp.example");
        // The class prefix is required because the local HashMap of the same name shadows the
        // static field. The same holds for each map below.
        ServiceUrls.corpHosts = new SimpleKeyedMap(corpHosts);
        HashMap<Key, String> betaHosts = new HashMap<>();
        betaHosts.put(BrandTarget.defaultBrand, "https://www.appdev.example");
        betaHosts.put(BrandTarget.testBrand, "https://w020.fuelapp.example");
        betaHosts.put(BrandTarget.productionBrand, "https://w020.fuelapp.example");
        ServiceUrls.betaHosts = new SimpleKeyedMap(betaHosts);
        HashMap<Key, String> gatewayHosts = new HashMap<>();
        gatewayHosts.put(BrandTarget.defaultBrand, "https://www.appdev.example");
        gatewayHosts.put(BrandTarget.testBrand, "https://gateway.fuelapp.example");
        gatewayHosts.put(BrandTarget.productionBrand, "https://gateway.fuelapp.example");
        ServiceUrls.gatewayHosts = new SimpleKeyedMap(gatewayHosts);
        HashMap<Key, String> mapsHosts = new HashMap<>();
        // The maps host is identical for all three keys, while authHosts below differs only for
        // productionBrand.
        mapsHosts.put(BrandTarget.defaultBrand, "https://maps.googleapis.com");
        mapsHosts.put(BrandTarget.testBrand, "https://maps.googleapis.com");
        mapsHosts.put(BrandTarget.productionBrand, "https://maps.googleapis.com");
        ServiceUrls.mapsHosts = new SimpleKeyedMap(mapsHosts);
        HashMap<Key, String> authHosts = new HashMap<>();
        authHosts.put(BrandTarget.defaultBrand, "https://auth.fuelapp.corp.example");
        authHosts.put(BrandTarget.testBrand, "https://auth.fuelapp.corp.example");
        authHosts.put(BrandTarget.productionBrand, "https://auth.fuelapp.example");
        ServiceUrls.authHosts = new SimpleKeyedMap(authHosts);

    }

    /**
     * Returns whatever gatewayHosts holds at call time, including any map another class has
     * assigned.
     */
    public static SimpleKeyedMap getGatewayHosts() {
        return gatewayHosts;
    }
}
