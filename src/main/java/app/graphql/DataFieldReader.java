package app.graphql;

/**
 * Used by Data.DataMapper for the root field. It delegates to that mapper's
 * sdkVisitorMessageSendMapper so the mapper's sub-mappers are reused.
 */
public class DataFieldReader implements v.c.a.a.u.o.c {
  public final SdkMessageSendMutation.Data.DataMapper dataMapper;

  public DataFieldReader(SdkMessageSendMutation.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  @Override
  public Object a(v.c.a.a.u.o reader) {
    return dataMapper.sdkVisitorMessageSendMapper.a(reader);
  }
}
