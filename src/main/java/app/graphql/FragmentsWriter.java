/*
 * Writes a message's fragment data to a response writer by passing its messageResource to a
 * MessageMarshaller; MessageWriter calls it right after writing __typename.
 */
package app.graphql;

import app.chat.message.MessageMarshaller;

public class FragmentsWriter implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {

    public final SdkMessagesQuery.Message.Fragments fragments;

    public FragmentsWriter(SdkMessagesQuery.Message.Fragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
        writer.writeFragment(new MessageMarshaller(fragments.messageResource));
    }
}
