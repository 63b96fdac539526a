/*
 * Defines the sdkMobileApplication query, which fetches a single object with its __typename and an
 * isEnabled flag, and maps the response to immutable values. Parsing hands
 * SimpleOperationResponseParser a fresh DataMapper, which reads the optional object field through
 * an anonymous ObjectReader into SdkMobileApplicationMapper. Data's marshaller writes the object
 * back through FieldWriter, or writes null when it is absent. Both value classes compute toString
 * and hashCode once and cache them in transient volatile fields.
 */
package app.graphql;

import java.util.Collections;

public final class SdkMobileApplicationQuery implements com.apollographql.apollo.api.Query<SdkMobileApplicationQuery.Data, SdkMobileApplicationQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * The query has no variables and one nested selection; it is minified once, at class load.
     */
    public static final String QUERY = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query sdkMobileApplication {\n  sdkMobileApplication {\n    __typename\n    isEnabled\n  }\n}");

    /**
     * One shared instance that name() returns for every query object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "sdkMobileApplication";
        }
    };

    /**
     * The query declares no variables, so this shared value is returned by variables() for every instance.
     */
    public final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return "22921f0eaaa19f7c02360546d3bd156b9622c3a6849247dc802bbf3b52c6f09f";
    }

    @Override
    public String queryDocument() {
        return QUERY;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return variables;
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data are the same type, so the value is returned unchanged.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call gets a new mapper, so each parse uses its own SdkMobileApplicationMapper.
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    // Builds the request body for this operation.
    @Override
    public okio.ByteString composeRequestBody(boolean fetchFromCache, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, fetchFromCache, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Defaults to fetchFromCache false and withQueryDocument true, so the query text is
        // included in the body.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Same as the overload above, with the default scalar adapters.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Wraps the bytes in a fresh okio Buffer and parses it through the BufferedSource
        // overload.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source) throws java.io.IOException {
        // Without adapters, parsing uses ScalarTypeAdapters.DEFAULT.
        return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString) throws java.io.IOException {
        return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The query has no variables, so build() only creates a new instance.
     */
    public static final class Builder {

        public SdkMobileApplicationQuery build() {
            return new SdkMobileApplicationQuery();
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * A single object field with no arguments, marked optional, so Data may hold null for it.
         */
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forObject("sdkMobileApplication", "sdkMobileApplication", null, true, Collections.emptyList())
        };

        public final SdkMobileApplication sdkMobileApplication;

        /**
         * Caches for toString and hashCode, filled on first use. They are transient so Java
         * serialization skips them, and volatile so other threads see the stored values.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(SdkMobileApplication sdkMobileApplication) {
            this.sdkMobileApplication = sdkMobileApplication;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    // A null object is written as null and never passed to FieldWriter.
                    responseWriter.writeObject($responseFields[0], sdkMobileApplication != null ? new FieldWriter(sdkMobileApplication) : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once on the first call, then returned from the cache.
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
                // The optional object may be null, so null is compared with null before equals is
                // called on it.
                return (this.sdkMobileApplication == null ? that.sdkMobileApplication == null : this.sdkMobileApplication.equals(that.sdkMobileApplication));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once; a null object gives 1 * 1000003 ^ 0 = 1000003. $hashCode
            // is stored before the volatile flag is set.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (sdkMobileApplication == null) ? 0 : sdkMobileApplication.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused by the anonymous reader below.
             */
            public final SdkMobileApplication.SdkMobileApplicationMapper sdkMobileApplicationMapper = new SdkMobileApplication.SdkMobileApplicationMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readObject passes the anonymous reader a ResponseReader over the nested object,
                // and the reused mapper builds the value from it.
                final SdkMobileApplication sdkMobileApplication = reader.readObject($responseFields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SdkMobileApplication>() {
                    @Override
                    public SdkMobileApplication read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                        return sdkMobileApplicationMapper.map(reader);
                    }
                });
                return new Data(sdkMobileApplication);
            }
        }

        public SdkMobileApplication sdkMobileApplication() {
            return this.sdkMobileApplication;
        }
    }

    public static class SdkMobileApplication {
        /**
         * Index 1 is read with reader.readBoolean into a primitive boolean.
         */
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            com.apollographql.apollo.api.ResponseField.forBoolean("isEnabled", "isEnabled", null, false, Collections.emptyList())
        };

        public final String typename;

        /**
         * Declared non-optional at index 1 of the field array, which is read with readBoolean.
         */
        public final boolean isEnabled;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * checkNotNull rejects a null typename with an exception, so equals and hashCode can call
         * methods on it directly.
         */
        public SdkMobileApplication(String typename, boolean isEnabled) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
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
                // typename is never null after construction; isEnabled is a primitive and is
                // compared with ==.
                return this.typename.equals(that.typename)
                        && this.isEnabled == that.isEnabled;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds typename and then isEnabled. Boolean hashes are 1231 for true and 1237 for
            // false, so two objects with the same typename differ only in the last XOR.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(isEnabled).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class SdkMobileApplicationMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SdkMobileApplication> {
            @Override
            public SdkMobileApplication map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads __typename from index 0 and isEnabled from index 1 of this class's field
                // array, in that order.
                final String __typename = reader.readString($responseFields[0]);
                final boolean isEnabled = reader.readBoolean($responseFields[1]);
                return new SdkMobileApplication(__typename, isEnabled);
            }
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }
    }
}
