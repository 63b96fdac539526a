package app.graphql;

/**
 * Reads the upload-URLs payload through the mapper's own sdkUploadUrlsMapper, so one mapper
 * instance serves every read.
 */
public class FieldReader implements v.c.a.a.u.o.c {
  public final SdkUploadUrlsOperation.Data.DataMapper mapper;

  public FieldReader(SdkUploadUrlsOperation.Data.DataMapper dataMapper) {
    this.mapper = dataMapper;
  }

  @Override
  public Object a(v.c.a.a.u.o reader) {
    return mapper.sdkUploadUrlsMapper.a(reader);
  }
}
