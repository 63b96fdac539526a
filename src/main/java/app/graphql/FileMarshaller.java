/*
 * Writes an SdkUploadUrls result's __typename, writeUrl and readUrl into a response writer, in
 * that order, each under the SdkUploadUrlsQuery.SdkUploadUrls.FIELDS entry at the same index. The
 * array order and these three calls must therefore stay aligned.
 */
package app.graphql;

public class FileMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  public final SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls;

  public FileMarshaller(SdkUploadUrlsQuery.SdkUploadUrls sdkUploadUrls) {
    this.sdkUploadUrls = sdkUploadUrls;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(SdkUploadUrlsQuery.SdkUploadUrls.FIELDS[0], sdkUploadUrls.__typename);
    writer.writeString(SdkUploadUrlsQuery.SdkUploadUrls.FIELDS[1], sdkUploadUrls.writeUrl);
    writer.writeString(SdkUploadUrlsQuery.SdkUploadUrls.FIELDS[2], sdkUploadUrls.readUrl);
  }
}
