/*
 * Caches bitmaps and string values in memory as two-level maps from id to language to entry, and
 * every method holds the instance lock while touching the maps. Inner per-id maps are
 * LinkedHashMaps created on first put, and they keep languages in insertion order.
 */
package app.masterdata.cache;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InMemoryBitmapCache implements BitmapCache {

    public Map<String, Map<String, String>> textById = new HashMap<>();
    public Map<String, Map<String, Bitmap>> bitmapsById = new HashMap<>();
    public Map<String, Map<String, String>> valuesById = new HashMap<>();

    @Override
    public Bitmap getBitmap(String id, String language) {
        synchronized (this) {
            Map<String, Bitmap> bitmapsByLanguage = bitmapsById.get(id);
            // An unknown id and a language missing for a known id both yield null, as does a
            // stored null bitmap.
            if (bitmapsByLanguage == null) {
                return null;
            }
            return bitmapsByLanguage.get(language);
        }
    }

    @Override
    public void clear() {
        // Clears all three maps together, dropping every id and language.
        synchronized (this) {
            textById.clear();
            bitmapsById.clear();
            valuesById.clear();
        }
    }

    @Override
    public void putBitmap(String id, String language, Bitmap bitmap) {
        synchronized (this) {
            Map<String, Bitmap> byLanguage = bitmapsById.get(id);
            if (byLanguage == null) {
                byLanguage = new LinkedHashMap<>();
                bitmapsById.put(id, byLanguage);
            }
            // A later put for the same id and language replaces the earlier bitmap.
            byLanguage.put(language, bitmap);
        }
    }

    @Override
    public void putValue(String id, String language, String value) {
        synchronized (this) {
            Map<String, String> byLanguage = valuesById.get(id);
            if (byLanguage == null) {
                byLanguage = new LinkedHashMap<>();
                valuesById.put(id, byLanguage);
            }
            byLanguage.put(language, value);
        }
    }

    @Override
    public String getValue(String id, String language) {
        synchronized (this) {
            Map<String, String> values = valuesById.get(id);
            if (values == null) {
                return null;
            }
            return values.get(language);
        }
    }
}
