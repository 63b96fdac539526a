/*
 * Defines the sdkMessages query and maps its JSON response to immutable value objects. Parsing
 * hands SimpleOperationResponseParser a fresh DataMapper, which reads the messages list through
 * MessageListReader and MessageListItemReader. Each item reads __typename and then passes the same
 * reader to FragmentsMapper, which builds the MessageResource fragment. Writing goes the other
 * way: Data's marshaller writes the list with one MessageWriter per item, and each MessageWriter
 * uses FragmentsWriter. Each value class computes toString and hashCode once and caches them in
 * transient volatile fields.
 */
package app.graphql;

import app.chat.message.MessageResource;
import java.util.Collections;
import java.util.List;

public final class SdkMessagesQuery implements com.apollographql.apollo.api.Query<SdkMessagesQuery.Data, SdkMessagesQuery.Data, com.apollographql.apollo.api.Operation.Variables> {
    /**
     * Asks for the sdkMessages list under the response name messages. Each item carries __typename
     * plus the MessageResource fragment: author id, id, createdAt, content, and attachments split
     * into Image and File. The text is minified once, at class load.
     */
    public static final String QUERY = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query sdkMessages {\n  messages: sdkMessages {\n    __typename\n    ...MessageResource\n  }\n}\nfragment MessageResource on SDKMessage {\n  __typename\n  author {\n    __typename\n    id\n  }\n  id\n  createdAt\n  content\n  attachments {\n    __typename\n    ... on Image {\n      url\n      fileName\n      mimeType\n    }\n    ... on File {\n      url\n      fileName\n      mimeType\n    }\n  }\n}");

    /**
     * One shared instance that name() returns for every query object.
     */
    public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
        @Override
        public String name() {
            return "sdkMessages";
        }
    };

    /**
     * The query declares no variables, so every instance shares this one value and variables() returns it
     * unchanged.
     */
    public final com.apollographql.apollo.api.Operation.Variables variables = com.apollographql.apollo.api.Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return "1353f6135be8055f595c40d91b1b2305086ad606993cbaaed23d0fdbd82aaa9d";
    }

    @Override
    public String queryDocument() {
        return QUERY;
    }

    @Override
    public com.apollographql.apollo.api.Operation.Variables variables() {
        return variables;
    }

    /**
     * Data is both the raw and the wrapped type, so no conversion is done.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call gets a new DataMapper, so each parse builds its own MessageMapper and
        // FragmentsMapper chain.
        return new Data.DataMapper();
    }

    @Override
    public com.apollographql.apollo.api.OperationName name() {
        return OPERATION_NAME;
    }

    // Builds the request body for this operation.
    @Override
    public okio.ByteString composeRequestBody(boolean fetchFromCache, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, fetchFromCache, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
        // Uses fetchFromCache false and withQueryDocument true, so the full query text goes into
        // the body.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT supplied.
        return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
        // Wraps the bytes in a new okio Buffer so the BufferedSource overload does the actual
        // parsing.
        return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.BufferedSource source) throws java.io.IOException {
        // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
        return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public com.apollographql.apollo.api.Response parse(okio.ByteString byteString) throws java.io.IOException {
        return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The query has no variables, so the builder has nothing to set and build() only creates a new
     * instance.
     */
    public static final class Builder {

        public SdkMessagesQuery build() {
            return new SdkMessagesQuery();
        }
    }

    public static class Data implements com.apollographql.apollo.api.Operation.Data {
        /**
         * A single list field with response name messages, schema field sdkMessages and no
         * arguments. It is marked optional, so Data may hold a null list.
         */
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forList("messages", "sdkMessages", null, true, Collections.emptyList())
        };

        public final List<Message> messages;

        /**
         * Lazily filled caches for toString and hashCode. They are transient, so Java
         * serialization skips them, and volatile, so a value stored by one thread is visible to
         * others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(List<Message> messages) {
            this.messages = messages;
        }

        @Override
        public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
            return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
                @Override
                public void marshal(com.apollographql.apollo.api.internal.ResponseWriter responseWriter) {
                    responseWriter.writeList($responseFields[0], messages, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                            // Items arrive as a raw List and are cast back to Message. Each
                            // element is written through its own MessageWriter.
                            for (Message item : (List<Message>) items) {
                                listItemWriter.writeObject(new MessageWriter(item));
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The string is built on the first call and reused afterwards. Two threads racing here
            // both store an equal string.
            if ($toString == null) {
                $toString = "Data{"
                        + "messages=" + messages
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The optional list may be null, so null is matched against null before equals is
                // called on the list.
                return (this.messages == null ? that.messages == null : this.messages.equals(that.messages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once: 1 times 1000003, XORed with the list's hash, or with 0
            // when the list is null. A null list therefore always gives 1000003. $hashCode is
            // stored before the volatile flag, so a thread that sees the flag set also sees the
            // value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (messages == null) ? 0 : messages.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
            /**
             * MessageListItemReader reaches this mapper through MessageListReader.dataMapper, so
             * one MessageMapper serves every list item in a parse.
             */
            public final Message.MessageMapper messageMapper = new Message.MessageMapper();

            @Override
            public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // readList calls the MessageListReader for each element and passes this mapper
                // along for the item reads.
                final List<Message> messages = reader.readList($responseFields[0], new MessageListReader(this));
                return new Data(messages);
            }
        }
    }

    public static class Message {
        /**
         * Index 0 is the descriptor MessageMapper reads and MessageWriter writes for __typename.
         */
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String typename;

        public final Fragments fragments;

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required, and checkNotNull rejects null with an exception. This is
         * what lets equals and hashCode dereference both fields without null tests.
         */
        public Message(String typename, Fragments fragments) {
            com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Message{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Message) {
                Message that = (Message) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in order: h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments
            // hash. Int overflow wraps silently, so the arithmetic is deterministic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class MessageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Message> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public Message map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads __typename, then passes the same reader to FragmentsMapper, so the
                // fragment's fields come from this same JSON object.
                String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsMapper.map(reader);
                return new Message(__typename, fragments);
            }
        }

        public static class Fragments {
            /**
             * Holds the MessageResource fragment, which carries the message fields selected in
             * QUERY. The constructor rejects null.
             */
            public final MessageResource messageResource;

            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(MessageResource messageResource) {
                com.apollographql.apollo.api.internal.Utils.checkNotNull(messageResource, "messageResource == null");
                this.messageResource = messageResource;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "messageResource=" + messageResource
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.messageResource.equals(that.messageResource);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= messageResource.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment descriptor handed to readFragment, keyed on __typename with
                 * no conditions.
                 */
                public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
                    com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                /**
                 * Created once per FragmentsMapper and reused for every fragment it reads.
                 */
                public final MessageResource.MessageMapper messageResourceMapper = new MessageResource.MessageMapper();

                @Override
                public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    // The anonymous ObjectReader only adapts readFragment's callback to the reused
                    // messageResourceMapper.
                    final MessageResource messageResource = reader.readFragment($responseFields[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<MessageResource>() {
                        @Override
                        public MessageResource read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return messageResourceMapper.map(reader);
                        }
                    });
                    // If readFragment produced null, the Fragments constructor throws instead of
                    // building an empty wrapper.
                    return new Fragments(messageResource);
                }
            }
        }
    }
}
