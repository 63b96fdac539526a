package app.graphql;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkUploadUrlsQuery implements v.c.a.a.o {
  /**
   * The selection set here must list the same fields, under the same names, as the FIELDS arrays
   * in Data and SdkUploadUrls, because the mapper and marshaller read and write only those
   * entries.
   */
  public static final String QUERY_DOCUMENT = v.c.a.a.u.k.a("query sdkUploadUrls($contentType: String!) {\n"
      + "  sdkUploadUrls(contentType: $contentType) {\n"
      + "    __typename\n"
      + "    writeUrl\n"
      + "    readUrl\n"
      + "  }\n"
      + "}");

  public static final v.c.a.a.n OPERATION_NAME = new v.c.a.a.n() {
    @Override
    public String a() {
      return "sdkUploadUrls";
    }
  };

  public final SdkUploadUrlsQuery.Variables variables;

  public SdkUploadUrlsQuery(final String contentType) {
    v.c.a.a.u.q.a(contentType, "contentType == null");
    variables = new SdkUploadUrlsQuery.Variables(contentType);
  }

  @Override
  public String c() {
    return "8d372572b84c8fa334dd5859b39d969d70f7a54f280ea5fe3e8d67d5cdad559c";
  }

  @Override
  public String e() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object f(final v.c.a.a.m.a data) {
    // Any argument that is not a Data instance throws ClassCastException here.
    return (Data) data;
  }

  @Override
  public v.c.a.a.m.b g() {
    return variables;
  }

  @Override public v.c.a.a.u.m<Data> d() {
    return new SdkUploadUrlsQuery.Data.DataMapper();
  }

  @Override public v.c.a.a.n a() {
    return OPERATION_NAME;
  }

  @Override
  public z1.h b(boolean includeNulls, boolean includeDeferredFragment,
      final v.c.a.a.a cacheHeaders) {
    return v.c.a.a.u.h.a(this, includeNulls, includeDeferredFragment, cacheHeaders);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public String contentType;

    Builder() {
    }
  }

  public static final class Variables extends v.c.a.a.m.b {
    public final String contentType;

    /**
     * Built once in the constructor and kept in insertion order. It is transient, so it is not
     * serialized with the rest of the object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(final String contentType) {
      this.contentType = contentType;
      valueMap.put("contentType", contentType);
    }

    @Override
    public v.c.a.a.u.f b() {
      return new v.c.a.a.u.f() {

        @Override
        public void a(final v.c.a.a.u.g writer) throws IOException {
          // The key must match the $contentType variable name declared in QUERY_DOCUMENT.
          writer.a("contentType", contentType);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view, not a copy: callers cannot change it, but it reflects valueMap
      // as it is.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements v.c.a.a.m.a {
    public static final v.c.a.a.q[] FIELDS;

    static {
      // The argument refers to the query variable by name rather than holding a value, so
      // "contentType" must stay in step with QUERY_DOCUMENT and Variables.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> contentTypeArgument = new LinkedHashMap<>(2);
      contentTypeArgument.put("kind", "Variable");
      contentTypeArgument.put("variableName", "contentType");
      arguments.put("contentType", Collections.unmodifiableMap(contentTypeArgument));
      FIELDS = new v.c.a.a.q[] {
        v.c.a.a.q.e("sdkUploadUrls", "sdkUploadUrls", Collections.unmodifiableMap(arguments), true,
            Collections.emptyList())
      };
    }

    public final SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls) {
      this.sdkUploadUrls = sdkUploadUrls;
    }

    @Override
    public v.c.a.a.u.n a() {
      return new v.c.a.a.u.n() {
        @Override
        public void a(v.c.a.a.u.p writer) {
          // sdkUploadUrls may be null, so a null marshaller is passed rather than calling
          // marshaller() on it.
          writer.c(FIELDS[0], sdkUploadUrls != null ? sdkUploadUrls.marshaller() : null);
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
        return (this.sdkUploadUrls == null) ? (that.sdkUploadUrls == null) : this.sdkUploadUrls.equals(that.sdkUploadUrls);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, a null sdkUploadUrls gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (sdkUploadUrls == null) ? 0 : sdkUploadUrls.hashCode();
        // The value is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the hash. Concurrent first calls only compute the same value twice.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements v.c.a.a.u.m<Data> {
      public final SdkUploadUrlsQuery.SdkUploadUrls.SdkUploadUrlsMapper sdkUploadUrlsFieldMapper = new SdkUploadUrlsQuery.SdkUploadUrls.SdkUploadUrlsMapper();

      @Override
      public Data a(v.c.a.a.u.o reader) {
        final SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls = reader.f(FIELDS[0],
            nestedReader -> sdkUploadUrlsFieldMapper.a(nestedReader));
        return new Data(sdkUploadUrls);
      }
    }
  }

  public static class SdkUploadUrls {
    public static final v.c.a.a.q[] FIELDS = new v.c.a.a.q[] {
      v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()),
      v.c.a.a.q.f("writeUrl", "writeUrl", null, false, Collections.emptyList()),
      v.c.a.a.q.f("readUrl", "readUrl", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String writeUrl;

    public final String readUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * equals and hashCode dereference these three fields without a null check, so they must never
     * hold null.
     */
    public SdkUploadUrls(String __typename, String writeUrl, String readUrl) {
      this.__typename = v.c.a.a.u.q.a(__typename, "__typename == null");
      this.writeUrl = v.c.a.a.u.q.a(writeUrl, "writeUrl == null");
      this.readUrl = v.c.a.a.u.q.a(readUrl, "readUrl == null");
    }

    public v.c.a.a.u.n marshaller() {
      return new v.c.a.a.u.n() {
        @Override
        public void a(v.c.a.a.u.p writer) {
          // The writes use the same FIELDS indices as SdkUploadUrlsMapper, so reordering FIELDS
          // changes both sides together.
          writer.a(FIELDS[0], __typename);
          writer.a(FIELDS[1], writeUrl);
          writer.a(FIELDS[2], readUrl);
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
        return this.__typename.equals(that.__typename)
         && this.writeUrl.equals(that.writeUrl)
         && this.readUrl.equals(that.readUrl);
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class SdkUploadUrlsMapper implements v.c.a.a.u.m<SdkUploadUrls> {
      @Override
      public SdkUploadUrls a(v.c.a.a.u.o reader) {
        // Each read must use the FIELDS entry for the constructor argument it feeds. Swapping the
        // indices would silently exchange writeUrl and readUrl.
        final String __typename = reader.d(FIELDS[0]);
        final String writeUrl = reader.d(FIELDS[1]);
        final String readUrl = reader.d(FIELDS[2]);
        return new SdkUploadUrls(__typename, writeUrl, readUrl);
      }
    }
  }
}
