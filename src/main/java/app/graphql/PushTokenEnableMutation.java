/*
 * Defines the mutation that sends a push token and device platform to sdkMobilePushTokenEnable and
 * reads back the __typename and appId it returns. The constructor, reached directly or through
 * EnableBuilder.build, null-checks both inputs and stores them in EnableVariables. That object
 * reports them through valueMap and writes them through its marshaller. For a response,
 * responseFieldMapper gives an EnableDataMapper; it reads the optional top-level object through an
 * EnableDataReader, which calls the mapper's EnableResultMapper to build an EnableResult.
 * EnableData.marshaller reverses this with an EnableResultWriter.
 */
package app.graphql;

import app.events.SocialProvider;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushTokenEnableMutation implements com.apollographql.apollo.api.Mutation<PushTokenEnableMutation.EnableData, PushTokenEnableMutation.EnableData, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Minified once in the static block; it declares $pushToken and $platform as required and
     * passes them as the field's pushToken and devicePlatform arguments.
     */
    public static final String QUERY_DOCUMENT;
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME;
    /**
     * Set once by the constructor to an object whose two values have already been null-checked.
     */
    public final EnableVariables variables;

    static {
        QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SdkMobilePushTokenEnable($pushToken: String!, $platform: MobileDevicePlatform!) {\n"
                + "  sdkMobilePushTokenEnable(pushToken : $pushToken, devicePlatform : $platform) {\n"
                + "    __typename\n"
                + "    appId\n"
                + "  }\n"
                + "}");
        // Its name is the same as the operation name in the document, SdkMobilePushTokenEnable.
        OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
            @Override
            public String name() {
                return "SdkMobilePushTokenEnable";
            }
        };
    }

    public PushTokenEnableMutation(String pushToken, SocialProvider platform) {
        // Both inputs are required variables in the document, so a null fails here rather than
        // when the request body is composed.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pushToken, "pushToken == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(platform, "platform == null");
        this.variables = new EnableVariables(pushToken, platform);
    }

    @Override
    public String operationId() {
        // A constant identifier string, the same for every instance whatever the variables.
        return "c1a382eb2c1be2a4abe5a02708bb31896de6b26ef335757a28da101900f8b2e8";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        // The inputs reach callers and the library only through this object's valueMap and
        // marshaller.
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<EnableData> responseFieldMapper() {
        // A fresh mapper on each call; its only field is its own EnableResultMapper.
        return new EnableData.EnableDataMapper();
    }

    @Override
    public EnableData wrapData(EnableData data) {
        // Data and wrapped data share a type, so nothing is converted.
        return (EnableData) data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean useCache, boolean enableCacheHeaders, com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
        // Flags and adapters go straight to the composer; the shorter overloads fix the flags at
        // false and true, and the shortest also uses the default adapters.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, useCache, enableCacheHeaders, cacheHeaders);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Every parse overload funnels into this call to the library parser, with this operation
        // and the adapters.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Wraps the bytes in a new okio Buffer so the BufferedSource overload does the work.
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

    public static EnableBuilder builder() {
        // The builder starts with both fields null, so build fails unless both have been set.
        return new EnableBuilder();
    }

    /**
     * The sdkMobilePushTokenEnable object; both __typename and appId must be non-null.
     */
    public static class EnableResult {
        public static final com.apollographql.apollo.api.ResponseField[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final String appId;

        static {
            // Index 0 is __typename and index 1 is appId, both non-optional; EnableResultMapper
            // and EnableResultWriter use these indexes.
            selections = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("appId", "appId", null, false, Collections.emptyList())};
        }

        public EnableResult(String typename, String appId) {
            // Each field is checked before it is stored, so a response missing appId makes the
            // mapping fail.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = (String) typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(appId, "appId == null");
            this.appId = (String) appId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EnableResult) {
                EnableResult that = (EnableResult) o;
                // Equal when both strings match; neither can be null after the constructor's
                // checks.
                if (this.typename.equals(that.typename) && this.appId.equals(that.appId)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // With typename hash t and appId hash a, the result is ((t ^ 1000003) * 1000003) ^
                // a, wrapping on int overflow.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.appId.hashCode();
                // Written after the value, so a reader that sees the flag set also sees the hash.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first use and reused afterwards; concurrent first calls produce equal text.
            if (this.cachedToString == null) {
                this.cachedToString = "SdkMobilePushTokenEnable{__typename=" + this.typename + ", appId=" + this.appId + "}";
            }
            return this.cachedToString;
        }

        public static final class EnableResultMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EnableResult> {
            @Override
            public EnableResult map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Reads typename then appId in selections order and hands both to the constructor,
                // which rejects nulls.
                return new EnableResult(responseReader.readString(EnableResult.selections[0]), responseReader.readString(EnableResult.selections[1]));
            }
        }
    }

    /**
     * The mutation's top-level data: the sdkMobilePushTokenEnable result, which may be null
     * because its selection is optional.
     */
    public static class EnableData implements com.apollographql.apollo.api.Operation.Data {
        public static final com.apollographql.apollo.api.ResponseField[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final EnableResult data;

        static {
            // Each GraphQL argument name maps to a {kind: Variable, variableName} map, so the
            // field's devicePlatform argument is bound to $platform and pushToken to $pushToken.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            Map<String, Object> pushTokenArgument = new LinkedHashMap<>(2);
            pushTokenArgument.put("kind", "Variable");
            pushTokenArgument.put("variableName", "pushToken");
            // Stored unmodifiable because the static selections are shared by every instance.
            arguments.put("pushToken", Collections.unmodifiableMap(pushTokenArgument));
            Map<String, Object> platformArgument = new LinkedHashMap<>(2);
            platformArgument.put("kind", "Variable");
            platformArgument.put("variableName", "platform");
            arguments.put("devicePlatform", Collections.unmodifiableMap(platformArgument));
            // A single optional object selection carrying the argument map built above.
            selections = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forObject("sdkMobilePushTokenEnable", "sdkMobilePushTokenEnable", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public EnableData(EnableResult data) {
            this.data = data;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    // A null result is written as null instead of being wrapped in an
                    // EnableResultWriter.
                    responseWriter.writeObject(EnableData.selections[0], EnableData.this.data != null ? new EnableResultWriter(EnableData.this.data) : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EnableData) {
                EnableData that = (EnableData) o;
                // Two instances with null data are equal; otherwise the comparison is
                // EnableResult.equals.
                if (this.data == null) {
                    if (that.data == null) {
                        return true;
                    }
                } else if (this.data.equals(that.data)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Null data hashes as 0, so such an instance gives 0 ^ 1000003 = 1000003.
                this.cachedHashCode = ((this.data == null ? 0 : this.data.hashCode()) ^ 1000003);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{sdkMobilePushTokenEnable=" + this.data + "}";
            }
            return this.cachedToString;
        }

        public static final class EnableDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EnableData> {
            public final EnableResult.EnableResultMapper resultMapper = new EnableResult.EnableResultMapper();

            @Override
            public EnableData map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // readObject runs the EnableDataReader, which uses this mapper's resultMapper, for
                // the nested object; a null result is wrapped as is.
                return new EnableData(responseReader.readObject(EnableData.selections[0], new EnableDataReader(this)));
            }
        }
    }

    /**
     * Holds the two mutation inputs and exposes them in two forms: valueMap keeps the
     * SocialProvider object itself, while marshaller writes its value string.
     */
    public static final class EnableVariables extends com.apollographql.apollo.api.Operation.Variables {
        public final String pushToken;
        public final SocialProvider platform;
        /**
         * Filled once in the constructor and handed out only as an unmodifiable view.
         */
        public final transient Map<String, Object> valueMap;

        public EnableVariables(String pushToken, SocialProvider platform) {
            // The LinkedHashMap keeps pushToken before platform in what valueMap() returns.
            this.valueMap = new LinkedHashMap();
            this.pushToken = pushToken;
            this.platform = platform;
            this.valueMap.put("pushToken", pushToken);
            this.valueMap.put("platform", platform);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers cannot add or remove entries through this view.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    writer.writeString("pushToken", EnableVariables.this.pushToken);
                    // Reading platform.value needs a non-null platform, which the mutation
                    // constructor has already checked.
                    writer.writeString("platform", EnableVariables.this.platform.value);
                }
            };
        }
    }

    public static final class EnableBuilder {
        public String pushToken;
        public SocialProvider platform;

        /**
         * Returns this so the calls can be chained before build.
         */
        public EnableBuilder pushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public EnableBuilder platform(SocialProvider platform) {
            this.platform = platform;
            return this;
        }

        public PushTokenEnableMutation build() {
            // Checked here as well as in the constructor, so a builder missing either field fails
            // at build time.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(pushToken, "pushToken == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(platform, "platform == null");
            return new PushTokenEnableMutation(pushToken, platform);
        }
    }
}
