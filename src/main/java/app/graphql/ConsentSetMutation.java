/*
 * Defines the sdkConsentSet GraphQL mutation for the Apollo runtime. It holds the query text, the
 * single boolean consent variable, and the types that turn a response into ConsentSetData and
 * back. A request starts at builder() or the constructor and goes into ConsentSetVariables, whose
 * marshaller writes the variable when composeRequestBody runs. On the response side, parse works
 * with a fresh DataMapper from responseFieldMapper. That mapper reads sdkVisitorConsentSet through
 * a ConsentSetFieldMapper, which calls back into the DataMapper's SdkVisitorConsentSetMapper.
 * ConsentSetResultMarshaller does the reverse step and writes a parsed SdkVisitorConsentSet back
 * out.
 */
package app.graphql;

import app.util.StringBuilders;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConsentSetMutation implements com.apollographql.apollo.api.Mutation<ConsentSetMutation.ConsentSetData, ConsentSetMutation.ConsentSetData, ConsentSetMutation.ConsentSetVariables> {
    /**
     * Minified once when the class loads. The variable name $consent and the field
     * sdkVisitorConsentSet in this text are matched by name against ConsentSetVariables and
     * ConsentSetData.RESPONSE_FIELDS, so a rename must happen on both sides.
     */
    public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation sdkConsentSet($consent: Boolean!) {\n  sdkVisitorConsentSet(consent: $consent) {\n    __typename\n    consent\n  }\n}");
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            // Must equal the operation name written in QUERY_DOCUMENT.
            return "sdkConsentSet";
        }
    };
    /**
     * Created once in the constructor and returned unchanged by variables(), so every request
     * built from this instance sends the same consent value.
     */
    public final ConsentSetVariables variables;

    public static final class ConsentSetVariables extends com.apollographql.apollo.api.Operation.Variables {
        public final boolean consent;
        /**
         * Insertion-ordered map from variable name to boxed value, filled only in the constructor;
         * transient marks it to be skipped by Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public ConsentSetVariables(boolean consent) {
            this.consent = consent;
            // The key "consent" must match $consent in QUERY_DOCUMENT; the value is boxed because
            // the map holds Objects.
            this.valueMap.put("consent", Boolean.valueOf(consent));
        }

        @Override
        public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
                    // Writes from the final field, not from valueMap; the two agree because
                    // neither changes after construction.
                    writer.writeBoolean("consent", Boolean.valueOf(ConsentSetVariables.this.consent));
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class SdkVisitorConsentSet {
        /**
         * Field order matters: the mapper and ConsentSetResultMarshaller treat index 0 as
         * __typename and index 1 as consent. The false argument marks both fields as not optional.
         */
        public static final com.apollographql.apollo.api.ResponseField[] RESPONSE_FIELDS = {com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forBoolean("consent", "consent", null, false, Collections.emptyList())};
        public final boolean consent;
        /**
         * The three cache fields are filled lazily by toString and hashCode and are never compared
         * in equals.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class SdkVisitorConsentSetMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SdkVisitorConsentSet> {
            @Override
            public SdkVisitorConsentSet map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads in RESPONSE_FIELDS order. readBoolean returns a boxed value, so a null
                // consent in the response would throw when unboxed into the primitive local.
                String typename = reader.readString(SdkVisitorConsentSet.RESPONSE_FIELDS[0]);
                boolean consent = reader.readBoolean(SdkVisitorConsentSet.RESPONSE_FIELDS[1]);
                return new SdkVisitorConsentSet(typename, consent);
            }
        }

        public SdkVisitorConsentSet(String typename, boolean consent) {
            // A null typename throws with the message "__typename == null", so every instance has
            // a non-null typename and equals and hashCode can call its methods directly.
            this.typename = (String) com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.consent = consent;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SdkVisitorConsentSet) {
                SdkVisitorConsentSet sdkVisitorConsentSet = (SdkVisitorConsentSet) obj;
                // Compares typename by value and consent with ==; the cached fields take no part.
                return this.typename.equals(sdkVisitorConsentSet.typename) && this.consent == sdkVisitorConsentSet.consent;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the fields with the constant 1000003 in int arithmetic, where the multiply
                // can overflow and wrap. Boolean hashCode is 1231 for true and 1237 for false, so
                // two objects with equal typename and different consent always get different
                // hashes.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.consent).hashCode();
                // The value is stored before the volatile flag is set, so a thread that reads the
                // flag as true also sees the value. Threads that race past the check just compute
                // the same number twice.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Built on the first call and then reused; both fields are final, so the cached text
            // never goes stale.
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("SdkVisitorConsentSet{__typename=");
                builder.append(this.typename);
                builder.append(", consent=");
                this.cachedToString = StringBuilders.finishWithBoolean(builder, this.consent, "}");
            }
            return this.cachedToString;
        }
    }

    public static final class ConsentSetBuilder {
        /**
         * Defaults to false when consent(...) is never called, so build() always succeeds; the
         * field is primitive, so there is no null check.
         */
        public boolean consent;

        public ConsentSetBuilder() {
        }

        public ConsentSetBuilder consent(boolean consent) {
            this.consent = consent;
            return this;
        }

        public ConsentSetMutation build() {
            // Each build() makes a new mutation with its own ConsentSetVariables.
            return new ConsentSetMutation(consent);
        }
    }

    public static class ConsentSetData implements com.apollographql.apollo.api.Operation.Data {
        public static final com.apollographql.apollo.api.ResponseField[] RESPONSE_FIELDS;
        /**
         * May be null because RESPONSE_FIELDS marks this field optional; the marshaller, equals,
         * hashCode and toString all handle null.
         */
        public final SdkVisitorConsentSet sdkVisitorConsentSet;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ConsentSetData> {
            /**
             * One result mapper per DataMapper; each ConsentSetFieldMapper created in map reads
             * through this instance.
             */
            public final SdkVisitorConsentSet.SdkVisitorConsentSetMapper visitorConsentSetMapper = new SdkVisitorConsentSet.SdkVisitorConsentSetMapper();

            @Override
            public ConsentSetData map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readObject gets a new ConsentSetFieldMapper wrapping this DataMapper, which
                // passes the nested reader to visitorConsentSetMapper. The cast holds because that
                // mapper returns SdkVisitorConsentSet.
                return new ConsentSetData((SdkVisitorConsentSet) reader.readObject(ConsentSetData.RESPONSE_FIELDS[0], new ConsentSetFieldMapper(this)));
            }
        }

        static {
            // the "consent" argument refers to the operation variable of the same name
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // LinkedHashMap keeps key order, and each map is wrapped unmodifiable before the
            // static field publishes it.
            Map<String, Object> variableReference = new LinkedHashMap<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "consent");
            arguments.put("consent", Collections.unmodifiableMap(variableReference));
            // The true argument marks sdkVisitorConsentSet as optional, which is why the Data
            // field and its marshaller accept null.
            RESPONSE_FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forObject("sdkVisitorConsentSet", "sdkVisitorConsentSet", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public ConsentSetData(SdkVisitorConsentSet sdkVisitorConsentSet) {
            this.sdkVisitorConsentSet = sdkVisitorConsentSet;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                    com.apollographql.apollo.api.ResponseField field = ConsentSetData.RESPONSE_FIELDS[0];
                    SdkVisitorConsentSet sdkVisitorConsentSet = ConsentSetData.this.sdkVisitorConsentSet;
                    // A null result is written as a null object rather than wrapped in a
                    // ConsentSetResultMarshaller, whose marshal reads fields from its result.
                    writer.writeObject(field, sdkVisitorConsentSet != null ? new ConsentSetResultMarshaller(sdkVisitorConsentSet) : null);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ConsentSetData) {
                SdkVisitorConsentSet sdkVisitorConsentSet2 = this.sdkVisitorConsentSet;
                SdkVisitorConsentSet sdkVisitorConsentSet3 = ((ConsentSetData) obj).sdkVisitorConsentSet;
                // Two Data objects with null results are equal; otherwise
                // SdkVisitorConsentSet.equals decides.
                return sdkVisitorConsentSet2 == null ? sdkVisitorConsentSet3 == null : sdkVisitorConsentSet2.equals(sdkVisitorConsentSet3);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                SdkVisitorConsentSet sdkVisitorConsentSet = this.sdkVisitorConsentSet;
                // A null result adds 0, so such a Data hashes to exactly 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (sdkVisitorConsentSet == null ? 0 : sdkVisitorConsentSet.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("Data{sdkVisitorConsentSet=");
                // Appending a null reference writes the text "null", so toString still works when
                // the result is absent.
                builder.append(this.sdkVisitorConsentSet);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }
    }

    public ConsentSetMutation(boolean consent) {
        // consent is primitive, so unlike the other mutations this constructor has no null check.
        this.variables = new ConsentSetVariables(consent);
    }

    public static ConsentSetBuilder builder() {
        return new ConsentSetBuilder();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public okio.ByteString composeRequestBody(boolean autoPersist, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters adapters) {
        // Passes both flags straight through; the shorter overloads below fix autoPersist to false
        // and withQueryDocument to true.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersist, withQueryDocument, adapters);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Same as the overload above, but it uses the library's default scalar adapters.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Every other parse overload funnels into this one call, which passes this operation to
        // the library parser.
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Copies the bytes into a new okio Buffer so the BufferedSource overload can read them.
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

    @Override
    public String operationId() {
        // A constant that is not derived from QUERY_DOCUMENT at run time, so editing the query
        // text leaves it unchanged.
        return "cbf16e5d1bc87f8d0297a32703cbdc6a5f6fc7463b8b1ee456904baf8ba059b3";
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<ConsentSetData> responseFieldMapper() {
        // Returns a new DataMapper on each call, so each parse gets its own result mapper.
        return new ConsentSetData.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ConsentSetData wrapData(ConsentSetData data) {
        // The data type and the wrapped type are the same class, so the data is returned
        // unchanged.
        return data;
    }

    @Override
    public ConsentSetVariables variables() {
        return this.variables;
    }
}
