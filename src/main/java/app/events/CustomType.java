package app.events;

import com.apollographql.apollo.api.ScalarType;

/** Custom scalars of the schema and the Java classes they are read into */
public enum CustomType implements ScalarType {
  /**
   * typeName() is the scalar's name in the schema; the adapter registered for it converts to and
   * from className().
   */
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      return "java.util.Date";
    }
  },

  UUID {
    @Override
    public String typeName() {
      return "UUID";
    }

    @Override
    public String className() {
      return "java.util.UUID";
    }
  }
}
