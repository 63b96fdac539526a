/*
 * Acts as the ObjectReader for a nested response object: it passes the reader to the resultMapper
 * held by the RegisterDataMapper it was built with and returns what that mapper yields.
 */
package app.graphql;

public class PushTokenRegisterFieldMapperAdapter implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
    public final PushTokenRegisterMutation.RegisterData.RegisterDataMapper dataMapper;

    public PushTokenRegisterFieldMapperAdapter(PushTokenRegisterMutation.RegisterData.RegisterDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.dataMapper.resultMapper.map(reader);
    }
}
