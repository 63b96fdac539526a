package app.graphql;

/**
 * Bridges the object reader to the mapper owned by the DataMapper passed in.
 */
public class SdkVisitorTokenDataReader implements v.c.a.a.u.o.c<SdkVisitorTokenMutation.SdkVisitorToken> {

    public final SdkVisitorTokenMutation.Data.DataMapper dataMapper;

    public SdkVisitorTokenDataReader(SdkVisitorTokenMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public SdkVisitorTokenMutation.SdkVisitorToken a(v.c.a.a.u.o reader) {
        // The same mapper instance is reused on every read.
        return dataMapper.sdkVisitorTokenRequestMapper.a(reader);
    }
}
