package app.graphql;

public class ConsentSetFieldMapper implements v.c.a.a.u.o.c {
    public final ConsentSetMutation.ConsentSetData.DataMapper mapper;

    /**
     * A new one is made per DataMapper.a call, while the result mapper it uses is shared.
     */
    public ConsentSetFieldMapper(ConsentSetMutation.ConsentSetData.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public Object a(v.c.a.a.u.o reader) {
        return this.mapper.visitorConsentSetMapper.a(reader);
    }
}
