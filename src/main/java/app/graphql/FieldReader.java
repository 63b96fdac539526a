/*
 * Object reader that passes a nested response reader to the sdkUploadUrlsFieldMapper of the
 * DataMapper it was built with, and returns whatever that mapper builds.
 */
package app.graphql;

public class FieldReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
  public final SdkUploadUrlsQuery.Data.DataMapper mapper;

  public FieldReader(SdkUploadUrlsQuery.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.sdkUploadUrlsFieldMapper.map(reader);
  }
}
