package app.graphql;

/**
 * Reads the upload-URLs payload through the mapper's own sdkUploadUrlsMapper, so one mapper
 * instance serves every read.
 */
public class FieldReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader {
  public final SdkUploadUrlsOperation.Data.DataMapper mapper;

  public FieldReader(SdkUploadUrlsOperation.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
    return mapper.sdkUploadUrlsMapper.map(reader);
  }
}
