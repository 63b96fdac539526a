package app.graphql;

/**
 * Adapter mapping class
 *
 */
public class SerializerAdapter implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {

    /**
     * The only state this adapter holds.
     */
    private final SdkMobileApplicationQuery.Data.DataMapper delegate;

    /**
     * Initializes a new instance.
     * @param delegate field mapper.
     */
    public SerializerAdapter(final SdkMobileApplicationQuery.Data.DataMapper delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Adapts data using the delegate's application mapper.
     * @param reader the response reader.
     * @return the mapped object.
     */
    @Override public Object read(final com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Forwards the reader to the delegate's applicationMapper and returns its result
        // unchanged. A null delegate is not rejected by the constructor and fails here instead.
        return delegate.sdkMobileApplicationMapper.map(reader);
    }
}
