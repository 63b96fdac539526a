/*
 * Defines the SdkVisitorTokenRequest mutation, which sends an optional vuid UUID variable and
 * receives an object holding __typename and a visitorToken string. Callers build it through
 * Builder, which leaves vuid absent unless vuid() is called. Variables then records the value for
 * valueMap() and writes it as a UUID custom scalar. Parsing runs through a fresh DataMapper,
 * SdkVisitorTokenDataReader and SdkVisitorTokenMapper, and Data's marshaller writes the result
 * back with SdkVisitorTokenWriter. Value objects cache toString and hashCode on first use.
 */
package app.graphql;

import app.events.CustomType;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class SdkVisitorTokenMutation implements com.apollographql.apollo.api.Mutation<SdkVisitorTokenMutation.Data, SdkVisitorTokenMutation.Data, SdkVisitorTokenMutation.Variables> {
    /**
     * Declares $vuid as a nullable UUID and passes it to the sdkVisitorTokenRequest field. The
     * text is minified once, at class load.
     */
    public static final String QUERY = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation SdkVisitorTokenRequest($vuid: UUID) {\n  sdkVisitorTokenRequest(vuid: $vuid) {\n    __typename\n    visitorToken\n  }\n}");

    /**
     * One shared instance that name() returns for every mutation object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "SdkVisitorTokenRequest";
        }
    };

    /**
     * Built once in the constructor from the vuid input; variables() returns this same object on
     * every call.
     */
    public final Variables variables;

    /**
     * The wrapper itself must not be null. Whether its value is sent depends on vuid.defined, as handled
     * in Variables.
     */
    public SdkVisitorTokenMutation(com.apollographql.apollo.api.Input<UUID> vuid) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(vuid, "vuid == null");
        this.variables = new Variables(vuid);
    }

    @Override
    public String operationId() {
        return "e1d09cb59dace7546dfed2d30870bad08ac6cae2222a90e0f3ba6f72636498da";
    }

    @Override
    public String queryDocument() {
        return QUERY;
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data are the same type, so nothing is converted.
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call gets a new mapper chain, so each parse has its own SdkVisitorTokenMapper.
        return new Data.DataMapper();
    }

    @Override
    public Variables variables() {
        return variables;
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
        // Defaults to fetchFromCache false and withQueryDocument true; the vuid variable is
        // written by Variables' marshaller.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Wraps the bytes in a new okio Buffer and delegates to the BufferedSource overload.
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

    public static final class Builder {
        /**
         * Starts as Input.absent(). If vuid() is never called, defined stays false and the
         * variable is left out of the request.
         */
        public com.apollographql.apollo.api.Input<UUID> vuid = com.apollographql.apollo.api.Input.absent();

        public Builder vuid(UUID vuid) {
            // fromNullable marks the input as defined even for null. vuid(null) therefore puts
            // "vuid" -> null into valueMap and writes an explicit null, while skipping the call
            // omits the key.
            this.vuid = com.apollographql.apollo.api.Input.fromNullable(vuid);
            return this;
        }

        public SdkVisitorTokenMutation build() {
            return new SdkVisitorTokenMutation(vuid);
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * Assigned in the static block because the arguments map has to be built first.
         */
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields;

        static {
            // Field arguments: vuid is taken from the operation variable of the same name.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // An insertion-ordered map sized for its two entries. It is wrapped unmodifiable
            // before it is stored in the outer arguments map.
            Map<String, Object> vuidArgument = new LinkedHashMap<>(2);
            vuidArgument.put("kind", "Variable");
            vuidArgument.put("variableName", "vuid");
            arguments.put("vuid", Collections.unmodifiableMap(vuidArgument));
            // The object field is marked optional, so Data may hold null for
            // sdkVisitorTokenRequest.
            $responseFields = new com.apollographql.apollo.api.ResponseField[] {
                com.apollographql.apollo.api.ResponseField.forObject("sdkVisitorTokenRequest", "sdkVisitorTokenRequest", Collections.unmodifiableMap(arguments),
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
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    // A null token object is written as null rather than passed to
                    // SdkVisitorTokenWriter.
                    responseWriter.writeObject($responseFields[0], sdkVisitorTokenRequest != null ? new SdkVisitorTokenWriter(sdkVisitorTokenRequest) : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built on the first call and reused after that.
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
                // The optional field may be null, so null is compared with null before equals is
                // called on it.
                return (this.sdkVisitorTokenRequest == null ? that.sdkVisitorTokenRequest == null : this.sdkVisitorTokenRequest.equals(that.sdkVisitorTokenRequest));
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
                h ^= (sdkVisitorTokenRequest == null) ? 0 : sdkVisitorTokenRequest.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * SdkVisitorTokenDataReader reaches this mapper through the DataMapper, so one mapper
             * serves every read in a parse.
             */
            public final SdkVisitorToken.SdkVisitorTokenMapper sdkVisitorTokenRequestMapper = new SdkVisitorToken.SdkVisitorTokenMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readObject hands the nested object to SdkVisitorTokenDataReader, which is given
                // this DataMapper.
                final SdkVisitorToken sdkVisitorTokenRequest = reader.readObject($responseFields[0], new SdkVisitorTokenDataReader(this));
                return new Data(sdkVisitorTokenRequest);
            }
        }

        public SdkVisitorToken sdkVisitorTokenRequest() {
            return this.sdkVisitorTokenRequest;
        }
    }

    public static class SdkVisitorToken {
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            com.apollographql.apollo.api.ResponseField.forString("visitorToken", "visitorToken", null, false, Collections.emptyList())
        };

        public final String typename;

        public final String visitorToken;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required; checkNotNull rejects null with an exception, so equals and
         * hashCode skip null tests.
         */
        public SdkVisitorToken(String typename, String visitorToken) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(visitorToken, "visitorToken == null");
            this.visitorToken = visitorToken;
        }

        @Override
        public String toString() {
            if ($toString == null) {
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
            // Folds typename and then visitorToken: h = ((1 * 1000003) ^ typename hash) * 1000003
            // ^ visitorToken hash, with int overflow wrapping.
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

        public static final class SdkVisitorTokenMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SdkVisitorToken> {
            @Override
            public SdkVisitorToken map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads index 0 for __typename and index 1 for visitorToken, the same descriptors
                // SdkVisitorTokenWriter writes.
                final String __typename = reader.readString($responseFields[0]);
                final String visitorToken = reader.readString($responseFields[1]);
                return new SdkVisitorToken(__typename, visitorToken);
            }
        }

        public String visitorToken() {
            return this.visitorToken;
        }
    }

    public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
        public final com.apollographql.apollo.api.Input<UUID> vuid;

        /**
         * Filled only in the constructor. It is transient so Java serialization skips it, and
         * callers reach it only through the read-only view from valueMap().
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(com.apollographql.apollo.api.Input<UUID> vuid) {
            this.vuid = vuid;
            // The key is added only when vuid.defined is true. Otherwise "vuid" is absent both from valueMap()
            // and from the written variables, rather than present with a null value.
            if (vuid.defined) {
                valueMap.put("vuid", vuid.value);
            }
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            // With vuid absent nothing is written. With vuid(null) the key is written with a null
            // value through the UUID custom type.
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    if (vuid.defined) {
                        // The same vuid.defined test as in the constructor keeps the written variables
                        // and the map from valueMap() in step.
                        writer.writeCustom("vuid", CustomType.UUID, vuid.value != null ? vuid.value : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
