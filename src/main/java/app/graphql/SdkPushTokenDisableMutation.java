package app.graphql;

import app.events.SocialProvider;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Mutation that sends a push token and its platform as operation SdkMobilePushTokenDisable and
 * maps the reply into Data. Variables holds its only state.
 */
public final class SdkPushTokenDisableMutation implements v.c.a.a.l {

  /**
   * Both arguments feed the document's non-null variables (String! and MobileDevicePlatform!), so
   * neither may be null.
   */
  public SdkPushTokenDisableMutation(String pushToken, SocialProvider platform) {
    v.c.a.a.u.q.a(pushToken, "pushToken == null");
    v.c.a.a.u.q.a(platform, "platform == null");
    variables = new Variables(pushToken, platform);
  }

  @Override public String e() {
    return QUERY_DOCUMENT;
  }

  @Override public String c() {
    return "a17f9701c9867d97f2abb2ce30eb28493524eb474c57fe0eac3f1d715dbada4f";
  }

  @Override public v.c.a.a.n a() {
    return OPERATION_NAME;
  }

  /**
   * Only a Data passes this cast; any other implementation of the interface throws
   * ClassCastException.
   */
  @Override public Object f(v.c.a.a.m.a m) {
    return (Data) m;
  }

  @Override public v.c.a.a.u.m<Data> d() {
    return new Data.DataMapper();
  }

  @Override public v.c.a.a.m.b g() {
    return variables;
  }

  @Override public z1.h b(boolean autoPersistQueries, boolean withQueryDocument, v.c.a.a.a scalarTypeAdapters) {
    return v.c.a.a.u.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public final Variables variables;

  /**
   * Variable values are kept in two forms: valueMap holds the SocialProvider object itself, while
   * the writer below sends only platform.value.
   */
  public static final class Variables extends v.c.a.a.m.b {

    public final String pushToken;

    public final SocialProvider platform;

    /**
     * valueMap is declared below, but field initializers run before this body, so the map already
     * exists for these puts. LinkedHashMap keeps the insertion order pushToken, platform.
     */
    public Variables(String pushToken, SocialProvider platform) {
      this.pushToken = pushToken;
      this.platform = platform;
      valueMap.put("pushToken", pushToken);
      valueMap.put("platform", platform);
    }

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Callers get a read-only view; a put through the returned map throws
     * UnsupportedOperationException.
     */
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public v.c.a.a.u.f b() {
      return new v.c.a.a.u.f() {
        @Override public void a(v.c.a.a.u.g writer) throws IOException {

          writer.a("pushToken", pushToken);

          // This constructor checks nothing itself, so a Variables built directly with a null
          // platform fails here with NullPointerException when written.
          writer.a("platform", platform.value);
        }
      };
    }
  }

  public static final class Builder {

    public String pushToken;

    public SocialProvider platform;
  }

  public static final v.c.a.a.n OPERATION_NAME = new v.c.a.a.n() {
    @Override public String a() {
      return "SdkMobilePushTokenDisable";
    }
  };
  /**
   * $platform is passed as argument devicePlatform. Data.FIELDS holds the same pairing (key
   * devicePlatform, variableName platform), so renaming either side means changing both.
   */
  public static final String QUERY_DOCUMENT = v.c.a.a.u.k.a(
    "mutation SdkMobilePushTokenDisable($pushToken: String!, $platform: MobileDevicePlatform!) {\n"
      + "  sdkMobilePushTokenDisable(pushToken : $pushToken, devicePlatform : $platform) {\n"
      + "    __typename\n"
      + "    appId\n"
      + "  }\n"
      + "}");


  public static class Data implements v.c.a.a.m.a {
    public static final v.c.a.a.q[] FIELDS;

    static {
      // Argument map for the single root field. Each value names a variable rather than a literal,
      // and the keys match the document's argument names.
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> pushTokenArguments = new LinkedHashMap<>(2);
      pushTokenArguments.put("kind", "Variable");
      pushTokenArguments.put("variableName", "pushToken");
      arguments.put("pushToken", Collections.unmodifiableMap(pushTokenArguments));
      Map<String, Object> devicePlatformArguments = new LinkedHashMap<>(2);
      devicePlatformArguments.put("kind", "Variable");
      devicePlatformArguments.put("variableName", "platform");
      arguments.put("devicePlatform", Collections.unmodifiableMap(devicePlatformArguments));
      FIELDS = new v.c.a.a.q[] {v.c.a.a.q.e("sdkMobilePushTokenDisable", "sdkMobilePushTokenDisable", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
    }

    /**
     * May be null. The writer then writes null, and equals and hashCode treat null as an ordinary
     * value.
     */
    public final DisabledDevice disabledDevice;

    public Data(DisabledDevice disabledDevice) {
      this.disabledDevice = disabledDevice;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    @Override public v.c.a.a.u.n a() {
      return new v.c.a.a.u.n() {
        @Override public void a(v.c.a.a.u.p writer) {
          writer.c(FIELDS[0], disabledDevice != null ? new DisabledDeviceWriter(disabledDevice) : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.disabledDevice == null) ? (that.disabledDevice == null) : this.disabledDevice.equals(that.disabledDevice));
      }
      return false;
    }

    /**
     * Computed once and cached. cachedHashCode is stored before the volatile flag, so a thread
     * that sees the flag also sees the value. With a null disabledDevice the result is 1 * 1000003
     * ^ 0 = 1000003.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (disabledDevice == null) ? 0 : disabledDevice.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "sdkMobilePushTokenDisable=" + disabledDevice
          + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements v.c.a.a.u.m<Data> {
      public final DisabledDevice.DisabledDeviceMapper disabledDeviceFieldMapper = new DisabledDevice.DisabledDeviceMapper();

      @Override public Data a(v.c.a.a.u.o reader) {
        final DisabledDevice disabledDevice = (DisabledDevice) reader.f(FIELDS[0], new DataMapperAdapter(this));
        return new Data(disabledDevice);
      }
    }
  }

  public static class DisabledDevice {
    public static final v.c.a.a.q[] FIELDS = {v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()), v.c.a.a.q.f("appId", "appId", null, false, Collections.emptyList())};

    /**
     * equals and hashCode dereference both fields without null guards, so both must be non-null.
     */
    public final String typename;
    public final String appId;

    public DisabledDevice(String typename, String appId) {
      v.c.a.a.u.q.a(typename, "__typename == null");
      this.typename = typename;
      v.c.a.a.u.q.a(appId, "appId == null");
      this.appId = appId;
    }

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisabledDevice) {
        DisabledDevice that = (DisabledDevice) o;
        return (this.typename.equals(that.typename)) && (this.appId.equals(that.appId));
      }
      return false;
    }

    /**
     * Uses the same caching as Data.hashCode. In int arithmetic, where overflow wraps, the value
     * is ((1000003 ^ typename.hashCode()) * 1000003) ^ appId.hashCode().
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= appId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "SdkMobilePushTokenDisable{"
          + "__typename=" + typename + ", "
          + "appId=" + appId
          + "}";
      }
      return cachedToString;
    }

    public static final class DisabledDeviceMapper implements v.c.a.a.u.m<SdkPushTokenDisableMutation.DisabledDevice> {
      @Override public DisabledDevice a(v.c.a.a.u.o reader) {
        // Reads follow FIELDS order: index 0 is __typename and index 1 is appId.
        final String typename = reader.d(FIELDS[0]);
        final String appId = reader.d(FIELDS[1]);
        return new DisabledDevice(typename, appId);
      }
    }
  }
}
