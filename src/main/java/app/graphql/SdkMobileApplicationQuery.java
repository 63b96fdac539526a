package app.graphql;

import java.util.Collections;

public final class SdkMobileApplicationQuery implements v.c.a.a.o<SdkMobileApplicationQuery.Data, SdkMobileApplicationQuery.Data, v.c.a.a.m.b> {
    /**
     * The field names here must match the entries in Data and SdkMobileApplication
     * $responseFields.
     */
    public static final String QUERY = v.c.a.a.u.k.a("query sdkMobileApplication {\n  sdkMobileApplication {\n    __typename\n    isEnabled\n  }\n}");

    public static final v.c.a.a.n OPERATION_NAME = new v.c.a.a.n() {
        @Override
        public String a() {
            return "sdkMobileApplication";
        }
    };

    /**
     * The query declares no variables, so this shared value is returned by g() for every instance.
     */
    public final v.c.a.a.m.b variables = v.c.a.a.m.a_5;

    @Override
    public String c() {
        return "22921f0eaaa19f7c02360546d3bd156b9622c3a6849247dc802bbf3b52c6f09f";
    }

    @Override
    public String e() {
        return QUERY;
    }

    @Override
    public v.c.a.a.m.b g() {
        return variables;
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
    }

    public static class Data implements v.c.a.a.m.a {
        /**
         * The Data constructor accepts a null sdkMobileApplication to go with this entry.
         */
        public static final v.c.a.a.q[] $responseFields = {
            v.c.a.a.q.e("sdkMobileApplication", "sdkMobileApplication", null, true, Collections.emptyList())
        };

        public final SdkMobileApplication sdkMobileApplication;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(SdkMobileApplication sdkMobileApplication) {
            this.sdkMobileApplication = sdkMobileApplication;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p responseWriter) {
                    // When the object is null, null is passed in place of a writer.
                    responseWriter.c($responseFields[0], sdkMobileApplication != null ? new FieldWriter(sdkMobileApplication) : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "sdkMobileApplication=" + sdkMobileApplication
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
                return (this.sdkMobileApplication == null ? that.sdkMobileApplication == null : this.sdkMobileApplication.equals(that.sdkMobileApplication));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null object hashes as 0, so h = 1000003.
                h ^= (sdkMobileApplication == null) ? 0 : sdkMobileApplication.hashCode();
                $hashCode = h;
                // The hash is written before the volatile flag, so a reader that sees true also
                // sees the hash.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements v.c.a.a.u.m<Data> {
            public final SdkMobileApplication.SdkMobileApplicationMapper sdkMobileApplicationMapper = new SdkMobileApplication.SdkMobileApplicationMapper();

            @Override
            public Data a(v.c.a.a.u.o reader) {
                final SdkMobileApplication sdkMobileApplication = reader.f($responseFields[0], new v.c.a.a.u.o.c<SdkMobileApplication>() {
                    @Override
                    public SdkMobileApplication a(v.c.a.a.u.o reader) {
                        return sdkMobileApplicationMapper.a(reader);
                    }
                });
                return new Data(sdkMobileApplication);
            }
        }
    }

    public static class SdkMobileApplication {
        /**
         * Index 1 is read with reader.g into a primitive boolean.
         */
        public static final v.c.a.a.q[] $responseFields = {
            v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()),
            v.c.a.a.q.a("isEnabled", "isEnabled", null, false, Collections.emptyList())
        };

        public final String typename;

        public final boolean isEnabled;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only typename is checked, because a primitive boolean cannot be null.
         */
        public SdkMobileApplication(String typename, boolean isEnabled) {
            v.c.a.a.u.q.a(typename, "__typename == null");
            this.typename = typename;
            this.isEnabled = isEnabled;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SdkMobileApplication{"
                        + "__typename=" + typename + ", "
                        + "isEnabled=" + isEnabled
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SdkMobileApplication) {
                SdkMobileApplication that = (SdkMobileApplication) o;
                return this.typename.equals(that.typename)
                        && this.isEnabled == that.isEnabled;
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
                // Boolean hashes are 1231 for true and 1237 for false. An enabled app gives h =
                // ((1000003 ^ typename.hashCode()) * 1000003) ^ 1231, with int overflow wrapping.
                h ^= Boolean.valueOf(isEnabled).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class SdkMobileApplicationMapper implements v.c.a.a.u.m<SdkMobileApplication> {
            @Override
            public SdkMobileApplication a(v.c.a.a.u.o reader) {
                // The fields are read in $responseFields index order, typename first.
                final String __typename = reader.d($responseFields[0]);
                final boolean isEnabled = reader.g($responseFields[1]);
                return new SdkMobileApplication(__typename, isEnabled);
            }
        }
    }
}
