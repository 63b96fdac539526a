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
}
