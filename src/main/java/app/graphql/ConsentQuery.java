/*
 * Defines the GraphQL query that asks for sdkVisitorConsent and turns its response into typed
 * objects. For a response, the library calls responseFieldMapper to get a ConsentDataMapper. That
 * mapper reads the optional top-level object through a ConsentDataReader, whose read uses the
 * mapper's ConsentResultMapper to build a ConsentResult from __typename and consent. Going the
 * other way, ConsentData2.marshaller writes a result back with a ConsentResultWriter. The query
 * takes no variables, so all instances behave alike, and the query text and operation name are
 * static fields built once.
 */
package app.graphql;

import java.util.Collections;

public final class ConsentQuery implements com.apollographql.apollo.api.Query<ConsentQuery.ConsentData2, ConsentQuery.ConsentData2, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Minified text of the query, computed once in the static block and returned by queryDocument
     * for every instance.
     */
    public static final String QUERY_DOCUMENT;
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME;
    public final com.apollographql.apollo.api.Operation.Variables variables;

    static {
        // The field names here must agree with the selections arrays below, since the mapper reads
        // the response by those names.
        QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
                "query sdkConsent {\n" +
                "  sdkVisitorConsent {\n" +
                "    __typename\n" +
                "    consent\n" +
                "  }\n" +
                "}");
        // Its name is the same as the operation name in the query text, sdkConsent.
        OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
            @Override
            public String name() {
                return "sdkConsent";
            }
        };
    }

    public ConsentQuery() {
        // The query declares no variables, so the library's shared empty Variables object is used.
        this.variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;
    }

    @Override
    public String operationId() {
        // A constant identifier string, the same for every instance because the query has no
        // inputs.
        return "8ff11ec943d0c89f3bb8644505d1e94f49e2f58e825f64d9b6476ae9f58761ea";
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
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<ConsentData2> responseFieldMapper() {
        // A new mapper on each call; its only state is its own ConsentResultMapper, so parses
        // share nothing.
        return new ConsentData2.ConsentDataMapper();
    }

    @Override
    public ConsentData2 wrapData(ConsentData2 data) {
        // Data and wrapped data are the same type here, so the value comes back unchanged.
        return (ConsentData2) data;
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean useCache, boolean enableCacheHeaders, com.apollographql.apollo.api.ScalarTypeAdapters cacheHeaders) {
        // Passes both flags and the adapters straight to the composer; the shorter overloads fix
        // the flags at false and true, and the shortest also uses the default adapters.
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
        // Every parse overload ends here, handing this operation to the library parser along with
        // the adapters.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a new okio Buffer, which is a BufferedSource, so the overload
        // above does the parsing.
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

    public static ConsentBuilder builder() {
        return new ConsentBuilder();
    }

    /**
     * The sdkVisitorConsent object: its GraphQL __typename and the consent flag.
     */
    public static class ConsentResult {
        /**
         * Index 0 is __typename and index 1 is consent, both non-optional; the mapper and
         * ConsentResultWriter rely on this order.
         */
        public static final com.apollographql.apollo.api.ResponseField[] selections;
        /**
         * Lazily filled caches for toString and hashCode; transient keeps them out of Java
         * serialization, and volatile makes a write visible to other threads.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final boolean consent;

        static {
            selections = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forBoolean("consent", "consent", null, false, Collections.emptyList())};
        }

        public ConsentResult(String typename, boolean consent) {
            // A null typename fails here, which lets equals and hashCode call typename methods
            // without null checks.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");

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
                // (typename hash XOR 1000003) times 1000003, wrapping on int overflow, then XOR
                // the Boolean hash: 1231 for true, 1237 for false.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.consent).hashCode()));
                // The flag is written after the value, so a thread that reads it as true also sees
                // the stored hash.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on first call; two threads may both build it at once, but they produce equal
            // text.
            if (this.cachedToString == null) {
                this.cachedToString = "SdkVisitorConsent{__typename=" + this.typename + ", consent=" + this.consent + "}";
            }
            return this.cachedToString;
        }

        public static final class ConsentResultMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ConsentResult> {
            @Override
            public ConsentResult map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // Reads the two fields in selections order; a null typename from the reader is
                // rejected by the constructor.
                return new ConsentResult(responseReader.readString(ConsentResult.selections[0]), responseReader.readBoolean(ConsentResult.selections[1]));
            }
        }

        public boolean consent() {
            return this.consent;
        }
    }

    /**
     * The query's top-level data: the sdkVisitorConsent object, which may be null because its
     * selection is optional.
     */
    public static class ConsentData2 implements com.apollographql.apollo.api.Operation.Data {
        public static final com.apollographql.apollo.api.ResponseField[] selections;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final ConsentResult data;

        static {
            // A single optional object selection with no arguments.
            selections = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forObject("sdkVisitorConsent", "sdkVisitorConsent", null, true, Collections.emptyList())};
        }

        public ConsentData2(ConsentResult data) {
            this.data = data;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    // A null result is written as null instead of being given to a
                    // ConsentResultWriter.
                    responseWriter.writeObject(ConsentData2.selections[0], ConsentData2.this.data != null ? new ConsentResultWriter(ConsentData2.this.data) : null);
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
                // Two instances with null data are equal; otherwise the comparison is
                // ConsentResult.equals.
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
                // Null data hashes as 0, so such an instance yields 0 ^ 1000003 = 1000003.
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

        public static final class ConsentDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ConsentData2> {
            public final ConsentResult.ConsentResultMapper resultMapper = new ConsentResult.ConsentResultMapper();

            @Override
            public ConsentData2 map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
                // readObject calls the ConsentDataReader, which uses this mapper's resultMapper,
                // for the nested object; the result, possibly null, is wrapped in ConsentData2.
                return new ConsentData2(responseReader.readObject(ConsentData2.selections[0], new ConsentDataReader(this)));
            }
        }

        /**
         * Returns the nested ConsentResult rather than a boolean; it is null when data is null.
         */
        public ConsentResult consent() {
            return this.data;
        }
    }

    public static final class ConsentBuilder {

        /**
         * Same as new ConsentQuery(); there are no inputs to check.
         */
        public ConsentQuery build() {
            return new ConsentQuery();
        }
    }
}
