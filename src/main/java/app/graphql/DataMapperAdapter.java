/*
 * Adapts a Data.DataMapper to the ObjectReader that ResponseReader.readObject expects, so the
 * nested object is built by that mapper's own DisabledDeviceMapper and returned untyped.
 */
package app.graphql;

// Reads the nested sdkMobilePushTokenDisable object with the mapper's field mapper.
public class DataMapperAdapter implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
    public final SdkPushTokenDisableMutation.Data.DataMapper wrappedMapper;

    public DataMapperAdapter(SdkPushTokenDisableMutation.Data.DataMapper wrappedMapper) {
        this.wrappedMapper = wrappedMapper;
    }

    @Override
    public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return wrappedMapper.disabledDeviceFieldMapper.map(reader);
    }
}
