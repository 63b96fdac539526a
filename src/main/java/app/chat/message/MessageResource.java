/*
 * Models one chat message as read from a GraphQL response. MessageMapper reads the message, its
 * author and its attachments in the order of the $responseFields arrays, and MessageMarshaller
 * writes them back in that same order. Each nested type keeps its own array and mapper, and the
 * attachment mapper picks ImageAttachment or FileAttachment from the __typename. The reader and
 * the writer share each field's index, so the arrays' order must not change on one side only.
 */
package app.chat.message;

import app.events.CustomType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The MessageResource fragment of SdkMessagesQuery: one message with its author and attachments.
 * The fields read here must match the fragment's text in SdkMessagesQuery.QUERY.
 */
public class MessageResource implements com.apollographql.apollo.api.GraphqlFragment {
    /**
     * MessageMapper and MessageMarshaller use indexes 0 to 5 by position. Each field is declared
     * non-optional, and createdAt is read as the DATETIME custom type.
     */
    public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
        com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        com.apollographql.apollo.api.ResponseField.forObject("author", "author", null, false, Collections.emptyList()),
        com.apollographql.apollo.api.ResponseField.forString("id", "id", null, false, Collections.emptyList()),
        com.apollographql.apollo.api.ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
        com.apollographql.apollo.api.ResponseField.forString("content", "content", null, false, Collections.emptyList()),
        com.apollographql.apollo.api.ResponseField.forList("attachments", "attachments", null, false, Collections.emptyList())
    };

    public final String __typename;
    public final Author author;
    /**
     * id and createdAt are not final and can be reassigned after mapping, unlike the other fields.
     */
    public String id;
    public Date createdAt;
    public final String content;
    /** ImageAttachment and FileAttachment items */
    public final List attachments;

    /**
     * Stores the given references as they are; MessageMapper passes a fresh copy of the
     * attachments.
     */
    public MessageResource(String __typename, Author author, String id, Date createdAt, String content, List attachments) {
        this.__typename = __typename;
        this.author = author;
        this.id = id;
        this.createdAt = createdAt;
        this.content = content;
        this.attachments = attachments;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new MessageMarshaller(this);
    }

    @Override
    public String toString() {
        // Lists every field, including the author's and each attachment's own toString.
        return "MessageResource{__typename=" + __typename + ", author=" + author + ", id=" + id
                + ", createdAt=" + createdAt + ", content=" + content + ", attachments=" + attachments + "}";
    }

    /** The author of a message; id is the visitor's vuid for the visitor's own messages */
    public static class Author {
        /**
         * Index 0 is the type name and index 1 the id; AuthorMapper and MessageMarshaller rely on
         * this order.
         */
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            com.apollographql.apollo.api.ResponseField.forString("id", "id", null, false, Collections.emptyList())
        };

        public final String __typename;
        public final String id;

        public Author(String __typename, String id) {
            this.__typename = __typename;
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Author) {
                Author that = (Author) o;
                // Two authors are equal when both the type name and the id match. Both fields must
                // be non-null on this author, since equals is called on them.
                return this.__typename.equals(that.__typename) && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes both hashes so that equal authors hash alike. Example: a type name hash of 1
            // and an id hash of 2 give (1 × 1000003) ^ 2 = 1000001.
            return (__typename.hashCode() * 1000003) ^ id.hashCode();
        }

        @Override
        public String toString() {
            return "Author{__typename=" + __typename + ", id=" + id + "}";
        }

        public static final class AuthorMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Author> {
            @Override
            public Author map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // Reads the type name and then the id, by index.
                return new Author(reader.readString($responseFields[0]), reader.readString($responseFields[1]));
            }
        }
    }

    /** An attachment of the message: a file kept at url */
    public static class AttachmentResource {
        /**
         * Indexes 0 to 3 are the type name, url, file name and MIME type, in the order both the
         * mapper and the marshaller use.
         */
        public static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            com.apollographql.apollo.api.ResponseField.forString("url", "url", null, false, Collections.emptyList()),
            com.apollographql.apollo.api.ResponseField.forString("fileName", "fileName", null, false, Collections.emptyList()),
            com.apollographql.apollo.api.ResponseField.forString("mimeType", "mimeType", null, false, Collections.emptyList())
        };

        public final String __typename;
        public final String url;
        public final String fileName;
        public final String mimeType;

        public AttachmentResource(String __typename, String url, String fileName, String mimeType) {
            this.__typename = __typename;
            this.url = url;
            this.fileName = fileName;
            this.mimeType = mimeType;
        }

        @Override
        public String toString() {
            // Begins with the type name, e.g. Image{url=..., fileName=..., mimeType=...}.
            return __typename + "{url=" + url + ", fileName=" + fileName + ", mimeType=" + mimeType + "}";
        }

        /** Image and File carry the same fields; __typename tells them apart */
        public static final class AttachmentMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AttachmentResource> {
            @Override
            public AttachmentResource map(com.apollographql.apollo.api.internal.ResponseReader reader) {
                // All four fields are read before the type is chosen, since both subclasses take
                // the same fields.
                final String __typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                final String fileName = reader.readString($responseFields[2]);
                final String mimeType = reader.readString($responseFields[3]);
                // Only the exact type name Image gives an ImageAttachment; any other name, null
                // included, gives a FileAttachment.
                if ("Image".equals(__typename)) {
                    return new ImageAttachment(__typename, url, fileName, mimeType);
                }
                return new FileAttachment(__typename, url, fileName, mimeType);
            }
        }
    }

    /**
     * The class itself marks an image; it adds no fields.
     */
    public static class ImageAttachment extends AttachmentResource {
        public ImageAttachment(String __typename, String url, String fileName, String mimeType) {
            super(__typename, url, fileName, mimeType);
        }
    }

    /**
     * The class itself marks a non-image file; it adds no fields.
     */
    public static class FileAttachment extends AttachmentResource {
        public FileAttachment(String __typename, String url, String fileName, String mimeType) {
            super(__typename, url, fileName, mimeType);
        }
    }

    public static final class MessageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<MessageResource> {
        /**
         * Created once per MessageMapper and reused for every author and attachment it reads.
         */
        public final Author.AuthorMapper authorFieldMapper = new Author.AuthorMapper();
        public final AttachmentResource.AttachmentMapper attachmentFieldMapper = new AttachmentResource.AttachmentMapper();

        @Override
        public MessageResource map(com.apollographql.apollo.api.internal.ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // The author is read as a nested object through AuthorMapper.
            final Author author = reader.readObject($responseFields[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Author>() {
                @Override
                public Author read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                    return authorFieldMapper.map(reader);
                }
            });
            final String id = reader.readString($responseFields[2]);
            // Index 3 is declared with forCustomType, so it is cast to CustomTypeField for
            // readCustomType. The value arrives as a Date.
            final Date createdAt = reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) $responseFields[3]);
            final String content = reader.readString($responseFields[4]);
            // AttachmentMapper reads each list item as a nested object, so the list holds
            // ImageAttachment and FileAttachment items.
            final List<AttachmentResource> attachments = reader.readList($responseFields[5], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<AttachmentResource>() {
                @Override
                public AttachmentResource read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AttachmentResource>() {
                        @Override
                        public AttachmentResource read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                            return attachmentFieldMapper.map(reader);
                        }
                    });
                }
            });
            // The attachments are copied into a new ArrayList that the message keeps. readList
            // must return a list here, since copying null throws a NullPointerException.
            return new MessageResource(__typename, author, id, createdAt, content, new ArrayList<>(attachments));
        }
    }
}
