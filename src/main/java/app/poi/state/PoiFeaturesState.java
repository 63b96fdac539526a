/*
 * Snapshot of the feature cache that PoiFeaturesCacheImpl saves through StatePersistence and reads
 * back: the language, the type list, the two per-type indexes and the loaded flag. Any field may
 * be null, and the cache's constructor checks each one before use. Equality and hashing cover all
 * five fields by content.
 */
package app.poi.state;

import com.welnevo.app.domain.entities.PoiFeatureKey;
import com.welnevo.app.domain.entities.PoiFeatureType;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PoiFeaturesState {
   public String language;
   public List<PoiFeatureType> types;
   public Map<Integer, ? extends List<PoiFeatureKey>> keys;
   public Map<Integer, ? extends Map<Integer, String>> values;
   public Boolean loaded;

   public PoiFeaturesState(String language, List<PoiFeatureType> types, Map<Integer, ? extends List<PoiFeatureKey>> keys, Map<Integer, ? extends Map<Integer, String>> values, Boolean loaded) {
      super();
      this.language = language;
      this.types = types;
      this.keys = keys;
      this.values = values;
      this.loaded = loaded;
   }

   /**
    * Two snapshots are equal when all five fields match under Objects.equals, so lists and maps
    * compare element by element and two nulls match.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PoiFeaturesState) {
            if (Objects.equals(this.language, ((PoiFeaturesState)other).language) && Objects.equals(this.types, ((PoiFeaturesState)other).types) && Objects.equals(this.keys, ((PoiFeaturesState)other).keys) && Objects.equals(this.values, ((PoiFeaturesState)other).values) && Objects.equals(this.loaded, ((PoiFeaturesState)other).loaded)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds the field hashes as ((((language*31+types)*31+keys)*31+values)*31+loaded), using 0 for
    * each null. All null gives 0, and a lone loaded value of TRUE gives 1231.
    */
   public int hashCode() {
      String language = this.language;
      int result = (language != null ? language.hashCode() : 0) * 31;
      List<PoiFeatureType> types = this.types;
      result = (result + (types != null ? types.hashCode() : 0)) * 31;
      Map<Integer, ? extends List<PoiFeatureKey>> keys = this.keys;
      result = (result + (keys != null ? keys.hashCode() : 0)) * 31;
      Map<Integer, ? extends Map<Integer, String>> values = this.values;
      result = (result + (values != null ? values.hashCode() : 0)) * 31;
      Boolean loaded = this.loaded;
      return result + (loaded != null ? loaded.hashCode() : 0);
   }

   public String toString() {
      return "PoiFeaturesState(language=" + this.language + ", types=" + this.types + ", keys=" + this.keys + ", values=" + this.values + ", loaded=" + this.loaded + ")";
   }
}
