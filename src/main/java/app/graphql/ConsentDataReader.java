/*
 * Adapts a ConsentDataMapper into the object reader for the nested consent field: read passes the
 * reader to the mapper's resultMapper, which builds the ConsentResult.
 */
package app.graphql;

public class ConsentDataReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ConsentQuery.ConsentResult> {

    public final ConsentQuery.ConsentData2.ConsentDataMapper delegate;

    public ConsentDataReader(ConsentQuery.ConsentData2.ConsentDataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public ConsentQuery.ConsentResult read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.delegate.resultMapper.map(reader);
    }
}
