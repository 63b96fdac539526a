package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads each element of the sdkIxvoRioSet list as an object.
 */
public class IxvoRioListReader implements ResponseReader.ListReader<SdkIxvoRioSetMutation.IxvoRio2> {
    public final SdkIxvoRioSetMutation.Data.DataMapper dataMapper;

    public IxvoRioListReader(SdkIxvoRioSetMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public SdkIxvoRioSetMutation.IxvoRio2 read(ResponseReader.ListItemReader listItemReader) {
        // The cast is unchecked; its type comes from the IxvoRioMapper that
        // IxvoRioReader uses.
        return (SdkIxvoRioSetMutation.IxvoRio2) listItemReader.readObject(new IxvoRioReader(this));
    }
}
