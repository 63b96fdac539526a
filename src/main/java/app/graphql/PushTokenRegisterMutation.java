package app.graphql;

import app.graphql.type.MobileDevicePlatform;
import app.events.ServerEnvironment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers a push token with an optional application mode. Unlike the enable mutation, it also
 * returns externalId and pushToken.
 */
public final class PushTokenRegisterMutation implements v.c.a.a.l {
    public static final String QUERY_DOCUMENT;
    public static final v.c.a.a.n OPERATION_NAME;
    public final RegisterVariables variables;

    static {
        // $mode has no "!", so it is optional in the document. The Java constructor still requires
        // a non-null mode wrapper.
        QUERY_DOCUMENT = v.c.a.a.u.k.a(
                "mutation SdkMobilePushTokenRegister($pushToken: String!, $platform: MobileDevicePlatform!, $mode: ApplicationMode) {\n" +
                "  sdkMobilePushTokenRegister(pushToken : $pushToken, devicePlatform : $platform, mode: $mode) {\n" +
                "    __typename\n" +
                "    appId\n" +
                "    externalId\n" +
                "    pushToken\n" +
                "  }\n" +
                "}"
        );
        OPERATION_NAME = new v.c.a.a.n() {
            @Override
            public String a() {
                return "SdkMobilePushTokenRegister";
            }
        };
    }

    /**
     * mode must be a non-null wrapper even when no mode value is to be sent.
     */
    public PushTokenRegisterMutation(String pushToken, MobileDevicePlatform platform, v.c.a.a.j<ServerEnvironment> mode) {
        v.c.a.a.u.q.a(pushToken, "pushToken == null");
        v.c.a.a.u.q.a(platform, "platform == null");
        v.c.a.a.u.q.a(mode, "mode == null");
        this.variables = new RegisterVariables(pushToken, platform, mode);
    }

    @Override
    public String c() {
        return "f6af5a7f26d99813e92f098cb7cd6cd4a08e889ec137faed68e8ee7e542ad4e3";
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public v.c.a.a.m.b g() {
        return this.variables;
    }

    @Override
    public v.c.a.a.u.m<RegisterData> d() {
        return new RegisterData.RegisterDataMapper();
    }

    @Override
    public Object f(v.c.a.a.m.a data) {
        // Any data object that is not a RegisterData fails here with a ClassCastException.
        return (RegisterData) data;
    }

    @Override
    public v.c.a.a.n a() {
        return OPERATION_NAME;
    }

    @Override
    public z1.h b(boolean useCache, boolean enableCacheHeaders, v.c.a.a.a cacheHeaders) {
        return v.c.a.a.u.h.a(this, useCache, enableCacheHeaders, cacheHeaders);
    }

    public static RegisterBuilder builder() {
        return new RegisterBuilder();
    }

    public static class RegisterResult {
        public static final v.c.a.a.q[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final String appId;
        public final String externalId;
        public final String pushToken;

        static {
            // The order is fixed as __typename, appId, externalId, pushToken. The mapper and
            // RegisterResultWriter use these indices. externalId is the only entry with true as
            // the fourth argument, and the only field left unchecked in the constructor.
            selections = new v.c.a.a.q[]{v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()), v.c.a.a.q.f("appId", "appId", null, false, Collections.emptyList()), v.c.a.a.q.f("externalId", "externalId", null, true, Collections.emptyList()), v.c.a.a.q.f("pushToken", "pushToken", null, false, Collections.emptyList())};
        }

        public RegisterResult(String typename, String appId, String externalId, String pushToken) {
            v.c.a.a.u.q.a(typename, "__typename == null");
            this.typename = (String) typename;
            v.c.a.a.u.q.a(appId, "appId == null");
            this.appId = (String) appId;
            // externalId may be null. equals, hashCode and toString all handle a null externalId.
            this.externalId = externalId;
            v.c.a.a.u.q.a(pushToken, "pushToken == null");
            this.pushToken = (String) pushToken;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RegisterResult) {
                RegisterResult that = (RegisterResult) o;
                if (this.typename.equals(that.typename) && this.appId.equals(that.appId) && (this.externalId == null ? that.externalId == null : this.externalId.equals(that.externalId)) && this.pushToken.equals(that.pushToken)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each step multiplies by 1000003, with int wrap-around, before XORing in the next
                // field hash. A null externalId contributes 0.
                this.cachedHashCode = ((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.appId.hashCode()) * 1000003) ^ (this.externalId == null ? 0 : this.externalId.hashCode())) * 1000003) ^ this.pushToken.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SdkMobilePushTokenRegister{__typename=" + this.typename + ", appId=" + this.appId + ", externalId=" + this.externalId + ", pushToken=" + this.pushToken + "}";
            }
            return this.cachedToString;
        }

        public static final class RegisterResultMapper implements v.c.a.a.u.m<RegisterResult> {
            @Override
            public RegisterResult a(v.c.a.a.u.o responseReader) {
                return new RegisterResult(responseReader.d(RegisterResult.selections[0]), responseReader.d(RegisterResult.selections[1]), responseReader.d(RegisterResult.selections[2]), responseReader.d(RegisterResult.selections[3]));
            }
        }
    }

    public static class RegisterData implements v.c.a.a.m.a {
        public static final v.c.a.a.q[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final RegisterResult data;

        static {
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
            // mode uses the same name for both the field argument and the variable, unlike
            // devicePlatform above.
            arguments.put("mode", Collections.unmodifiableMap(modeArgument));
            selections = new v.c.a.a.q[]{v.c.a.a.q.e("sdkMobilePushTokenRegister", "sdkMobilePushTokenRegister", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public RegisterData(RegisterResult data) {
            this.data = data;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p responseWriter) {
                    responseWriter.c(RegisterData.selections[0], RegisterData.this.data != null ? new RegisterResultWriter(RegisterData.this.data) : null);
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
                // A null result hashes to 0 ^ 1000003 = 1000003, the same as in the enable and
                // consent data classes.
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

        public static final class RegisterDataMapper implements v.c.a.a.u.m<RegisterData> {
            public final RegisterResult.RegisterResultMapper resultMapper = new RegisterResult.RegisterResultMapper();

            @Override
            public RegisterData a(v.c.a.a.u.o responseReader) {
                return new RegisterData(responseReader.f(RegisterData.selections[0], new RegisterDataReader(this)));
            }
        }
    }

    public static final class RegisterVariables extends v.c.a.a.m.b {
        public final String pushToken;
        public final MobileDevicePlatform platform;
        public final v.c.a.a.j<ServerEnvironment> mode;
        public final transient Map<String, Object> valueMap;

        public RegisterVariables(String pushToken, MobileDevicePlatform platform, v.c.a.a.j<ServerEnvironment> mode) {
            // Keys go in as pushToken, platform, then mode when present, and c() reports them in
            // that order.
            this.valueMap = new LinkedHashMap();
            this.pushToken = pushToken;
            this.platform = platform;
            this.mode = mode;
            this.valueMap.put("pushToken", pushToken);
            this.valueMap.put("platform", platform);
            // the mode is only sent when it was set
            if (mode.b) {
                this.valueMap.put("mode", mode.a);
            }
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public v.c.a.a.u.f b() {
            return new v.c.a.a.u.f() {
                @Override
                public void a(v.c.a.a.u.g writer) throws IOException {
                    writer.a("pushToken", RegisterVariables.this.pushToken);
                    writer.a("platform", RegisterVariables.this.platform.value);
                    // Uses the same test as the constructor, so c() and the written variables
                    // agree on whether mode appears at all.
                    if (RegisterVariables.this.mode.b) {
                        // When mode.a is null, an explicit null is written instead of
                        // dereferencing .value.
                        writer.a("mode", RegisterVariables.this.mode.a != null ? ((ServerEnvironment) RegisterVariables.this.mode.a).value : null);
                    }
                }
            };
        }
    }

    public static final class RegisterBuilder {
        public String pushToken;
        public MobileDevicePlatform platform;
        public v.c.a.a.j<ServerEnvironment> mode = v.c.a.a.j.a();
    }
}
