package app.graphql;

public class TransactionConcludedFieldMapperAdapter implements v.c.a.a.u.o.c {
    public final TransactionConcludedMutation.TransactionConcludedData.TransactionConcludedDataMapper dataMapper;

    /**
     * Keeps the whole data mapper and reads its resultMapper on each call.
     */
    public TransactionConcludedFieldMapperAdapter(TransactionConcludedMutation.TransactionConcludedData.TransactionConcludedDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(v.c.a.a.u.o reader) {
        // Lets the reader call back into the nested mapper for the result object.
        return this.dataMapper.resultMapper.a(reader);
    }
}
