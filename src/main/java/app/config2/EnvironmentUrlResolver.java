/*
 * Looks up a URL for a brand target in an already decrypted list of settings values. The list
 * position is chosen by which brand constant the key equals.
 */
package app.config2;

import java.util.List;

import app.config.BrandTarget;
import app.crypto.EncryptedValues;
import app.resolve.model.Key;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentUrlResolver {

    public final EncryptedValues settings;

    public EnvironmentUrlResolver(EncryptedValues settings) {
        this.settings = settings;
    }

    /**
     * Returns the entry at index 3 for testBrand and at index 4 for mainBrand. Any other key, or a
     * null settings, yields null. For mainBrand the list must hold at least five entries, or
     * List.get throws.
     */
    public final String getUrl(Key environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        String url = null;
        Integer key = Intrinsics.areEqual(environment, BrandTarget.testBrand) ? Integer.valueOf(3) :
                Intrinsics.areEqual(environment, BrandTarget.mainBrand) ? Integer.valueOf(4) :
                        null;
        if (key != null && settings != null) {
            List<String> decodedValues = settings.decryptedValues;
            url = decodedValues.get(key);
        }
        return url;
    }

}
