package app.graphql;

public class PushTokenRegisterFieldMapperAdapter implements v.c.a.a.u.o.c {
    public final PushTokenRegisterMutation.RegisterData.RegisterDataMapper dataMapper;

    /**
     * Keeps the whole data mapper and reads its resultMapper on every call.
     */
    public PushTokenRegisterFieldMapperAdapter(PushTokenRegisterMutation.RegisterData.RegisterDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(v.c.a.a.u.o reader) {
        // Lets the reader call back into the nested result mapper for one object field.
        return this.dataMapper.resultMapper.a(reader);
    }
}
