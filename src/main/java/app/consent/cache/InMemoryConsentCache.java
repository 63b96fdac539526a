/*
 * Keeps consent responses in memory in two nested Hashtables, first by language and then by
 * resource id, and holds the instance lock in store and load.
 */
package app.consent.cache;

import com.welnevo.app.domain.entities.cards.ConsentResponse;

import java.util.Hashtable;

public final class InMemoryConsentCache implements ConsentCache {

    public Hashtable<String, Hashtable<String, ConsentResponse>> consentsByLanguage = new Hashtable<>();

    @Override
    public void store(ConsentResponse consentResponse, String resourceId, String language) {
        synchronized (this) {
            // The inner table for a language is created on its first store. Hashtable rejects null
            // keys and values, so a null language, resource id or response throws
            // NullPointerException.
            Hashtable<String, ConsentResponse> consentList = consentsByLanguage.get(language);
            if (consentList == null) {
                consentList = new Hashtable<>();
                consentsByLanguage.put(language, consentList);
            }
            consentList.put(resourceId, consentResponse);
        }
    }

    @Override
    public ConsentResponse load(String resourceId, String language) {
        synchronized (this) {
            Hashtable<String, ConsentResponse> consentList = consentsByLanguage.get(language);
            return consentList != null ? consentList.get(resourceId) : null;
        }
    }

    @Override
    public void clear() {
        consentsByLanguage.clear();
    }
}
