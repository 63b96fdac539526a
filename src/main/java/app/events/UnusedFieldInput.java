/*
 * Apollo input value with a single public, mutable Input<Boolean> field and no constructor, so the
 * field stays null until a caller assigns it. UnusedFieldInputWriter serializes it, and equals and
 * hashCode treat a null field as a value of its own.
 */
package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class UnusedFieldInput implements InputType {

        @Override
        public InputFieldMarshaller marshaller() {
                  return new UnusedFieldInputWriter(this);
        }
        @Override
        public boolean equals(Object o) {
                  if (o == this) {
                            return true;
                  }
                  if (o instanceof UnusedFieldInput) {
                            // unusedField is not initialized by this class and may be null
                            UnusedFieldInput that = (UnusedFieldInput) o;
                            return this.unusedField == null ? that.unusedField == null : this.unusedField.equals(that.unusedField);
                  }
                  return false;
      }
      public volatile transient boolean hashCached;
      public transient volatile int cachedHash;
      @Override
      public int hashCode() {
                  // unusedField is public and may be reassigned, so the hash is recomputed on each call.
                  int h = 1;
                  h *= 1000003;
                  // A null field contributes 0, so an instance whose field was never assigned
                  // hashes to 1000003.
                  h ^= this.unusedField == null ? 0 : this.unusedField.hashCode();
                  this.cachedHash = h;
                  this.hashCached = true;
                  return this.cachedHash;
      }
  /**
   * Defaults to null. equals, hashCode and the writer each check for null before using it.
   */
  public Input<Boolean> unusedField;

        }
