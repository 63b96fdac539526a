package app.graphql;

public class ConsentSetFieldMapper implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
    public final ConsentSetMutation.ConsentSetData.DataMapper mapper;

    /**
     * A new one is made per DataMapper.map call, while the result mapper it uses is shared.
     */
    public ConsentSetFieldMapper(ConsentSetMutation.ConsentSetData.DataMapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return this.mapper.visitorConsentSetMapper.map(reader);
    }
}
