/*
 * Defines the sdkTransactionConcludedRegister GraphQL mutation: it sends one PurchaseInput as
 * $input and reads back the __typename and externalTransactionId of the registered transaction.
 * Callers go through TransactionConcludedBuilder or the constructor, each of which rejects a null
 * input. The input then stays unchanged in TransactionConcludedVariables until its marshaller
 * wraps it in a PurchaseInputWriter for the request body. For responses, parse passes this
 * operation to the library parser. responseFieldMapper supplies a new
 * TransactionConcludedDataMapper, which reads the optional result object through
 * TransactionConcludedFieldMapperAdapter. TransactionConcludedResultMarshaller and the Data
 * marshaller do the reverse write.
 */
package app.graphql;

import app.events.PurchaseInput;
import app.events.PurchaseInputWriter;
import app.util.StringBuilders;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TransactionConcludedMutation implements com.apollographql.apollo.api.Mutation<TransactionConcludedMutation.TransactionConcludedData, TransactionConcludedMutation.TransactionConcludedData, TransactionConcludedMutation.TransactionConcludedVariables> {
    /**
     * Minified once at class load. The names $input and sdkTransactionConcludedRegister here must
     * stay in step with the variable key and with RESPONSE_FIELDS below.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation sdkTransactionConcludedRegister($input: SDKTransactionInput!) {\n  sdkTransactionConcludedRegister(input: $input) {\n    __typename\n    externalTransactionId\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            // Equal to the operation name inside QUERY_DOCUMENT.
            return "sdkTransactionConcludedRegister";
        }
    };
    /**
     * Set once in the constructor; variables() returns this same instance every time.
     */
    public final TransactionConcludedVariables variables;

    public static final class TransactionConcludedVariables extends com.apollographql.apollo.api.Operation.Variables {
        public final PurchaseInput input;
        /**
         * Maps "input" to the PurchaseInput object, in insertion order; transient, so skipped by
         * Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public TransactionConcludedVariables(PurchaseInput purchaseInput) {
            this.input = purchaseInput;
            // No null check here; the enclosing constructor has already rejected a null
            // purchaseInput.
            this.valueMap.put("input", purchaseInput);
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // The key "input" matches $input; writing the object's contents is left to
                    // PurchaseInputWriter.
                    writer.writeObject("input", new PurchaseInputWriter(TransactionConcludedVariables.this.input));
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get an unmodifiable view and cannot change the variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class TransactionConcludedBuilder {
        /**
         * Null until input(...) is called, so calling build() before that throws.
         */
        public PurchaseInput input;

        public TransactionConcludedBuilder() {
        }

        public TransactionConcludedBuilder input(PurchaseInput input) {
            // Returns the builder itself so calls can be chained.
            this.input = input;
            return this;
        }

        public TransactionConcludedMutation build() {
            // Fails early with "input == null"; the constructor makes the same check for callers
            // that skip the builder.
            com.apollographql.apollo.api.internal.Utils.checkNotNull(input, "input == null");
            return new TransactionConcludedMutation(input);
        }
    }

    public static class TransactionConcludedData implements com.apollographql.apollo.api.Operation.Data {
        public static final com.apollographql.apollo.api.ResponseField[] RESPONSE_FIELDS;
        /**
         * Null when the response has no such object, which RESPONSE_FIELDS permits by marking the
         * field optional.
         */
        public final TransactionConcludedResult sdkTransactionConcludedRegister;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public static final class TransactionConcludedDataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<TransactionConcludedData> {
            /**
             * Reached by every TransactionConcludedFieldMapperAdapter made in map, through the
             * dataMapper reference each adapter keeps.
             */
            public final TransactionConcludedResult.TransactionConcludedResultMapper resultMapper = new TransactionConcludedResult.TransactionConcludedResultMapper();

            @Override
            public TransactionConcludedData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readObject hands the nested reader to the adapter, which calls resultMapper.map,
                // so the returned object is a TransactionConcludedResult and the cast holds.
                return new TransactionConcludedData((TransactionConcludedResult) reader.readObject(TransactionConcludedData.RESPONSE_FIELDS[0], new TransactionConcludedFieldMapperAdapter(this)));
            }
        }

        static {
            // the "input" argument refers to the operation variable of the same name
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // LinkedHashMap keeps key order, and both maps are frozen with unmodifiableMap before
            // the static field publishes them.
            Map<String, Object> variableReference = new LinkedHashMap<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(variableReference));
            // The true argument marks the one field optional, which is why the Data constructor,
            // marshaller, equals and hashCode accept null.
            RESPONSE_FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forObject("sdkTransactionConcludedRegister", "sdkTransactionConcludedRegister", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public TransactionConcludedData(TransactionConcludedResult transactionConcludedResult) {
            this.sdkTransactionConcludedRegister = transactionConcludedResult;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    com.apollographql.apollo.api.ResponseField field = TransactionConcludedData.RESPONSE_FIELDS[0];
                    TransactionConcludedResultMarshaller transactionConcludedResultMarshaller = null;
                    TransactionConcludedResult transactionConcludedResult = TransactionConcludedData.this.sdkTransactionConcludedRegister;
                    // A marshaller is built only when the result is present; when it is absent,
                    // writeObject gets null.
                    if (transactionConcludedResult != null) {
                        transactionConcludedResultMarshaller = new TransactionConcludedResultMarshaller(transactionConcludedResult);
                    }
                    writer.writeObject(field, transactionConcludedResultMarshaller);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TransactionConcludedData) {
                TransactionConcludedResult transactionConcludedResult2 = this.sdkTransactionConcludedRegister;
                TransactionConcludedResult transactionConcludedResult3 = ((TransactionConcludedData) obj).sdkTransactionConcludedRegister;
                // Two null results count as equal; otherwise TransactionConcludedResult.equals
                // decides.
                return transactionConcludedResult2 == null ? transactionConcludedResult3 == null : transactionConcludedResult2.equals(transactionConcludedResult3);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                TransactionConcludedResult transactionConcludedResult = this.sdkTransactionConcludedRegister;
                // For a null result the hash is 1000003 ^ 0, that is 1000003.
                this.cachedHashCode = 1000003 ^ (transactionConcludedResult == null ? 0 : transactionConcludedResult.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("Data{sdkTransactionConcludedRegister=");
                // A null result is appended as the text "null".
                builder.append(this.sdkTransactionConcludedRegister);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }
    }

    public static class TransactionConcludedResult {
        /**
         * Both strings are declared not optional. Index 0 is __typename and index 1 is
         * externalTransactionId, the order the mapper and TransactionConcludedResultMarshaller
         * rely on.
         */
        public static final com.apollographql.apollo.api.ResponseField[] RESPONSE_FIELDS = {com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("externalTransactionId", "externalTransactionId", null, false, Collections.emptyList())};
        public final String externalTransactionId;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class TransactionConcludedResultMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<TransactionConcludedResult> {
            @Override
            public TransactionConcludedResult map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Java evaluates arguments left to right, so __typename is read first and each
                // value lands in the matching constructor parameter.
                return new TransactionConcludedResult(reader.readString(TransactionConcludedResult.RESPONSE_FIELDS[0]), reader.readString(TransactionConcludedResult.RESPONSE_FIELDS[1]));
            }
        }

        public TransactionConcludedResult(String typename, String externalTransactionId) {
            // Both fields are null-checked, so a response missing either one throws here with a
            // message naming the field, and every instance holds two non-null strings.
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.externalTransactionId = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(externalTransactionId, "externalTransactionId == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TransactionConcludedResult) {
                TransactionConcludedResult transactionConcludedResult = (TransactionConcludedResult) obj;
                // Value equality on both strings; the constructor guarantees neither is null.
                return this.typename.equals(transactionConcludedResult.typename) && this.externalTransactionId.equals(transactionConcludedResult.externalTransactionId);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The typename hash is XORed with 1000003, multiplied by 1000003 with int overflow
                // wrapping, then XORed with the externalTransactionId hash, so equal objects hash
                // equally.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.externalTransactionId.hashCode();
                // Stored after the value, so a reader that sees the flag also sees the hash;
                // racing threads compute the same number because the inputs are final.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Built on the first call and then cached; the final fields keep it accurate.
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("SdkTransactionConcludedRegister{__typename=");
                builder.append(this.typename);
                builder.append(", externalTransactionId=");
                this.cachedToString = StringBuilders.finishWithString(builder, this.externalTransactionId, "}");
            }
            return this.cachedToString;
        }
    }

    public TransactionConcludedMutation(PurchaseInput purchaseInput) {
        // Checked here as well as in the builder, so direct construction with null also fails.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(purchaseInput, "input == null");
        this.variables = new TransactionConcludedVariables(purchaseInput);
    }

    public static TransactionConcludedBuilder builder() {
        return new TransactionConcludedBuilder();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
        // Passes both flags unchanged; the two shorter overloads fix autoPersist to false and
        // withQueryDocument to true.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, adapters);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Also uses the library's default scalar adapters.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // All parse overloads end in this call, which hands this operation to the library parser.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source) throws java.io.IOException {
        // Uses the default scalar adapters when none are given.
        return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString) throws java.io.IOException {
        return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String operationId() {
        // A fixed constant; changing QUERY_DOCUMENT does not change it.
        return "df4d284adc2b012707a8960f3485427f35c7c96b5f6e5f4426afc8581d1a1ceb";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<TransactionConcludedData> responseFieldMapper() {
        // A new mapper on each call, so parses do not share mapper state.
        return new TransactionConcludedData.TransactionConcludedDataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public TransactionConcludedData wrapData(TransactionConcludedData transactionConcludedData) {
        // Data is already the wrapped type, so it is returned as is.
        return transactionConcludedData;
    }

    @Override
    public TransactionConcludedVariables variables() {
        return this.variables;
    }
}
