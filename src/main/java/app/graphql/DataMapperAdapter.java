package app.graphql;

// Reads the nested sdkMobilePushTokenDisable object with the mapper's field mapper.
public class DataMapperAdapter implements v.c.a.a.u.o.c {
    public final SdkPushTokenDisableMutation.Data.DataMapper wrappedMapper;

    public DataMapperAdapter(SdkPushTokenDisableMutation.Data.DataMapper wrappedMapper) {
        this.wrappedMapper = wrappedMapper;
    }

    @Override
    public Object a(v.c.a.a.u.o reader) {
        // Reuses the owning DataMapper's field mapper instead of creating one for each read.
        return wrappedMapper.disabledDeviceFieldMapper.a(reader);
    }
}
