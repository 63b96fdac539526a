package app.graphql;

/**
 * Writes typename, writeUrl and readUrl to indexes 0 to 2 of SdkUploadUrls.FIELDS. Reordering that
 * array without changing these indexes would write values under the wrong field names.
 */
public class FileMarshaller implements v.c.a.a.u.n {
  public final SdkUploadUrlsOperation.SdkUploadUrls sdkUploadUrls;

  public FileMarshaller(SdkUploadUrlsOperation.SdkUploadUrls sdkUploadUrls) {
    this.sdkUploadUrls = sdkUploadUrls;
  }

  @Override
  public void a(v.c.a.a.u.p writer) {
    writer.e(SdkUploadUrlsOperation.SdkUploadUrls.FIELDS[0], sdkUploadUrls.typename);
    writer.e(SdkUploadUrlsOperation.SdkUploadUrls.FIELDS[1], sdkUploadUrls.writeUrl);
    writer.e(SdkUploadUrlsOperation.SdkUploadUrls.FIELDS[2], sdkUploadUrls.readUrl);
  }
}
