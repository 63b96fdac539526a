/*
 * Writes a SdkVisitorMessageSend back through a ResponseWriter, with one call per entry of
 * SdkVisitorMessageSend.FIELDS in index order. Attachments go out as a list of nested objects,
 * each written by that attachment's own marshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.List;

public class ParamsMarshaller implements ResponseFieldMarshaller {
    public final SdkMessageSendMutation.SdkVisitorMessageSend params;

    public ParamsMarshaller(SdkMessageSendMutation.SdkVisitorMessageSend params) {
        this.params = params;
    }

    @Override
    public void marshal(final ResponseWriter writer) {
        writer.writeString(SdkMessageSendMutation.SdkVisitorMessageSend.FIELDS[0], params.typename);
        writer.writeObject(SdkMessageSendMutation.SdkVisitorMessageSend.FIELDS[1], new AuthorMarshaller(params.author));
        writer.writeString(SdkMessageSendMutation.SdkVisitorMessageSend.FIELDS[2], params.id);
        // The cast lets writeCustom accept the descriptor; it assumes FIELDS[3] was built as a
        // custom-type field, and ClassCastException is thrown here otherwise.
        writer.writeCustom((ResponseField.CustomTypeField) SdkMessageSendMutation.SdkVisitorMessageSend.FIELDS[3], params.createdAt);
        writer.writeString(SdkMessageSendMutation.SdkVisitorMessageSend.FIELDS[4], params.content);
        writer.writeList(SdkMessageSendMutation.SdkVisitorMessageSend.FIELDS[5], params.attachments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object i : items) {
                    // The list is raw, so each element is cast here; any element that is not a
                    // MessageAttachment throws ClassCastException.
                    listItemWriter.writeObject(((SdkMessageSendMutation.MessageAttachment) i).marshaller());
                }
            }
        });
    }
}
