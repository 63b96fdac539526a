package app.config2;

import java.util.Map;

import app.config.BrandTarget;
import app.crypto.EncryptedValues;
import app.resolve.model.Key;

import x1.n.c.h;

/**
 * Looks up a stored URL for a brand target; no decoding happens here, only a read from the already
 * decoded map.
 */
public final class EnvironmentUrlResolver {

    public final EncryptedValues settings;

    public EnvironmentUrlResolver(EncryptedValues settings) {
        this.settings = settings;
    }

    public final String getUrl(Key environment) {
        h.e(environment, "environment");
        String url = null;
        // testBrand reads entry 3 and mainBrand entry 4; any other target gets no key, so null is
        // returned.
        Integer key = h.a(environment, BrandTarget.testBrand) ? Integer.valueOf(3) :
                h.a(environment, BrandTarget.mainBrand) ? Integer.valueOf(4) :
                        null;
        // Null settings or a missing map entry both yield null, so callers must handle a null URL.
        if (key != null && settings != null) {
            Map<Integer, String> decodedValues = settings.decodedValues;
            url = decodedValues.get(key);
        }
        return url;
    }

}
