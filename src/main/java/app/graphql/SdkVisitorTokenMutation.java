package app.graphql;

import app.events.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class SdkVisitorTokenMutation implements v.c.a.a.l<SdkVisitorTokenMutation.Data, SdkVisitorTokenMutation.Data, SdkVisitorTokenMutation.Variables> {
    /**
     * The variable name $vuid must match "variableName" in Data's static block and the "vuid" key
     * used in Variables.
     */
    public static final String QUERY = v.c.a.a.u.k.a("mutation SdkVisitorTokenRequest($vuid: UUID) {\n  sdkVisitorTokenRequest(vuid: $vuid) {\n    __typename\n    visitorToken\n  }\n}");

    public static final v.c.a.a.n OPERATION_NAME = new v.c.a.a.n() {
        @Override
        public String a() {
            return "SdkVisitorTokenRequest";
        }
    };

    public final Variables variables;

    /**
     * The wrapper itself must not be null. Whether its value is sent depends on vuid.b, as handled
     * in Variables.
     */
    public SdkVisitorTokenMutation(v.c.a.a.j<UUID> vuid) {
        v.c.a.a.u.q.a(vuid, "vuid == null");
        this.variables = new Variables(vuid);
    }

    @Override
    public String c() {
        return "e1d09cb59dace7546dfed2d30870bad08ac6cae2222a90e0f3ba6f72636498da";
    }

    @Override
    public String e() {
        return QUERY;
    }

    @Override
    public Data f(Data data) {
        return data;
    }

    @Override
    public v.c.a.a.u.m<Data> d() {
        return new Data.DataMapper();
    }

    @Override
    public Variables g() {
        return variables;
    }

    @Override
    public v.c.a.a.n a() {
        return OPERATION_NAME;
    }

    // Builds the request body for this operation.
    @Override
    public z1.h b(boolean fetchFromCache, boolean withQueryDocument, v.c.a.a.a scalarTypeAdapters) {
        return v.c.a.a.u.h.a(this, fetchFromCache, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public v.c.a.a.j<UUID> vuid = v.c.a.a.j.a();
    }

    public static class Data implements v.c.a.a.m.a {
        public static final v.c.a.a.q[] $responseFields;

        static {
            // Field arguments: vuid is taken from the operation variable of the same name.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // This map describes a reference to an operation variable rather than a literal value.
            // Its two entries match the initial capacity.
            Map<String, Object> vuidArgument = new LinkedHashMap<>(2);
            vuidArgument.put("kind", "Variable");
            vuidArgument.put("variableName", "vuid");
            // Both maps are wrapped as unmodifiable because $responseFields is static and shared
            // by every instance.
            arguments.put("vuid", Collections.unmodifiableMap(vuidArgument));
            $responseFields = new v.c.a.a.q[] {
                v.c.a.a.q.e("sdkVisitorTokenRequest", "sdkVisitorTokenRequest", Collections.unmodifiableMap(arguments),
                        true, Collections.emptyList())
            };
        }

        public final SdkVisitorToken sdkVisitorTokenRequest;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(SdkVisitorToken sdkVisitorTokenRequest) {
            this.sdkVisitorTokenRequest = sdkVisitorTokenRequest;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p responseWriter) {
                    // The field may be null. In that case null is passed in place of a writer.
                    responseWriter.c($responseFields[0], sdkVisitorTokenRequest != null ? new SdkVisitorTokenWriter(sdkVisitorTokenRequest) : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "sdkVisitorTokenRequest=" + sdkVisitorTokenRequest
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
                return (this.sdkVisitorTokenRequest == null ? that.sdkVisitorTokenRequest == null : this.sdkVisitorTokenRequest.equals(that.sdkVisitorTokenRequest));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null field hashes as 0, so h = 1000003.
                h ^= (sdkVisitorTokenRequest == null) ? 0 : sdkVisitorTokenRequest.hashCode();
                $hashCode = h;
                // The hash is written before the volatile flag, so a reader that sees true also
                // sees the hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements v.c.a.a.u.m<Data> {
            public final SdkVisitorToken.SdkVisitorTokenMapper sdkVisitorTokenRequestMapper = new SdkVisitorToken.SdkVisitorTokenMapper();

            @Override
            public Data a(v.c.a.a.u.o reader) {
                // The read goes through SdkVisitorTokenDataReader, which calls back into this
                // mapper's sdkVisitorTokenRequestMapper.
                final SdkVisitorToken sdkVisitorTokenRequest = reader.f($responseFields[0], new SdkVisitorTokenDataReader(this));
                return new Data(sdkVisitorTokenRequest);
            }
        }
    }

    public static class SdkVisitorToken {
        /**
         * The indexes are fixed: 0 is __typename and 1 is visitorToken. Both the mapper and
         * SdkVisitorTokenWriter rely on this order.
         */
        public static final v.c.a.a.q[] $responseFields = {
            v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()),
            v.c.a.a.q.f("visitorToken", "visitorToken", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String visitorToken;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both strings are checked here, and equals and hashCode call methods on them without null
         * tests.
         */
        public SdkVisitorToken(String typename, String visitorToken) {
            v.c.a.a.u.q.a(typename, "__typename == null");
            this.typename = typename;
            v.c.a.a.u.q.a(visitorToken, "visitorToken == null");
            this.visitorToken = visitorToken;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The text starts with the GraphQL field name, not the class name, and it includes
                // the full visitorToken value.
                $toString = "SdkVisitorTokenRequest{"
                        + "__typename=" + typename + ", "
                        + "visitorToken=" + visitorToken
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SdkVisitorToken) {
                SdkVisitorToken that = (SdkVisitorToken) o;
                return this.typename.equals(that.typename)
                        && this.visitorToken.equals(that.visitorToken);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= visitorToken.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class SdkVisitorTokenMapper implements v.c.a.a.u.m<SdkVisitorToken> {
            @Override
            public SdkVisitorToken a(v.c.a.a.u.o reader) {
                final String __typename = reader.d($responseFields[0]);
                final String visitorToken = reader.d($responseFields[1]);
                return new SdkVisitorToken(__typename, visitorToken);
            }
        }
    }

    public static final class Variables extends v.c.a.a.m.b {
        public final v.c.a.a.j<UUID> vuid;

        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(v.c.a.a.j<UUID> vuid) {
            this.vuid = vuid;
            // The key is added only when vuid.b is true. Otherwise "vuid" is absent both from c()
            // and from the written variables, rather than present with a null value.
            if (vuid.b) {
                valueMap.put("vuid", vuid.a);
            }
        }

        @Override
        public v.c.a.a.u.f b() {
            return new v.c.a.a.u.f() {
                @Override
                public void a(v.c.a.a.u.g writer) throws IOException {
                    if (vuid.b) {
                        // The same vuid.b test as in the constructor keeps the written variables
                        // and the map from c() in step.
                        writer.e("vuid", CustomType.UUID, vuid.a != null ? vuid.a : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            // This is a read-only view. valueMap is filled only in the constructor.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
