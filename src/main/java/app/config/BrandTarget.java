package app.config;

import app.resolve.model.Key;
import app.resolve.model.Token;

/**
 *
 * @info Brand deploy targets
 */
public final class BrandTarget extends Token{
    /**
     * Keys 0, 1 and 2. Every per-target map in AppConfig and ServiceUrls is keyed by these three
     * instances.
     */
    public static final Key defaultBrand = new Key(0);
    public static final Key testBrand = new Key(1);
    public static final Key productionBrand = new Key(2);

    /**
     * The names the other callers give the same three keys. primary and secondary are the two
     * non-production targets, which share one client id; mainBrand is the production target.
     */
    public static final Key DEFAULT = defaultBrand;
    public static final Key TEST = testBrand;
    public static final Key PRODUCTION = productionBrand;
    public static final Key primary = defaultBrand;
    public static final Key secondary = testBrand;
    public static final Key mainBrand = productionBrand;
}
