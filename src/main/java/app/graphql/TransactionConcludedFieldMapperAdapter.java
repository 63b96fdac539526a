/*
 * Reads the nested sdkTransactionConcludedRegister object for TransactionConcludedDataMapper.map
 * by delegating to that mapper's resultMapper, so it returns a TransactionConcludedResult.
 */
package app.graphql;

public class TransactionConcludedFieldMapperAdapter implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
    public final TransactionConcludedMutation.TransactionConcludedData.TransactionConcludedDataMapper dataMapper;

    public TransactionConcludedFieldMapperAdapter(TransactionConcludedMutation.TransactionConcludedData.TransactionConcludedDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.dataMapper.resultMapper.map(reader);
    }
}
