/*
 * Defines an Apollo mutation that sends a push token and a device platform and reads back the
 * disabled device's __typename and appId. Callers create it through the constructor or Builder,
 * and both reject null arguments before Variables is built. composeRequestBody and parse hand off
 * to Apollo's composer and response parser, which draw on QUERY_DOCUMENT, operationId, variables
 * and the mapper from responseFieldMapper. When a response is read, DataMapper passes the
 * sdkMobilePushTokenDisable object through DataMapperAdapter into DisabledDeviceMapper, which
 * yields a Data that wraps a DisabledDevice. Data's marshaller reverses this through
 * DisabledDeviceWriter.
 */
package app.graphql;

import app.events.SocialProvider;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SdkPushTokenDisableMutation implements com.apollographql.apollo.api.Mutation<SdkPushTokenDisableMutation.Data, SdkPushTokenDisableMutation.Data, com.apollographql.apollo.api.Operation.Variables> {

  /**
   * Both values are checked before Variables is created, so a null argument throws and the
   * mutation never exists without its variables.
   */
  public SdkPushTokenDisableMutation(String pushToken, SocialProvider platform) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(pushToken, "pushToken == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(platform, "platform == null");
    variables = new Variables(pushToken, platform);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public String operationId() {
    // Fixed identifier for this operation, which the request composer reads alongside the query
    // document.
    return "a17f9701c9867d97f2abb2ce30eb28493524eb474c57fe0eac3f1d715dbada4f";
  }

  @Override public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is both the parsed type and the wrapped type, so the same instance is returned and the
   * cast changes nothing.
   */
  @Override public Data wrapData(Data m) {
    return (Data) m;
  }

  @Override public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, and each mapper carries its own DisabledDeviceMapper that it
    // reuses for the nested object.
    return new Data.DataMapper();
  }

  @Override public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no auto-persisted queries and includes the full query document.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Same defaults as above, using the library's DEFAULT scalar adapters.
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    // Copies the bytes into a new okio Buffer so that the BufferedSource overload does the actual
    // parsing.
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

  /**
   * A new Builder starts with both fields null, and build() throws unless both were set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Set once in the constructor and returned unchanged by variables().
   */
  public final Variables variables;

  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {

    public final String pushToken;

    public final SocialProvider platform;

    public Variables(String pushToken, SocialProvider platform) {
      this.pushToken = pushToken;
      this.platform = platform;
      // valueMap's initializer runs before this constructor body even though it is declared below,
      // so these puts go into an existing empty map; LinkedHashMap keeps pushToken ahead of
      // platform.
      valueMap.put("pushToken", pushToken);
      valueMap.put("platform", platform);
    }

    /**
     * Marked transient, so Java serialization skips it; valueMap() exposes it only as a read-only
     * view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Override public Map<String, Object> valueMap() {
      // The view is live but read-only: callers see the map's current contents and cannot write
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {

          writer.writeString("pushToken", pushToken);

          // The enum is sent as its value string, which is the form the query declares as
          // MobileDevicePlatform.
          writer.writeString("platform", platform.value);
        }
      };
    }
  }

  public static final class Builder {

    public String pushToken;

    public SocialProvider platform;

    public Builder pushToken(String pushToken) {
      this.pushToken = pushToken;
      return this;
    }

    public Builder platform(SocialProvider platform) {
      this.platform = platform;
      return this;
    }

    /**
     * Repeats the constructor's checks, so an unset builder field throws before construction.
     */
    public SdkPushTokenDisableMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(pushToken, "pushToken == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(platform, "platform == null");
      return new SdkPushTokenDisableMutation(pushToken, platform);
    }
  }

  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      // Matches the mutation name declared in QUERY_DOCUMENT.
      return "SdkMobilePushTokenDisable";
    }
  };
  /**
   * The server field takes devicePlatform, bound here to $platform; Data.FIELDS records the same
   * binding for the response field.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
    "mutation SdkMobilePushTokenDisable($pushToken: String!, $platform: MobileDevicePlatform!) {\n"
      + "  sdkMobilePushTokenDisable(pushToken : $pushToken, devicePlatform : $platform) {\n"
      + "    __typename\n"
      + "    appId\n"
      + "  }\n"
      + "}");


  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Holds one entry, the nested sdkMobilePushTokenDisable object, which both DataMapper and the
     * marshaller use.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS;

    static {
      // Each server argument maps to a {kind: Variable, variableName} pair, so pushToken refers to
      // $pushToken and devicePlatform refers to $platform, mirroring the query text.
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      Map<String, Object> pushTokenArguments = new LinkedHashMap<>(2);
      pushTokenArguments.put("kind", "Variable");
      pushTokenArguments.put("variableName", "pushToken");
      arguments.put("pushToken", Collections.unmodifiableMap(pushTokenArguments));
      Map<String, Object> devicePlatformArguments = new LinkedHashMap<>(2);
      devicePlatformArguments.put("kind", "Variable");
      devicePlatformArguments.put("variableName", "platform");
      arguments.put("devicePlatform", Collections.unmodifiableMap(devicePlatformArguments));
      // The true flag marks the object as optional, so a response may carry null for it.
      FIELDS = new com.apollographql.apollo.api.ResponseField[] {com.apollographql.apollo.api.ResponseField.forObject("sdkMobilePushTokenDisable", "sdkMobilePushTokenDisable", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
    }

    /**
     * May be null because the field is optional; marshal, equals, hashCode and toString all handle
     * that case.
     */
    public final DisabledDevice disabledDevice;

    public Data(DisabledDevice disabledDevice) {
      this.disabledDevice = disabledDevice;
    }

    /**
     * Lazily filled caches that stay valid because disabledDevice is final; concurrent first calls
     * may each compute the value, but every call gets the same result.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    @Override public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null disabledDevice is written as a null object rather than through a writer.
          writer.writeObject(FIELDS[0], disabledDevice != null ? new DisabledDeviceWriter(disabledDevice) : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both hold a null device are equal.
        return ((this.disabledDevice == null) ? (that.disabledDevice == null) : this.disabledDevice.equals(that.disabledDevice));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // Starts at 1, multiplies by 1000003 and XORs in the device hash, with null contributing
        // 0, so Data(null) hashes to 1000003.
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

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final DisabledDevice.DisabledDeviceMapper disabledDeviceFieldMapper = new DisabledDevice.DisabledDeviceMapper();

      @Override public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readObject gives the nested reader to DataMapperAdapter, which calls this mapper's
        // disabledDeviceFieldMapper; the cast restores the type, and a null response object yields
        // null.
        final DisabledDevice disabledDevice = (DisabledDevice) reader.readObject(FIELDS[0], new DataMapperAdapter(this));
        return new Data(disabledDevice);
      }
    }
  }

  public static class DisabledDevice {
    /**
     * Index order is relied on by DisabledDeviceMapper and DisabledDeviceWriter: 0 is __typename
     * and 1 is appId, and neither field is optional.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = {com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("appId", "appId", null, false, Collections.emptyList())};

    public final String typename;
    public final String appId;

    /**
     * Each value is checked before assignment, so a response missing either field throws here
     * instead of producing a partly filled device.
     */
    public DisabledDevice(String typename, String appId) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(appId, "appId == null");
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
        // Needs no null guards, because the constructor rejects null for both fields.
        return (this.typename.equals(that.typename)) && (this.appId.equals(that.appId));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // For typename T and appId A this computes h = ((1000003 ^ T.hashCode()) * 1000003) ^
        // A.hashCode(), and int overflow wraps without error.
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

    public static final class DisabledDeviceMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SdkPushTokenDisableMutation.DisabledDevice> {
      @Override public DisabledDevice map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads in FIELDS order; a null value for either field is rejected by the constructor's
        // checks.
        final String typename = reader.readString(FIELDS[0]);
        final String appId = reader.readString(FIELDS[1]);
        return new DisabledDevice(typename, appId);
      }
    }
  }
}
