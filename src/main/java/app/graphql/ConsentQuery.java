package app.graphql;

import java.util.Collections;

/**
 * Reads the visitor consent flag and takes no variables.
 */
public final class ConsentQuery implements v.c.a.a.o {
    public static final String QUERY_DOCUMENT;
    public static final v.c.a.a.n OPERATION_NAME;
    public final v.c.a.a.m.b variables;

    static {
        // The operation name sdkConsent must match OPERATION_NAME. The query declares no
        // variables, so there is nothing to keep in step with a variables class.
        QUERY_DOCUMENT = v.c.a.a.u.k.a(
                "query sdkConsent {\n" +
                "  sdkVisitorConsent {\n" +
                "    __typename\n" +
                "    consent\n" +
                "  }\n" +
                "}");
        OPERATION_NAME = new v.c.a.a.n() {
            @Override
            public String a() {
                return "sdkConsent";
            }
        };
    }

    public ConsentQuery() {
        this.variables = v.c.a.a.m.a;
    }

    @Override
    public String c() {
        return "8ff11ec943d0c89f3bb8644505d1e94f49e2f58e825f64d9b6476ae9f58761ea";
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
    public v.c.a.a.u.m<ConsentData2> d() {
        return new ConsentData2.ConsentDataMapper();
    }

    @Override
    public Object f(v.c.a.a.m.a data) {
        // Any data object that is not a ConsentData2 fails here with a ClassCastException.
        return (ConsentData2) data;
    }

    @Override
    public v.c.a.a.n a() {
        return OPERATION_NAME;
    }

    @Override
    public z1.h b(boolean useCache, boolean enableCacheHeaders, v.c.a.a.a cacheHeaders) {
        return v.c.a.a.u.h.a(this, useCache, enableCacheHeaders, cacheHeaders);
    }

    public static ConsentBuilder builder() {
        return new ConsentBuilder();
    }

    public static class ConsentResult {
        public static final v.c.a.a.q[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        /**
         * consent is a primitive, so it can never be null and is not checked the way typename is.
         */
        public final boolean consent;

        static {
            // Index 0 is __typename and index 1 is consent. ConsentResultMapper and
            // ConsentResultWriter both rely on this order.
            selections = new v.c.a.a.q[]{v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()), v.c.a.a.q.a("consent", "consent", null, false, Collections.emptyList())};
        }

        public ConsentResult(String typename, boolean consent) {
            v.c.a.a.u.q.a(typename, "__typename == null");

            this.typename = (String) typename;
            this.consent = consent;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ConsentResult) {
                ConsentResult that = (ConsentResult) o;
                if (this.typename.equals(that.typename) && this.consent == that.consent) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A Boolean hashes to 1231 for true and 1237 for false. Two results that differ
                // only in consent therefore get different hashes.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.consent).hashCode()));
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SdkVisitorConsent{__typename=" + this.typename + ", consent=" + this.consent + "}";
            }
            return this.cachedToString;
        }

        public static final class ConsentResultMapper implements v.c.a.a.u.m<ConsentResult> {
            @Override
            public ConsentResult a(v.c.a.a.u.o responseReader) {
                return new ConsentResult(responseReader.d(ConsentResult.selections[0]), responseReader.g(ConsentResult.selections[1]));
            }
        }
    }

    public static class ConsentData2 implements v.c.a.a.m.a {
        public static final v.c.a.a.q[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final ConsentResult data;

        static {
            // There is no argument map because sdkVisitorConsent is called without arguments.
            selections = new v.c.a.a.q[]{v.c.a.a.q.e("sdkVisitorConsent", "sdkVisitorConsent", null, true, Collections.emptyList())};
        }

        public ConsentData2(ConsentResult data) {
            // data may be null. A null result equals only another null result and hashes to
            // 1000003.
            this.data = data;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p responseWriter) {
                    // A null result is passed on as null rather than wrapped in a writer.
                    responseWriter.c(ConsentData2.selections[0], ConsentData2.this.data != null ? new ConsentResultWriter(ConsentData2.this.data) : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ConsentData2) {
                ConsentData2 that = (ConsentData2) o;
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
                this.cachedHashCode = ((this.data == null ? 0 : this.data.hashCode()) ^ 1000003);
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{sdkVisitorConsent=" + this.data + "}";
            }
            return this.cachedToString;
        }

        public static final class ConsentDataMapper implements v.c.a.a.u.m<ConsentData2> {
            public final ConsentResult.ConsentResultMapper resultMapper = new ConsentResult.ConsentResultMapper();

            @Override
            public ConsentData2 a(v.c.a.a.u.o responseReader) {
                return new ConsentData2(responseReader.f(ConsentData2.selections[0], new ConsentDataReader(this)));
            }
        }
    }

    public static final class ConsentBuilder {
    }
}
