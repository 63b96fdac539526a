package app.events;

import v.c.a.a.j;
import v.c.a.a.k;
import v.c.a.a.u.f;

public final class UnusedFieldInput implements k {

        @Override
        public f a() {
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
  public j<Boolean> unusedField;

        }
