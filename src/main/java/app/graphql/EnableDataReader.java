/*
 * Lets the enable mutation's data mapper read its nested object: read passes the reader to the
 * EnableDataMapper's resultMapper, which returns an EnableResult holding typename and appId.
 */
package app.graphql;

public class EnableDataReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PushTokenEnableMutation.EnableResult> {

    public final PushTokenEnableMutation.EnableData.EnableDataMapper delegate;

    public EnableDataReader(PushTokenEnableMutation.EnableData.EnableDataMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public PushTokenEnableMutation.EnableResult read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.delegate.resultMapper.map(reader);
    }
}
