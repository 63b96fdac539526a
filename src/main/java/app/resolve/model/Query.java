package app.resolve.model;

import java.util.HashMap;

/**
 * A query for use when resolving.
 */
public class Query  extends KeyedMap
{

    public static Key defaultKey = new Key(-50);

    public String fallback;
    public Key key;

    /**
     * Instantiates a new query.
     *
     * @param entries the map entries
     * @param isCreated not used
     * @param fallback the fallback value. can be null
     * @param key     the key, or null for {@link Query#defaultKey}
     */

    public Query(HashMap<Key, String> entries, boolean isCreated, String fallback, Key key,QueryMarker marker)

    {
        super(entries);
        this.fallback = fallback;
        // Null maps to the shared defaultKey instance, which callers test by reference.
        this.key = key == null ? defaultKey : key;
    }

    /**
     * Gets the value for the supplied key.
     *
     * @param key the key
     * @return the value, or {@link Query#fallback} if absent
     */

    @Override
    public String lookup(Key key)
    {
        // An absent key gives fallback. A present key returns the value under this.key, unless
        // this.key is defaultKey.
        return entries.containsKey(key)?this.key!=defaultKey?super.lookup(this.key):entries.get(key):fallback;
    }
}
