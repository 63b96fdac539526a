/*
 * Writes a TransactionConcludedResult back through a ResponseWriter, one field at a time in
 * RESPONSE_FIELDS order. The Data marshaller creates it only for a non-null result, and the
 * result's constructor guarantees both strings are non-null.
 */
package app.graphql;

public class TransactionConcludedResultMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
    public final TransactionConcludedMutation.TransactionConcludedResult transactionConcludedResult;

    public TransactionConcludedResultMarshaller(TransactionConcludedMutation.TransactionConcludedResult transactionConcludedResult) {
        this.transactionConcludedResult = transactionConcludedResult;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(TransactionConcludedMutation.TransactionConcludedResult.RESPONSE_FIELDS[0], this.transactionConcludedResult.typename);
        writer.writeString(TransactionConcludedMutation.TransactionConcludedResult.RESPONSE_FIELDS[1], this.transactionConcludedResult.externalTransactionId);
    }
}
