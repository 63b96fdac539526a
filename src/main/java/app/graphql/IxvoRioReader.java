package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Per-item object reader for the custom-data list.
 */
public class IxvoRioReader implements ResponseReader.ObjectReader<SdkIxvoRioSetMutation.IxvoRio2> {
    public final IxvoRioListReader listReader;

    public IxvoRioReader(IxvoRioListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public SdkIxvoRioSetMutation.IxvoRio2 read(ResponseReader reader) {
        // Reaches the shared IxvoRioMapper through the list reader rather than building
        // a new one.
        return this.listReader.dataMapper.ixvoRioMapper.map(reader);
    }
}
