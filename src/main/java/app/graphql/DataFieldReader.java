/*
 * Object reader for the top-level sdkVisitorMessageSend field. It hands the nested response reader
 * to the sdkVisitorMessageSendMapper of the DataMapper it was built with, so that one mapper
 * instance is reused.
 */
package app.graphql;

public class DataFieldReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
  public final SdkMessageSendMutation.Data.DataMapper dataMapper;

  public DataFieldReader(SdkMessageSendMutation.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  @Override
  public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return dataMapper.sdkVisitorMessageSendMapper.map(reader);
  }
}
