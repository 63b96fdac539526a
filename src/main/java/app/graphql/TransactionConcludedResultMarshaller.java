package app.graphql;

public class TransactionConcludedResultMarshaller implements v.c.a.a.u.n {
    public final TransactionConcludedMutation.TransactionConcludedResult transactionConcludedResult;

    /**
     * In the shown code this is built only for a non-null result.
     */
    public TransactionConcludedResultMarshaller(TransactionConcludedMutation.TransactionConcludedResult transactionConcludedResult) {
        this.transactionConcludedResult = transactionConcludedResult;
    }

    @Override
    public void a(v.c.a.a.u.p writer) {
        // These indexes must match the order in TransactionConcludedResult.RESPONSE_FIELDS, where
        // both fields are strings.
        writer.e(TransactionConcludedMutation.TransactionConcludedResult.RESPONSE_FIELDS[0], this.transactionConcludedResult.typename);
        writer.e(TransactionConcludedMutation.TransactionConcludedResult.RESPONSE_FIELDS[1], this.transactionConcludedResult.externalTransactionId);
    }
}
