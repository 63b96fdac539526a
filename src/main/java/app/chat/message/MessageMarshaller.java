/*
 * Serialises one MessageResource through Apollo's ResponseWriter. The message's scalar fields are
 * written directly, the author as a nested object and the attachments as a list of nested objects.
 * Each value is written with the response field at the index the mappers read it from. Writing and
 * reading share the $responseFields arrays, so changing an index on one side breaks the other.
 */
package app.chat.message;

import java.util.List;

/**
 * Writes a MessageResource back in the fragment's shape, field for field as MessageMapper reads it.
 */
public class MessageMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    public final MessageResource messageResource;

    public MessageMarshaller(MessageResource messageResource) {
        this.messageResource = messageResource;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeString(MessageResource.$responseFields[0], messageResource.__typename);
        // This is held in a final local so the anonymous marshaller below can use it. It must be
        // non-null when the writer calls that marshaller.
        final MessageResource.Author author = messageResource.author;
        writer.writeObject(MessageResource.$responseFields[1], new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
            @Override
            public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                writer.writeString(MessageResource.Author.$responseFields[0], author.__typename);
                writer.writeString(MessageResource.Author.$responseFields[1], author.id);
            }
        });
        writer.writeString(MessageResource.$responseFields[2], messageResource.id);
        // Index 3 is declared with forCustomType, so the cast to CustomTypeField is what
        // writeCustom needs for the Date.
        writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) MessageResource.$responseFields[3], messageResource.createdAt);
        writer.writeString(MessageResource.$responseFields[4], messageResource.content);
        // The raw list is cast to AttachmentResource items. Each item is written as an object with
        // its __typename, so AttachmentMapper can rebuild Image and File items from it.
        writer.writeList(MessageResource.$responseFields[5], (List<MessageResource.AttachmentResource>) messageResource.attachments, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter<MessageResource.AttachmentResource>() {
            @Override
            public void write(List<? extends MessageResource.AttachmentResource> items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                for (final MessageResource.AttachmentResource item : items) {
                    listItemWriter.writeObject(new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                        @Override
                        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
                            writer.writeString(MessageResource.AttachmentResource.$responseFields[0], item.__typename);
                            writer.writeString(MessageResource.AttachmentResource.$responseFields[1], item.url);
                            writer.writeString(MessageResource.AttachmentResource.$responseFields[2], item.fileName);
                            writer.writeString(MessageResource.AttachmentResource.$responseFields[3], item.mimeType);
                        }
                    });
                }
            }
        });
    }
}
