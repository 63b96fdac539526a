/*
 * Contract for caching consent responses keyed by resource id and language, with full clearing.
 */
package app.consent.cache;

import com.welnevo.app.domain.entities.cards.ConsentResponse;

public interface ConsentCache {

    void store(ConsentResponse consentResponse, String resourceId, String language);

    ConsentResponse load(String resourceId, String language);

    void clear();
}
