package app.events;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class UnusedFieldInput implements InputType {

        @Override
        public InputFieldMarshaller marshaller() {
                  // The writer reads the public unusedField directly from this instance.
                  return new UnusedFieldInputWriter(this);
        }
        @Override
        public boolean equals(Object o) {
                  if (o == this) {
                            return true;
                  }
                  if (o instanceof UnusedFieldInput) {
                            // unusedField is not initialized by this class
                            throw new NullPointerException();
                  }
                  return false;
      }
      public volatile transient boolean hashCached;
      public transient volatile int cachedHash;
      @Override
      public int hashCode() {
                  if (!this.hashCached) {
                            throw new NullPointerException();
                  }
                  return this.cachedHash;
      }
  /**
   * It is public and non-final, and the class declares no constructor, so callers assign it after
   * creating the instance.
   */
  public Input<Boolean> unusedField;

        }
