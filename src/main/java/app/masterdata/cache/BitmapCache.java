/*
 * Contract for a cache of bitmaps and string values, each looked up by id and language.
 */
package app.masterdata.cache;

import android.graphics.Bitmap;

public interface BitmapCache {

    Bitmap getBitmap(String id, String language);

    void clear();

    void putBitmap(String id, String language, Bitmap bitmap);

    void putValue(String id, String language, String value);

    String getValue(String id, String language);
}
