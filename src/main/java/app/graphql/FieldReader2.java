/*
 * Reads one message attachment object by passing the reader to the messageAttachmentMapper, which
 * it reaches through the mapper held by the attachment list reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FieldReader2 implements ResponseReader.ObjectReader {
    public final SdkMessageSendMutation.SdkVisitorMessageSend.SdkVisitorMessageSendMapper.AttachmentListReader listReader;

    public FieldReader2(SdkMessageSendMutation.SdkVisitorMessageSend.SdkVisitorMessageSendMapper.AttachmentListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.listReader.mapper.messageAttachmentMapper.map(reader);
    }
}
