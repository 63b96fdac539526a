/*
 * Reads one message object by delegating to the MessageMapper held in the list reader's
 * DataMapper, so every item in a parse shares one mapper.
 */
package app.graphql;

public class MessageListItemReader implements com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<SdkMessagesQuery.Message> {

    public final MessageListReader listReader;

    public MessageListItemReader(MessageListReader listReader) {
        this.listReader = listReader;
    }

    @Override
    public SdkMessagesQuery.Message read(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return listReader.dataMapper.messageMapper.map(reader);
    }
}
