/*
 * Describes one GraphQL query, run through the Apollo client API, that sends a required
 * contentType string and reads back an object with a writeUrl and a readUrl. The query object
 * holds the minified query text and a Variables instance, and it hands both to the library's body
 * composer and response parser. Responses are read by DataMapper, which passes the nested object
 * to SdkUploadUrlsMapper, giving immutable Data and SdkUploadUrls values. Both value classes cache
 * their toString and hash code lazily in volatile fields.
 */
package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkUploadUrlsQuery implements com.apollographql.apollo.api.Query<SdkUploadUrlsQuery.Data, SdkUploadUrlsQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
  /**
   * Minified once at class load, so every request reuses the same string.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query sdkUploadUrls($contentType: String!) {\n"
      + "  sdkUploadUrls(contentType: $contentType) {\n"
      + "    __typename\n"
      + "    writeUrl\n"
      + "    readUrl\n"
      + "  }\n"
      + "}");

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "sdkUploadUrls";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the contentType is fixed for the life of
   * the query.
   */
  public final SdkUploadUrlsQuery.Variables variables;

  /**
   * Rejects a null contentType here, so neither this constructor nor Builder can produce a query
   * without its required variable.
   */
  public SdkUploadUrlsQuery(final String contentType) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(contentType, "contentType == null");
    variables = new SdkUploadUrlsQuery.Variables(contentType);
  }

  @Override
  public String operationId() {
    return "8d372572b84c8fa334dd5859b39d969d70f7a54f280ea5fe3e8d67d5cdad559c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(final Data data) {
    // The query's data type and wrapped type are both Data, so the data is returned as it is.
    return (Data) data;
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call; it keeps no state between responses apart from its nested mapper.
    return new SdkUploadUrlsQuery.Data.DataMapper();
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public okio.ByteString composeRequestBody(boolean includeNulls, boolean includeDeferredFragment,
      final com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
    // The third parameter is passed to the composer as the scalar type adapters, whatever its name
    // says.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, includeNulls, includeDeferredFragment, cacheHeaders);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Uses the same defaults as the no-argument overload below, false for includeNulls and true
    // for includeDeferredFragment, with caller-supplied adapters.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // The bytes are copied into an okio Buffer, so ByteString input goes through the same
    // BufferedSource parser as streamed input.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String contentType;

    Builder() {
    }

    public Builder contentType(String contentType) {
      this.contentType = contentType;
      return this;
    }

    /**
     * Checks contentType even though the constructor checks it too, so calling build() before
     * contentType(...) fails with the same message.
     */
    public SdkUploadUrlsQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(contentType, "contentType == null");
      return new SdkUploadUrlsQuery(contentType);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    public final String contentType;

    /**
     * Insertion-ordered and excluded from serialization. It is filled once in the constructor, and
     * valueMap() exposes it only as a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(final String contentType) {
      this.contentType = contentType;
      valueMap.put("contentType", contentType);
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {

        @Override
        public void marshal(final com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          // Writes the same value that the constructor stored in valueMap, under the name the
          // query text declares as $contentType.
          writer.writeString("contentType", contentType);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS;

    static {
      // The argument is described as a reference to the operation variable contentType rather than
      // a literal value, so the field's argument follows whatever Variables the query was built
      // with.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> contentTypeArgument = new LinkedHashMap<>(2);
      contentTypeArgument.put("kind", "Variable");
      contentTypeArgument.put("variableName", "contentType");
      arguments.put("contentType", Collections.unmodifiableMap(contentTypeArgument));
      // The true flag marks sdkUploadUrls as optional, which is why Data takes a null value and
      // its equals, hashCode and marshaller all guard for null.
      FIELDS = new com.apollographql.apollo.api.ResponseField[] {
        com.apollographql.apollo.api.ResponseField.forObject("sdkUploadUrls", "sdkUploadUrls", Collections.unmodifiableMap(arguments), true,
            Collections.emptyList())
      };
    }

    public final SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls;

    public transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. A separate flag is used because a computed hash
     * can itself be zero.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls) {
      this.sdkUploadUrls = sdkUploadUrls;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null sdkUploadUrls is written as a null object rather than being skipped.
          writer.writeObject(FIELDS[0], sdkUploadUrls != null ? sdkUploadUrls.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sdkUploadUrls=" + sdkUploadUrls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data values are equal when both hold null or when their nested objects are equal.
        return (this.sdkUploadUrls == null) ? (that.sdkUploadUrls == null) : this.sdkUploadUrls.equals(that.sdkUploadUrls);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null sdkUploadUrls the trace is h = 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0
      // = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (sdkUploadUrls == null) ? 0 : sdkUploadUrls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final SdkUploadUrlsQuery.SdkUploadUrls.SdkUploadUrlsMapper sdkUploadUrlsFieldMapper = new SdkUploadUrlsQuery.SdkUploadUrls.SdkUploadUrlsMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readObject gives the nested JSON object to sdkUploadUrlsFieldMapper through a nested
        // reader, and the result is wrapped in a new Data.
        final SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls = reader.readObject(FIELDS[0], (com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SdkUploadUrlsQuery.SdkUploadUrls>)
            nestedReader -> sdkUploadUrlsFieldMapper.map(nestedReader));
        return new Data(sdkUploadUrls);
      }
    }

    public SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls() {
      return this.sdkUploadUrls;
    }
  }

  public static class SdkUploadUrls {
    /**
     * All three fields are marked non-optional. The constructor enforces this, so a response
     * missing any of them fails while it is being mapped.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("writeUrl", "writeUrl", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("readUrl", "readUrl", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String writeUrl;

    public final String readUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument must be non-null, so equals, hashCode and toString below can read the fields
     * without null checks.
     */
    public SdkUploadUrls(String __typename, String writeUrl, String readUrl) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.writeUrl = com.apollographql.apollo.api.internal.Utils.checkNotNull(writeUrl, "writeUrl == null");
      this.readUrl = com.apollographql.apollo.api.internal.Utils.checkNotNull(readUrl, "readUrl == null");
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // Writes the fields in FIELDS order, the same order the mapper reads them.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], writeUrl);
          writer.writeString(FIELDS[2], readUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SdkUploadUrls{"
          + "__typename=" + __typename + ", "
          + "writeUrl=" + writeUrl + ", "
          + "readUrl=" + readUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SdkUploadUrls) {
        SdkUploadUrls that = (SdkUploadUrls) o;
        // Plain equals on each field is valid because the constructor has already rejected nulls.
        return this.__typename.equals(that.__typename)
         && this.writeUrl.equals(that.writeUrl)
         && this.readUrl.equals(that.readUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-xor mixing as Data, repeated once per field in declaration order, so
      // swapping writeUrl and readUrl changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= writeUrl.hashCode();
        h *= 1000003;
        h ^= readUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class SdkUploadUrlsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SdkUploadUrls> {
      @Override
      public SdkUploadUrls map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads in FIELDS index order. A null from any of these reads makes the constructor below
        // fail with that field's message.
        final String __typename = reader.readString(FIELDS[0]);
        final String writeUrl = reader.readString(FIELDS[1]);
        final String readUrl = reader.readString(FIELDS[2]);
        return new SdkUploadUrls(__typename, writeUrl, readUrl);
      }
    }

    public String writeUrl() {
      return this.writeUrl;
    }

    public String readUrl() {
      return this.readUrl;
    }
  }
}
