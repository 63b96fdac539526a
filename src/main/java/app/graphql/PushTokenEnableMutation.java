package app.graphql;

import app.graphql.type.MobileDevicePlatform;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Push-token enable mutation. The document text, the operation name, the variable keys and the
 * selection arrays below repeat the same names, so change them together.
 */
public final class PushTokenEnableMutation implements v.c.a.a.l {
    public static final String QUERY_DOCUMENT;
    public static final v.c.a.a.n OPERATION_NAME;
    public final EnableVariables variables;

    static {
        // $pushToken and $platform must match the keys written by EnableVariables. The field
        // argument devicePlatform is fed from $platform.
        QUERY_DOCUMENT = v.c.a.a.u.k.a("mutation SdkMobilePushTokenEnable($pushToken: String!, $platform: MobileDevicePlatform!) {\n"
                + "  sdkMobilePushTokenEnable(pushToken : $pushToken, devicePlatform : $platform) {\n"
                + "    __typename\n"
                + "    appId\n"
                + "  }\n"
                + "}");
        OPERATION_NAME = new v.c.a.a.n() {
            @Override
            public String a() {
                // Must stay equal to the operation name inside QUERY_DOCUMENT.
                return "SdkMobilePushTokenEnable";
            }
        };
    }

    /**
     * Both arguments are checked here before EnableVariables is built, because its writer
     * dereferences platform.value.
     */
    public PushTokenEnableMutation(String pushToken, MobileDevicePlatform platform) {
        v.c.a.a.u.q.a(pushToken, "pushToken == null");
        v.c.a.a.u.q.a(platform, "platform == null");
        this.variables = new EnableVariables(pushToken, platform);
    }

    @Override
    public String c() {
        return "c1a382eb2c1be2a4abe5a02708bb31896de6b26ef335757a28da101900f8b2e8";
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
    public v.c.a.a.u.m<EnableData> d() {
        return new EnableData.EnableDataMapper();
    }

    @Override
    public Object f(v.c.a.a.m.a data) {
        // Any data object that is not an EnableData fails here with a ClassCastException.
        return (EnableData) data;
    }

    @Override
    public v.c.a.a.n a() {
        return OPERATION_NAME;
    }

    @Override
    public z1.h b(boolean useCache, boolean enableCacheHeaders, v.c.a.a.a cacheHeaders) {
        return v.c.a.a.u.h.a(this, useCache, enableCacheHeaders, cacheHeaders);
    }

    public static EnableBuilder builder() {
        return new EnableBuilder();
    }

    public static class EnableResult {
        public static final v.c.a.a.q[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final String appId;

        static {
            // Positions matter: the mapper and EnableResultWriter read index 0 as __typename and
            // index 1 as appId.
            selections = new v.c.a.a.q[]{v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()), v.c.a.a.q.f("appId", "appId", null, false, Collections.emptyList())};
        }

        public EnableResult(String typename, String appId) {
            v.c.a.a.u.q.a(typename, "__typename == null");
            this.typename = (String) typename;
            v.c.a.a.u.q.a(appId, "appId == null");
            this.appId = (String) appId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof EnableResult) {
                EnableResult that = (EnableResult) o;
                if (this.typename.equals(that.typename) && this.appId.equals(that.appId)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash. The fields are final, so both get the same
            // value. The flag is written after the value and both are volatile, so a thread that
            // sees the flag also sees the hash.
            if (!this.hashCodeComputed) {
                // Ints wrap on overflow. With a typename hash of 0, the left side is 1000003 *
                // 1000003 = -721379959, which is then XORed with the appId hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.appId.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Two threads may build the string twice. The result is identical, so only the extra
            // work is lost.
            if (this.cachedToString == null) {
                this.cachedToString = "SdkMobilePushTokenEnable{__typename=" + this.typename + ", appId=" + this.appId + "}";
            }
            return this.cachedToString;
        }

        public static final class EnableResultMapper implements v.c.a.a.u.m<EnableResult> {
            @Override
            public EnableResult a(v.c.a.a.u.o responseReader) {
                return new EnableResult(responseReader.d(EnableResult.selections[0]), responseReader.d(EnableResult.selections[1]));
            }
        }
    }

    public static class EnableData implements v.c.a.a.m.a {
        public static final v.c.a.a.q[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final EnableResult data;

        static {
            // The key devicePlatform points at variable platform, mirroring "devicePlatform :
            // $platform" in the document.
            Map<String, Object> arguments = new LinkedHashMap<>(2);
            Map<String, Object> pushTokenArgument = new LinkedHashMap<>(2);
            pushTokenArgument.put("kind", "Variable");
            pushTokenArgument.put("variableName", "pushToken");
            arguments.put("pushToken", Collections.unmodifiableMap(pushTokenArgument));
            Map<String, Object> platformArgument = new LinkedHashMap<>(2);
            platformArgument.put("kind", "Variable");
            platformArgument.put("variableName", "platform");
            arguments.put("devicePlatform", Collections.unmodifiableMap(platformArgument));
            selections = new v.c.a.a.q[]{v.c.a.a.q.e("sdkMobilePushTokenEnable", "sdkMobilePushTokenEnable", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public EnableData(EnableResult data) {
            // data may be null. equals, hashCode, toString and the writer all accept a null
            // result.
            this.data = data;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p responseWriter) {
                    responseWriter.c(EnableData.selections[0], EnableData.this.data != null ? new EnableResultWriter(EnableData.this.data) : null);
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
                // A null result equals only another null result.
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
                // A null result hashes to 0 ^ 1000003 = 1000003.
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

        public static final class EnableDataMapper implements v.c.a.a.u.m<EnableData> {
            public final EnableResult.EnableResultMapper resultMapper = new EnableResult.EnableResultMapper();

            @Override
            public EnableData a(v.c.a.a.u.o responseReader) {
                return new EnableData(responseReader.f(EnableData.selections[0], new EnableDataReader(this)));
            }
        }
    }

    public static final class EnableVariables extends v.c.a.a.m.b {
        public final String pushToken;
        public final MobileDevicePlatform platform;
        public final transient Map<String, Object> valueMap;

        public EnableVariables(String pushToken, MobileDevicePlatform platform) {
            // The LinkedHashMap keeps pushToken before platform in what c() returns.
            this.valueMap = new LinkedHashMap();
            this.pushToken = pushToken;
            this.platform = platform;
            this.valueMap.put("pushToken", pushToken);
            this.valueMap.put("platform", platform);
        }

        @Override
        public Map<String, Object> c() {
            // Callers get a read-only view, and the map is filled only in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public v.c.a.a.u.f b() {
            return new v.c.a.a.u.f() {
                @Override
                public void a(v.c.a.a.u.g writer) throws IOException {
                    writer.a("pushToken", EnableVariables.this.pushToken);
                    // platform must not be null here. This constructor does not check it; only the
                    // outer constructor does.
                    writer.a("platform", EnableVariables.this.platform.value);
                }
            };
        }
    }

    public static final class EnableBuilder {
        public String pushToken;
        public MobileDevicePlatform platform;
    }
}
