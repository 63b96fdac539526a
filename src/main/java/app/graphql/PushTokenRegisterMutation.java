/*
 * Defines the mutation that registers a push token, its device platform and an optional mode
 * through sdkMobilePushTokenRegister. It reads back __typename, appId, an optional externalId and
 * the pushToken. The constructor null-checks all three inputs, including the Input wrapper for
 * mode, and stores them in RegisterVariables, whose valueMap and marshaller include mode only when
 * it is defined. For a response, responseFieldMapper gives a RegisterDataMapper, which reads the
 * optional top-level object through a PushTokenRegisterFieldMapperAdapter built from itself and
 * casts the result to RegisterResult. RegisterData.marshaller writes a non-null result with a
 * VisitorFieldsMarshaller.
 */
package app.graphql;

import app.events.SocialProvider;
import app.events.ServerEnvironment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PushTokenRegisterMutation implements com.apollographql.apollo.api.Mutation<PushTokenRegisterMutation.RegisterData, PushTokenRegisterMutation.RegisterData, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Minified once; $pushToken and $platform are required in the document, while $mode has no !
     * and so may be left out.
     */
    public static final String QUERY_DOCUMENT;
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME;
    /**
     * Set once by the constructor; all three of its inputs have been null-checked as references.
     */
    public final RegisterVariables variables;

    static {
        QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
                "mutation SdkMobilePushTokenRegister($pushToken: String!, $platform: MobileDevicePlatform!, $mode: ApplicationMode) {\n" +
                "  sdkMobilePushTokenRegister(pushToken : $pushToken, devicePlatform : $platform, mode: $mode) {\n" +
                "    __typename\n" +
                "    appId\n" +
                "    externalId\n" +
                "    pushToken\n" +
                "  }\n" +
                "}"
        );
        // Its name is the same as the operation name in the document, SdkMobilePushTokenRegister.
        OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
            @Override
            public String name() {
                return "SdkMobilePushTokenRegister";
            }
        };
    }

    public PushTokenRegisterMutation(String pushToken, SocialProvider platform, com.apollographql.apollo.api.Input<ServerEnvironment> mode) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(pushToken, "pushToken == null");
        com.apollographql.apollo.api.internal.Utils.checkNotNull(platform, "platform == null");
        // Only the wrapper is checked: an absent Input, or one holding null, passes, but a null
        // reference fails.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(mode, "mode == null");
        this.variables = new RegisterVariables(pushToken, platform, mode);
    }

    @Override
    public String operationId() {
        // A constant identifier string, unaffected by the variables.
        return "f6af5a7f26d99813e92f098cb7cd6cd4a08e889ec137faed68e8ee7e542ad4e3";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<RegisterData> responseFieldMapper() {
        // A fresh mapper on each call; its only field is its own RegisterResultMapper.
        return new RegisterData.RegisterDataMapper();
    }

    @Override
    public RegisterData wrapData(RegisterData data) {
        // Data and wrapped data share a type, so the value is returned as is.
        return (RegisterData) data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean useCache, boolean enableCacheHeaders, com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
        // Flags and adapters pass straight through; the shorter overloads fix the flags at false
        // and true, and the shortest also uses the default adapters.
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
        // All parse overloads end in this call to the library parser with this operation.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can parse them.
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

    public static RegisterBuilder builder() {
        // The builder begins with mode absent and both required fields null.
        return new RegisterBuilder();
    }

    /**
     * The sdkMobilePushTokenRegister object; every field except externalId must be non-null.
     */
    public static class RegisterResult {
        public static final com.apollographql.apollo.api.ResponseField[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final String appId;
        public final String externalId;
        public final String pushToken;

        static {
            // Indexes 0 to 3 are __typename, appId, externalId and pushToken; only externalId at
            // index 2 is optional, and RegisterResultMapper reads them in this order.
            selections = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("appId", "appId", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("externalId", "externalId", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("pushToken", "pushToken", null, false, Collections.emptyList())};
        }

        /**
         * Fields are checked and stored in declaration order; externalId is stored unchecked
         * because null is allowed for it.
         */
        public RegisterResult(String typename, String appId, String externalId, String pushToken) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = (String) typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(appId, "appId == null");
            this.appId = (String) appId;
            this.externalId = externalId;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(pushToken, "pushToken == null");
            this.pushToken = (String) pushToken;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RegisterResult) {
                RegisterResult that = (RegisterResult) o;
                // externalId is the only field compared null-safely because it alone may be null;
                // two results that differ only in externalId, null against "x", are unequal.
                if (this.typename.equals(that.typename) && this.appId.equals(that.appId) && (this.externalId == null ? that.externalId == null : this.externalId.equals(that.externalId)) && this.pushToken.equals(that.pushToken)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The four field hashes are folded in order, each step XORing in the next hash and
                // multiplying by 1000003 with int wrap; a null externalId contributes 0 at its
                // step.
                this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.appId.hashCode()) * 1000003) ^ (this.externalId == null ? 0 : this.externalId.hashCode())) * 1000003) ^ this.pushToken.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // A null externalId appears as the text null.
                this.cachedToString = "SdkMobilePushTokenRegister{__typename=" + this.typename + ", appId=" + this.appId + ", externalId=" + this.externalId + ", pushToken=" + this.pushToken + "}";
            }
            return this.cachedToString;
        }

        public static final class RegisterResultMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<RegisterResult> {
            @Override
            public RegisterResult map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Reads all four fields in selections order; a null externalId is kept, but a null
                // in any other field makes the constructor fail.
                return new RegisterResult(responseReader.readString(RegisterResult.selections[0]), responseReader.readString(RegisterResult.selections[1]), responseReader.readString(RegisterResult.selections[2]), responseReader.readString(RegisterResult.selections[3]));
            }
        }
    }

    /**
     * The mutation's top-level data: the register result, which may be null because its selection
     * is optional.
     */
    public static class RegisterData implements com.apollographql.apollo.api.Operation.Data {
        public static final com.apollographql.apollo.api.ResponseField[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final RegisterResult data;

        static {
            // Three arguments, each bound to a variable: pushToken to $pushToken, devicePlatform
            // to $platform and mode to $mode, matching the document.
            Map<String, Object> arguments = new LinkedHashMap<>(3);
            Map<String, Object> pushTokenArgument = new LinkedHashMap<>(2);
            pushTokenArgument.put("kind", "Variable");
            pushTokenArgument.put("variableName", "pushToken");
            arguments.put("pushToken", Collections.unmodifiableMap(pushTokenArgument));
            Map<String, Object> platformArgument = new LinkedHashMap<>(2);
            platformArgument.put("kind", "Variable");
            platformArgument.put("variableName", "platform");
            arguments.put("devicePlatform", Collections.unmodifiableMap(platformArgument));
            Map<String, Object> modeArgument = new LinkedHashMap<>(2);
            modeArgument.put("kind", "Variable");
            modeArgument.put("variableName", "mode");
            // Each inner map, and the outer one below, is unmodifiable because the static
            // selections are shared by all instances.
            arguments.put("mode", Collections.unmodifiableMap(modeArgument));
            selections = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forObject("sdkMobilePushTokenRegister", "sdkMobilePushTokenRegister", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public RegisterData(RegisterResult data) {
            this.data = data;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    // A null result is written as null; otherwise a VisitorFieldsMarshaller is
                    // built from it.
                    responseWriter.writeObject(RegisterData.selections[0], RegisterData.this.data != null ? new VisitorFieldsMarshaller(RegisterData.this.data) : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RegisterData) {
                RegisterData that = (RegisterData) o;
                // Two instances with null data are equal; otherwise the comparison is
                // RegisterResult.equals.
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
                // Null data hashes as 0, giving 0 ^ 1000003 = 1000003.
                this.cachedHashCode = ((this.data == null ? 0 : this.data.hashCode()) ^ 1000003);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{sdkMobilePushTokenRegister=" + this.data + "}";
            }
            return this.cachedToString;
        }

        public static final class RegisterDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<RegisterData> {
            public final RegisterResult.RegisterResultMapper resultMapper = new RegisterResult.RegisterResultMapper();

            @Override
            public RegisterData map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Uses an adapter built from this mapper as the object reader and casts what
                // readObject returns to RegisterResult; a null result is wrapped as null.
                return new RegisterData((RegisterResult) responseReader.readObject(RegisterData.selections[0], new PushTokenRegisterFieldMapperAdapter(this)));
            }
        }
    }

    /**
     * Holds the three inputs; mode is kept as its Input wrapper so that a left-out mode and a set
     * one can be told apart.
     */
    public static final class RegisterVariables extends com.apollographql.apollo.api.Operation.Variables {
        public final String pushToken;
        public final SocialProvider platform;
        public final com.apollographql.apollo.api.Input<ServerEnvironment> mode;
        /**
         * Holds the ServerEnvironment object for mode, not its value string, and has a mode key
         * only when mode is defined.
         */
        public final transient Map<String, Object> valueMap;

        public RegisterVariables(String pushToken, SocialProvider platform, com.apollographql.apollo.api.Input<ServerEnvironment> mode) {
            // Keys go in as pushToken, platform, then mode when present, and valueMap() reports them in
            // that order.
            this.valueMap = new LinkedHashMap();
            this.pushToken = pushToken;
            this.platform = platform;
            this.mode = mode;
            this.valueMap.put("pushToken", pushToken);
            this.valueMap.put("platform", platform);
            // the mode is only sent when it was set
            if (mode.defined) {
                // A defined mode that holds null leaves a mode key mapped to null.
                this.valueMap.put("mode", mode.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // An unmodifiable view, so callers cannot change which variables are sent.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // Writes in the same order as valueMap; for example, with pushToken "t" and
                    // mode left absent, only pushToken and platform's value string are written.
                    writer.writeString("pushToken", RegisterVariables.this.pushToken);
                    writer.writeString("platform", RegisterVariables.this.platform.value);
                    // Uses the same test as the constructor, so valueMap() and the written variables
                    // agree on whether mode appears at all.
                    if (RegisterVariables.this.mode.defined) {
                        // When mode.value is null, an explicit null is written instead of
                        // dereferencing .value.
                        writer.writeString("mode", RegisterVariables.this.mode.value != null ? ((ServerEnvironment) RegisterVariables.this.mode.value).value : null);
                    }
                }
            };
        }
    }

    /**
     * Mode starts as Input.absent() and no method here changes it, so build leaves mode out unless
     * the public field is assigned directly.
     */
    public static final class RegisterBuilder {
        public String pushToken;
        public SocialProvider platform;
        public com.apollographql.apollo.api.Input<ServerEnvironment> mode = com.apollographql.apollo.api.Input.absent();

        public RegisterBuilder pushToken(String pushToken) {
            this.pushToken = pushToken;
            return this;
        }

        public RegisterBuilder platform(SocialProvider platform) {
            this.platform = platform;
            return this;
        }

        public PushTokenRegisterMutation build() {
            // The required fields are checked here, so a missing one fails before the mutation is
            // built.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(pushToken, "pushToken == null");
            com.apollographql.apollo.api.internal.Utils.checkNotNull(platform, "platform == null");
            // mode is passed unchanged; being non-null from its initializer, it passes the
            // constructor's check unless the field was set to null.
            return new PushTokenRegisterMutation(pushToken, platform, mode);
        }
    }
}
