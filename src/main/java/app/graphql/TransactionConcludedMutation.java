package app.graphql;

import app.events.PurchaseInput;
import app.util.StringBuilders;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes the sdkTransactionConcludedRegister mutation with one PurchaseInput variable. The
 * first two type parameters are both TransactionConcludedData, so f returns its argument
 * unchanged.
 */
public final class TransactionConcludedMutation implements v.c.a.a.l<TransactionConcludedMutation.TransactionConcludedData, TransactionConcludedMutation.TransactionConcludedData, TransactionConcludedMutation.TransactionConcludedVariables> {
    public static final String QUERY_DOCUMENT = v.c.a.a.u.k.a("mutation sdkTransactionConcludedRegister($input: SDKTransactionInput!) {\n  sdkTransactionConcludedRegister(input: $input) {\n    __typename\n    externalTransactionId\n  }\n}");
    public static final v.c.a.a.n OPERATION_NAME = new v.c.a.a.n() {
        @Override
        public String a() {
            return "sdkTransactionConcludedRegister";
        }
    };
    /**
     * Built once in the constructor; g returns this same instance on every call.
     */
    public final TransactionConcludedVariables variables;

    public static final class TransactionConcludedVariables extends v.c.a.a.m.b {
        public final PurchaseInput input;
        /**
         * Transient and insertion-ordered. c returns a read-only view of it, not a copy.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public TransactionConcludedVariables(PurchaseInput purchaseInput) {
            this.input = purchaseInput;
            // The key must match $input in QUERY_DOCUMENT and the variableName in
            // TransactionConcludedData's argument map.
            this.valueMap.put("input", purchaseInput);
        }

        @Override
        public v.c.a.a.u.f b() {
            return new v.c.a.a.u.f() {
                @Override
                public void a(v.c.a.a.u.g writer) throws IOException {
                    // Sends the input through PurchaseInput's own marshaller, not the raw object
                    // kept in valueMap.
                    writer.c("input", new PurchaseInput.Marshaller(TransactionConcludedVariables.this.input));
                }
            };
        }

        @Override
        public Map<String, Object> c() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class TransactionConcludedBuilder {
        /**
         * Holds only an input, null until set. builder() returns a new one on each call.
         */
        public PurchaseInput input;

        public TransactionConcludedBuilder() {
        }
    }

    public static class TransactionConcludedData implements v.c.a.a.m.a {
        public static final v.c.a.a.q[] RESPONSE_FIELDS;
        public final TransactionConcludedResult sdkTransactionConcludedRegister;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public static final class TransactionConcludedDataMapper implements v.c.a.a.u.m<TransactionConcludedData> {
            public final TransactionConcludedResult.TransactionConcludedResultMapper resultMapper = new TransactionConcludedResult.TransactionConcludedResultMapper();

            @Override
            public TransactionConcludedData a(v.c.a.a.u.o reader) {
                // The cast accepts a null result; equals, hashCode and the marshaller below handle
                // that case.
                return new TransactionConcludedData((TransactionConcludedResult) reader.f(TransactionConcludedData.RESPONSE_FIELDS[0], new TransactionConcludedFieldMapperAdapter(this)));
            }
        }

        static {
            // the "input" argument refers to the operation variable of the same name
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // Marks the argument as a variable reference. Its spelling must stay equal to the
            // valueMap key and $input in QUERY_DOCUMENT.
            Map<String, Object> variableReference = new LinkedHashMap<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(variableReference));
            RESPONSE_FIELDS = new v.c.a.a.q[]{v.c.a.a.q.e("sdkTransactionConcludedRegister", "sdkTransactionConcludedRegister", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public TransactionConcludedData(TransactionConcludedResult transactionConcludedResult) {
            this.sdkTransactionConcludedRegister = transactionConcludedResult;
        }

        @Override
        public v.c.a.a.u.n a() {
            return new v.c.a.a.u.n() {
                @Override
                public void a(v.c.a.a.u.p writer) {
                    v.c.a.a.q field = TransactionConcludedData.RESPONSE_FIELDS[0];
                    TransactionConcludedResultMarshaller transactionConcludedResultMarshaller = null;
                    TransactionConcludedResult transactionConcludedResult = TransactionConcludedData.this.sdkTransactionConcludedRegister;
                    // A null result is written as null, so TransactionConcludedResultMarshaller
                    // never receives null.
                    if (transactionConcludedResult != null) {
                        transactionConcludedResultMarshaller = new TransactionConcludedResultMarshaller(transactionConcludedResult);
                    }
                    writer.c(field, transactionConcludedResultMarshaller);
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
                return transactionConcludedResult2 == null ? transactionConcludedResult3 == null : transactionConcludedResult2.equals(transactionConcludedResult3);
            }
            return false;
        }

        public int hashCode() {
            // The hash is set before the flag. Because both are volatile, a reader that sees the
            // flag sees the hash; reversing them could return 0.
            if (!this.hashCodeComputed) {
                TransactionConcludedResult transactionConcludedResult = this.sdkTransactionConcludedRegister;
                // With no result the hash is 1000003 ^ 0 = 1000003.
                this.cachedHashCode = 1000003 ^ (transactionConcludedResult == null ? 0 : transactionConcludedResult.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            // Racing threads build equal strings, so either may be kept.
            if (this.cachedToString == null) {
                StringBuilder builder = StringBuilders.startBuilder("Data{sdkTransactionConcludedRegister=");
                builder.append(this.sdkTransactionConcludedRegister);
                builder.append("}");
                this.cachedToString = builder.toString();
            }
            return this.cachedToString;
        }
    }

    public static class TransactionConcludedResult {
        /**
         * Index order is relied on by the mapper and TransactionConcludedResultMarshaller: [0] is
         * __typename, [1] is externalTransactionId.
         */
        public static final v.c.a.a.q[] RESPONSE_FIELDS = {v.c.a.a.q.f("__typename", "__typename", null, false, Collections.emptyList()), v.c.a.a.q.f("externalTransactionId", "externalTransactionId", null, false, Collections.emptyList())};
        public final String externalTransactionId;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final String typename;

        public static final class TransactionConcludedResultMapper implements v.c.a.a.u.m<TransactionConcludedResult> {
            @Override
            public TransactionConcludedResult a(v.c.a.a.u.o reader) {
                // Arguments are read in RESPONSE_FIELDS order and passed in constructor order,
                // typename first.
                return new TransactionConcludedResult(reader.d(TransactionConcludedResult.RESPONSE_FIELDS[0]), reader.d(TransactionConcludedResult.RESPONSE_FIELDS[1]));
            }
        }

        public TransactionConcludedResult(String typename, String externalTransactionId) {
            // Both fields keep the value returned by this call. Each message names the field it
            // guards.
            this.typename = (String) v.c.a.a.u.q.a(typename, "__typename == null");
            this.externalTransactionId = (String) v.c.a.a.u.q.a(externalTransactionId, "externalTransactionId == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof TransactionConcludedResult) {
                TransactionConcludedResult transactionConcludedResult = (TransactionConcludedResult) obj;
                // Both fields are compared with equals, not ==, since they are strings.
                return this.typename.equals(transactionConcludedResult.typename) && this.externalTransactionId.equals(transactionConcludedResult.externalTransactionId);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes both string hashes; the multiply wraps on int overflow. Both fields are
                // final, so the cached value stays valid.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.externalTransactionId.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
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
        // The input is checked before the variables are built, so no valueMap exists for a
        // rejected input.
        v.c.a.a.u.q.a(purchaseInput, "input == null");
        this.variables = new TransactionConcludedVariables(purchaseInput);
    }

    public static TransactionConcludedBuilder builder() {
        return new TransactionConcludedBuilder();
    }

    @Override
    public v.c.a.a.n a() {
        return OPERATION_NAME;
    }

    @Override
    public z1.h b(boolean autoPersist, boolean withQueryDocument, v.c.a.a.a adapters) {
        return v.c.a.a.u.h.a(this, autoPersist, withQueryDocument, adapters);
    }

    @Override
    public String c() {
        return "df4d284adc2b012707a8960f3485427f35c7c96b5f6e5f4426afc8581d1a1ceb";
    }

    @Override
    public v.c.a.a.u.m<TransactionConcludedData> d() {
        return new TransactionConcludedData.TransactionConcludedDataMapper();
    }

    @Override
    public String e() {
        return QUERY_DOCUMENT;
    }

    @Override
    public TransactionConcludedData f(TransactionConcludedData transactionConcludedData) {
        // Identity, because the response data and the returned value share one class.
        return transactionConcludedData;
    }

    @Override
    public v.c.a.a.m.b g() {
        return this.variables;
    }
}
