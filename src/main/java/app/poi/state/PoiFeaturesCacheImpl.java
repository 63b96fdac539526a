/*
 * Caches POI feature types for one language, plus two indexes built from them: each type id's
 * usable keys, and each type id's key-to-value map. setFeatureTypes and clear rewrite these under
 * the instance lock, then call persistState to save a snapshot through StatePersistence. The
 * constructor restores the last saved snapshot, so a new instance starts from what was persisted.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.PoiFeatureKey;
import com.welnevo.app.domain.entities.PoiFeatureType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.persistence.StatePersistence;

public final class PoiFeaturesCacheImpl implements PoiFeaturesCache {
   public final StatePersistence<PoiFeaturesState> persistence;
   public List<PoiFeatureType> featureTypes;
   public Map<Integer, List<PoiFeatureKey>> featureKeys;
   public Map<Integer, Map<Integer, String>> featureValues;
   public String language;
   public boolean loaded;
   public final PoiFeaturesState state;

   public PoiFeaturesCacheImpl(StatePersistence<PoiFeaturesState> persistence) {
      super();
      this.persistence = persistence;
      this.featureTypes = new ArrayList<>();
      this.featureKeys = new HashMap<>();
      this.featureValues = new HashMap<>();
      // This snapshot object is reused for every save. Here, and again after a restore, it aliases
      // the live collections; only persistState swaps in copies.
      this.state = new PoiFeaturesState(this.language, this.featureTypes, this.featureKeys, this.featureValues, this.loaded);
      PoiFeaturesState savedState = this.persistence.load(PoiFeaturesState.class);
      // With nothing saved, the cache starts empty, with a null language and loaded false. Each
      // part of a saved snapshot is optional: a null types, keys or values field leaves that
      // collection empty, and a null loaded flag counts as false.
      if (savedState != null) {
         synchronized(this) {
            this.language = savedState.language;
            this.featureTypes.clear();
            this.featureKeys.clear();
            this.featureValues.clear();
            List<PoiFeatureType> types = savedState.types;
            if (types != null) {
               this.featureTypes.addAll(types);
            }

            Map<Integer, ? extends List<PoiFeatureKey>> keys = savedState.keys;
            if (keys != null) {
               this.featureKeys.putAll(keys);
            }

            Map<Integer, ? extends Map<Integer, String>> values = savedState.values;
            if (values != null) {
               this.featureValues.putAll(values);
            }

            Boolean savedLoaded = savedState.loaded;
            this.loaded = savedLoaded != null ? savedLoaded : false;
            this.state.language = this.language;
            this.state.types = this.featureTypes;
            this.state.keys = this.featureKeys;
            this.state.values = this.featureValues;
            this.state.loaded = this.loaded;
         }
      }

   }

   /**
    * Replaces rather than merges. Example: types [{type 3, keys (1,"A"), (2,null)}, {type null}]
    * keep both entries in featureTypes but give featureKeys {3: [(1,"A")]} and featureValues {3:
    * {1:"A"}}, since a type with a null id is indexed nowhere.
    */
   public void setFeatureTypes(String langCode, List<PoiFeatureType> featureTypes) {
      synchronized(this) {
         this.language = langCode;
         this.featureTypes.clear();
         this.featureTypes.addAll(featureTypes);
         this.featureKeys.clear();
         this.featureValues.clear();
         Iterator<PoiFeatureType> typeIterator = featureTypes.iterator();

         while(typeIterator.hasNext()) {
            PoiFeatureType type = typeIterator.next();
            Integer typeId = type.getType();
            if (typeId != null) {
               int featTypeId = typeId;
               List<PoiFeatureKey> keys = new ArrayList<>();
               List<PoiFeatureKey> typeKeys = type.getKeys();
               if (typeKeys != null) {
                  Iterator<PoiFeatureKey> keyIterator = typeKeys.iterator();

                  while(keyIterator.hasNext()) {
                     PoiFeatureKey featKey = keyIterator.next();
                     Integer key = featKey.getKey();
                     String value = featKey.getValue();
                     // Keys lacking either a key or a value are left out of both indexes. A
                     // repeated key appears twice in the key list, while the value map keeps the
                     // later value.
                     if (key != null && value != null) {
                        Map<Integer, String> values = this.featureValues.get(featTypeId);
                        if (values == null) {
                           values = new HashMap<>();
                           this.featureValues.put(featTypeId, values);
                        }

                        values.put(key, value);
                        keys.add(featKey);
                     }
                  }
               }

               // A type with a null or empty key list still gets an empty list, so getFeatureKeys
               // returns an empty list rather than null for it. If two types share an id, the
               // later list replaces the earlier one while their values merge.
               this.featureKeys.put(featTypeId, keys);
            }
         }

         this.loaded = true;
      }

      this.persistState();
   }

   /**
    * Returns a copy only when the code equals the stored language, with null matching null after
    * clear(). Any other code gets null, not an empty list.
    */
   public List<PoiFeatureType> getFeatureTypes(String langCode) {
      synchronized(this) {
         return Objects.equals(langCode, this.language) ? new ArrayList<>(this.featureTypes) : null;
      }
   }

   /**
    * Returns the internal list itself, or null for a type id that was never indexed.
    */
   public List<PoiFeatureKey> getFeatureKeys(int typeId) {
      synchronized(this) {
         return this.featureKeys.get(typeId);
      }
   }

   public void clear() {
      synchronized(this) {
         this.language = null;
         this.featureTypes.clear();
         this.featureKeys.clear();
         this.featureValues.clear();
         this.loaded = false;
      }

      this.persistState();
   }

   public String getFeatureValue(int typeId, int key) {
      synchronized(this) {
         Map<Integer, String> values = this.featureValues.get(typeId);
         return values != null ? values.get(key) : null;
      }
   }

   /**
    * The copies are shallow: the outer list and maps are new, but the per-type key lists and value
    * maps are shared with the live indexes.
    */
   public final void persistState() {
      synchronized(this) {
         this.state.language = this.language;
         List<PoiFeatureType> types = new ArrayList<>();
         types.addAll(this.featureTypes);
         this.state.types = types;
         Map<Integer, List<PoiFeatureKey>> keys = new HashMap<>();
         keys.putAll(this.featureKeys);
         this.state.keys = keys;
         Map<Integer, Map<Integer, String>> values = new HashMap<>();
         values.putAll(this.featureValues);
         this.state.values = values;
         this.state.loaded = this.loaded;
         this.persistence.save(this.state, PoiFeaturesState.class);
      }

   }
}
