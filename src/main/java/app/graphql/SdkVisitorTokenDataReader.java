/*
 * Object reader for the sdkVisitorTokenRequest field. It builds the nested object with the
 * SdkVisitorTokenMapper held by the given DataMapper, so one mapper is reused for every read in a
 * parse.
 */
package app.graphql;

public class SdkVisitorTokenDataReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SdkVisitorTokenMutation.SdkVisitorToken> {

    public final SdkVisitorTokenMutation.Data.DataMapper dataMapper;

    public SdkVisitorTokenDataReader(SdkVisitorTokenMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public SdkVisitorTokenMutation.SdkVisitorToken read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return dataMapper.sdkVisitorTokenRequestMapper.map(reader);
    }
}
