/*
 * Reads each element of the messages list as an object through a MessageListItemReader that points
 * back to this reader. That lets each item reach the shared DataMapper's message mapper, and the
 * cast narrows the generic result.
 */
package app.graphql;

public class MessageListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader<SdkMessagesQuery.Message> {

    public final SdkMessagesQuery.Data.DataMapper dataMapper;

    public MessageListReader(SdkMessagesQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public SdkMessagesQuery.Message read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
        return (SdkMessagesQuery.Message) reader.readObject(new MessageListItemReader(this));
    }
}
