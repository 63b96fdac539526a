/*
 * Defines a GraphQL mutation that sends one visitor message and maps the server's reply into
 * immutable Java objects. The constructor or the Builder collects six variables into Variables,
 * which exposes them both as an ordered map and through a marshaller when the request body is
 * composed. Parsing goes through SimpleOperationResponseParser and Data.DataMapper, which reads
 * sdkVisitorMessageSend, then its author and its attachment list, picking each field from the
 * FIELDS array of the class being read by index. Attachments are resolved by trying the Image
 * fragment first, then File, and otherwise a typename-only fallback. Each result class caches its
 * toString and hashCode in volatile fields after the first call.
 */
package app.graphql;

import app.events.CustomType;
import app.events.RichMessage;
import app.events.RichMessageMarshaller;

import com.quavitro.conversation.sdk.type.Language;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A mutation to send visitor message
 */
@SuppressWarnings({"unused", "NullableProblems", "StringBufferReplaceableByString"})
public final class SdkMessageSendMutation implements com.apollographql.apollo.api.Mutation<SdkMessageSendMutation.Data, SdkMessageSendMutation.Data, com.apollographql.apollo.api.Operation.Variables> {
  // The selection set here must match the FIELDS arrays below, because each mapper reads response
  // fields by taking ResponseField entries from those arrays by index, not by searching names.
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("mutation sdkMessageSend($content: String!, $createdAt: DateTime!, $name: String, $language: Language!, $targetingRule: UUID!, $attachments: [MessageAttachmentInput!]!) {\n" +
      "  sdkVisitorMessageSend(content: $content, createdAt: $createdAt, name: $name, language: $language, targetingRule: $targetingRule, attachments: $attachments) {\n" +
      "    __typename\n" +
      "    author {\n" +
      "      __typename\n" +
      "      id\n" +
      "    }\n" +
      "    id\n" +
      "    createdAt\n" +
      "    content\n" +
      "    attachments {\n" +
      "      __typename\n" +
      "      ... on Image {\n" +
      "        url\n" +
      "        fileName\n" +
      "        mimeType\n" +
      "      }\n" +
      "      ... on File {\n" +
      "        url\n" +
      "        fileName\n" +
      "        mimeType\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}");

  // Anonymous OperationName whose name() returns the same name as the one written after "mutation"
  // in QUERY_DOCUMENT.
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "sdkMessageSend";
    }
  };

  public final Variables variables;

  // Rejects null for each of the six arguments, including the name Input wrapper itself. A caller
  // with no name must pass Input.absent() rather than null.
  public SdkMessageSendMutation(String content, Date createdAt,
      com.apollographql.apollo.api.Input<String> name, Language language, UUID targetingRule,
      List<RichMessage> attachments) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(content, "content == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(createdAt, "createdAt == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(name, "name == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(language, "language == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(targetingRule, "targetingRule == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(attachments, "attachments == null");
    // Variables keeps these references as given, so the caller's attachments list is not copied,
    // and later changes to that list change what a later marshal writes.
    variables = new Variables(content, createdAt, name, language, targetingRule, attachments);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    return "36d38494dacb1444c26d3a534e10f8ae05bfd4d93fefcbc5ea77975db56563ba";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public com.apollographql.apollo.api.Operation.Variables variables() {
    return variables;
  }

  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  // Every composeRequestBody overload ends in OperationRequestBodyComposer.compose with this
  // operation. The shorter overloads fix the two flags to false and true, and the no-argument one
  // also uses ScalarTypeAdapters.DEFAULT.
  @Override public okio.ByteString composeRequestBody(boolean useHttpCache, boolean useDataLoader,
                          com.apollographql.apollo.api.ScalarTypeAdapters responseSubscriber) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, useHttpCache, useDataLoader, responseSubscriber);
  }

  @Override
  public okio.ByteString composeRequestBody(com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.BufferedSource source, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.ByteString byteString, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response parse(okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Data wrapData(Data data) {
    return (Data) data;
  }

  // Holds the six operation variables twice: as fields for the writer and as an ordered map for
  // valueMap().
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order content, createdAt, name, language, targetingRule,
     * attachments, so valueMap() iterates in the same order as the variable list in
     * QUERY_DOCUMENT.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String content;

    public final Date createdAt;

    public final com.apollographql.apollo.api.Input<String> name;

    public final Language language;

    public final UUID targetingRule;

    public final List<RichMessage> attachments;

    public Variables(String content, Date createdAt, com.apollographql.apollo.api.Input<String> name,
        Language language, UUID targetingRule,
        List<RichMessage> attachments) {
      this.content = content;
      this.createdAt = createdAt;
      this.name = name;
      this.language = language;
      this.targetingRule = targetingRule;
      this.attachments = attachments;
      this.valueMap.put("content", content);
      this.valueMap.put("createdAt", createdAt);
      // name is added only when name.defined is true. Otherwise the key is absent, not mapped to null,
      // while the other five keys are always present.
      if (name.defined) {
        this.valueMap.put("name", name.value);
      }
      this.valueMap.put("language", language);
      this.valueMap.put("targetingRule", targetingRule);
      this.valueMap.put("attachments", attachments);
    }

    /**
     * Read-only view: callers cannot add or remove keys. It is a view of the backing map, not a
     * copy.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call builds a new marshaller that reads the final fields, so repeated marshals write
     * the same values. createdAt and targetingRule go through the DATETIME and UUID custom scalar
     * types rather than plain strings.
     */
    @Override public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
          writer.writeString("content", content);
          writer.writeCustom("createdAt", CustomType.DATETIME, createdAt);
          // Same rule as the map: name is written only when name.defined is true, so both outputs agree.
          if (name.defined) {
            writer.writeString("name", name.value);
          }
          // The language variable is sent as the enum's rawValue() string, not as its Java
          // constant name.
          writer.writeString("language", language.rawValue());
          writer.writeCustom("targetingRule", CustomType.UUID, targetingRule);
          writer.writeList("attachments", new com.apollographql.apollo.api.internal.InputFieldWriter.ListWriter() {
            @SuppressWarnings("unchecked")
            @Override
            public void write(com.apollographql.apollo.api.internal.InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Walks the attachments list in order. A null element is written as a null list item
              // rather than skipped, and an empty list writes an empty list. For example, [a,
              // null] writes a RichMessageMarshaller for a, then null.
              for (final RichMessage $item : attachments) {
                listItemWriter.writeObject($item != null ? new RichMessageMarshaller($item) : null);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Holds one entry, the sdkVisitorMessageSend object field with its argument map. Both
     * DataMapper and the marshaller address it as FIELDS[0].
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS;

    static {
      com.apollographql.apollo.api.ResponseField[] fields = new com.apollographql.apollo.api.ResponseField[1];
      // Each of the six arguments maps to a {kind: Variable, variableName: ...} entry, so the
      // field's arguments refer to the operation variables of the same name instead of literal
      // values. The initial capacities 6 and 2 equal the number of entries put in.
      Map<String, Object> arguments = new LinkedHashMap<>(6);
      Map<String, Object> contentArgument = new LinkedHashMap<>(2);
      contentArgument.put("kind", "Variable");
      contentArgument.put("variableName", "content");
      arguments.put("content", Collections.unmodifiableMap(contentArgument));
      Map<String, Object> createdAtArgument = new LinkedHashMap<>(2);
      createdAtArgument.put("kind", "Variable");
      createdAtArgument.put("variableName", "createdAt");
      arguments.put("createdAt", Collections.unmodifiableMap(createdAtArgument));
      Map<String, Object> nameArgument = new LinkedHashMap<>(2);
      nameArgument.put("kind", "Variable");
      nameArgument.put("variableName", "name");
      arguments.put("name", Collections.unmodifiableMap(nameArgument));
      Map<String, Object> languageArgument = new LinkedHashMap<>(2);
      languageArgument.put("kind", "Variable");
      languageArgument.put("variableName", "language");
      arguments.put("language", Collections.unmodifiableMap(languageArgument));
      Map<String, Object> targetingRuleArgument = new LinkedHashMap<>(2);
      targetingRuleArgument.put("kind", "Variable");
      targetingRuleArgument.put("variableName", "targetingRule");
      arguments.put("targetingRule", Collections.unmodifiableMap(targetingRuleArgument));
      Map<String, Object> attachmentsArgument = new LinkedHashMap<>(2);
      attachmentsArgument.put("kind", "Variable");
      attachmentsArgument.put("variableName", "attachments");
      arguments.put("attachments", Collections.unmodifiableMap(attachmentsArgument));
      // The true flag marks this field as nullable, which is why Data, unlike the nested classes,
      // accepts, writes and compares a null sdkVisitorMessageSend.
      fields[0] = com.apollographql.apollo.api.ResponseField.forObject("sdkVisitorMessageSend", "sdkVisitorMessageSend",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * May be null, matching the nullable flag on FIELDS[0].
     */
    public final SdkVisitorMessageSend sdkVisitorMessageSend;

    /**
     * Built on the first toString call and reused afterwards. Because every field it prints is
     * final, the cached text never goes stale. Two threads may both build it, with equal results.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * A separate flag, rather than testing cachedHashCode against 0, lets a hash that happens to
     * equal 0 still be cached.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(SdkVisitorMessageSend sdkVisitorMessageSend) {
      this.sdkVisitorMessageSend = sdkVisitorMessageSend;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          // A null result is written as a null object. Otherwise ParamsMarshaller is given the
          // result to write.
          writer.writeObject(FIELDS[0], sdkVisitorMessageSend != null ? new ParamsMarshaller(sdkVisitorMessageSend) : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "sdkVisitorMessageSend=" + sdkVisitorMessageSend
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison, needed here because the field is nullable. The nested classes
        // compare without null checks.
        return ((this.sdkVisitorMessageSend == null) ? (that.sdkVisitorMessageSend == null) : this.sdkVisitorMessageSend.equals(that.sdkVisitorMessageSend));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is written before hashCodeComputed is set to true. Since both are volatile,
      // a thread that sees the flag as true also sees the finished hash. Example: with a null
      // field, h = (1 * 1000003) ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (sdkVisitorMessageSend == null) ? 0 : sdkVisitorMessageSend.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Keeps one SdkVisitorMessageSendMapper, which DataFieldReader calls back into each time map
     * runs.
     */
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final SdkVisitorMessageSend.SdkVisitorMessageSendMapper sdkVisitorMessageSendMapper = new SdkVisitorMessageSend.SdkVisitorMessageSendMapper();

      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // DataFieldReader routes the nested reader to this mapper's sdkVisitorMessageSendMapper,
        // and the cast relies on that mapper returning SdkVisitorMessageSend.
        final SdkVisitorMessageSend sdkVisitorMessageSend = (SdkVisitorMessageSend) reader.readObject(FIELDS[0], new DataFieldReader(this));
        return new Data(sdkVisitorMessageSend);
      }
    }

    public SdkVisitorMessageSend sdkVisitorMessageSend() {
      return this.sdkVisitorMessageSend;
    }
  }

  /**
   * Send message
   */
  public static class SdkVisitorMessageSend {
    /**
     * SdkVisitorMessageSendMapper reads these by index 0 to 5, and FIELDS[3] is cast to
     * CustomTypeField. Reordering entries, or building createdAt with anything but forCustomType,
     * breaks reading. All six are marked non-nullable.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("author", "author", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.DATETIME, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("content", "content", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("attachments", "attachments", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Author author;

    public final String id;

    public final Date createdAt;

    public final String content;

    public final List<MessageAttachment> attachments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Each argument must be non-null, and checkNotNull fails with the given message. For example,
     * a response without id fails with "id == null" when mapped. This guarantee is what lets
     * equals and hashCode call methods on the fields without null checks.
     */
    public SdkVisitorMessageSend(String typename, Author author, String id, Date createdAt,
        String content, List<MessageAttachment> attachments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(author, "author == null");
      this.author = author;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.id = id;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(createdAt, "createdAt == null");
      this.createdAt = createdAt;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(content, "content == null");
      this.content = content;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(attachments, "attachments == null");
      this.attachments = attachments;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SdkVisitorMessageSend{"
          + "__typename=" + typename + ", "
          + "author=" + author + ", "
          + "id=" + id + ", "
          + "createdAt=" + createdAt + ", "
          + "content=" + content + ", "
          + "attachments=" + attachments
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SdkVisitorMessageSend) {
        SdkVisitorMessageSend that = (SdkVisitorMessageSend) o;
        // Field-by-field equality. The attachments are compared by List.equals, element by element
        // in order, using each attachment class's equals.
        return this.typename.equals(that.typename)
         && this.author.equals(that.author)
         && this.id.equals(that.id)
         && this.createdAt.equals(that.createdAt)
         && this.content.equals(that.content)
         && this.attachments.equals(that.attachments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs
      // in that field's hash. Int overflow wraps silently. Example: two fields whose hashes were
      // both 0 would give 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= author.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= attachments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * One AuthorMapper and one MessageAttachmentMapper are created per mapper and reused for the
     * author and for each attachment read.
     */
    public static final class SdkVisitorMessageSendMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<SdkVisitorMessageSend> {
      public final Author.AuthorMapper authorMapper = new Author.AuthorMapper();

      public final MessageAttachment.MessageAttachmentMapper messageAttachmentMapper = new MessageAttachment.MessageAttachmentMapper();

      @Override
      public SdkVisitorMessageSend map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Fields are read in FIELDS order, and each read picks its ResponseField by index,
        // matching the constructor's argument order.
        final String typename = reader.readString(FIELDS[0]);
        final Author author = (Author) reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader() {
          @Override
          public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return authorMapper.map(reader);
          }
        });
        final String id = reader.readString(FIELDS[2]);
        // createdAt is decoded through the DATETIME custom scalar adapter, and the cast assumes
        // that adapter produces a Date.
        final Date createdAt = (Date) reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[3]);
        final String content = reader.readString(FIELDS[4]);
        // Each list element is read as an object by messageAttachmentMapper, so one list may mix
        // AsImage, AsFile and AsMessageAttachment items.
        final List<MessageAttachment> attachments = reader.readList(FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ListReader() {
          @Override
          public Object read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return (MessageAttachment) reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader() {
              @Override
              public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return messageAttachmentMapper.map(reader);
              }
            });
          }
        });
        // Because of the constructor's null checks, a missing required field here makes the whole
        // mapping fail instead of yielding a partial object.
        return new SdkVisitorMessageSend(typename, author, id, createdAt, content, attachments);
      }

      /**
       * Reads each item of the attachments list through this mapper's messageAttachmentMapper.
       */
      public static final class AttachmentListReader implements com.apollographql.apollo.api.internal.ResponseReader.ListReader {
        public final SdkVisitorMessageSendMapper mapper;

        public AttachmentListReader(SdkVisitorMessageSendMapper mapper) {
          this.mapper = mapper;
        }

        @Override
        public Object read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
          return reader.readObject(new FieldReader2(this));
        }
      }
    }

    public String id() {
      return this.id;
    }

    public String content() {
      return this.content;
    }

    public Date createdAt() {
      return this.createdAt;
    }

    public Author author() {
      return this.author;
    }

    public List<MessageAttachment> attachments() {
      return this.attachments;
    }
  }

  /**
   * Author of the message
   */
  public static class Author {
    /**
     * Index 0 is __typename and index 1 is id. AuthorMapper reads them by these indices, and
     * AuthorMarshaller writes them by these indices.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("id", "id", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both values must be non-null, so equals and hashCode need no null handling.
     */
    public Author(String typename, String id) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
      this.id = id;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Author{"
          + "__typename=" + typename + ", "
          + "id=" + id
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Author) {
        Author that = (Author) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ id.hashCode() once, then
      // reuses it. The value is stored before the flag is set.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AuthorMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Author> {
      @Override
      public Author map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String id = reader.readString(FIELDS[1]);
        return new Author(typename, id);
      }
    }

    public String id() {
      return this.id;
    }
  }

  /**
   * A message attachment
   */
  public interface MessageAttachment {
    /**
     * Each implementation returns a marshaller that writes its own fields, so a caller can write
     * any attachment without knowing its concrete class.
     */
    com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller();

    final class MessageAttachmentMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<MessageAttachment> {
      /**
       * Two fragment fields on __typename, one conditioned on the Image type and one on File.
       * map() tries index 0 before index 1.
       */
      public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Arrays.asList(new com.apollographql.apollo.api.ResponseField.Condition[] {
            ((com.apollographql.apollo.api.ResponseField.Condition) null).typeCondition(new String[] {"Image"})
        })),
        com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Arrays.asList(new com.apollographql.apollo.api.ResponseField.Condition[] {
            ((com.apollographql.apollo.api.ResponseField.Condition) null).typeCondition(new String[] {"File"})
        }))
      };

      /**
       * These three mappers are created once per MessageAttachmentMapper and reused for every list
       * item.
       */
      public final AsImage.AsImageMapper asImageMapper = new AsImage.AsImageMapper();

      public final AsFile.AsFileMapper asFileMapper = new AsFile.AsFileMapper();

      public final AsMessageAttachment.AsMessageAttachmentMapper asMessageAttachmentMapper = new AsMessageAttachment.AsMessageAttachmentMapper();

      @Override
      public MessageAttachment map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // A null result from readFragment means the Image condition did not produce an object for
        // this item, so the File case is tried next.
        AsImage asImage = (AsImage) reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader() {
          @Override
          public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return asImageMapper.map(reader);
          }
        });
        if (asImage != null) {
          return asImage;
        }
        AsFile asFile = (AsFile) reader.readFragment(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader() {
          @Override
          public Object read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return asFileMapper.map(reader);
          }
        });
        if (asFile != null) {
          return asFile;
        }
        // This fallback runs when neither fragment produced an object. It reads only __typename,
        // so an attachment of any other type keeps its type name but has no url, fileName or
        // mimeType.
        return asMessageAttachmentMapper.map(reader);
      }
    }

  }

  public static class AsImage implements MessageAttachment {
    /**
     * Four non-nullable strings, in the order that AsImageMapper reads them and that the
     * marshaller writes them.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("fileName", "fileName", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("mimeType", "mimeType", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String url;

    public final String fileName;

    public final String mimeType;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Every value must be non-null, so an image item missing url, fileName or mimeType makes
     * mapping fail.
     */
    public AsImage(String typename, String url, String fileName, String mimeType) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(url, "url == null");
      this.url = url;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fileName, "fileName == null");
      this.fileName = fileName;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(mimeType, "mimeType == null");
      this.mimeType = mimeType;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], fileName);
          writer.writeString(FIELDS[3], mimeType);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsImage{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "fileName=" + fileName + ", "
          + "mimeType=" + mimeType
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof check means an AsImage never equals an AsFile, even when all four values
      // match.
      if (o instanceof AsImage) {
        AsImage that = (AsImage) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.fileName.equals(that.fileName)
         && this.mimeType.equals(that.mimeType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other classes: start at 1, then for each of the four fields multiply by
      // 1000003 and XOR in that field's hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= fileName.hashCode();
        h *= 1000003;
        h ^= mimeType.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AsImageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsImage> {
      @Override
      public AsImage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String fileName = reader.readString(FIELDS[2]);
        final String mimeType = reader.readString(FIELDS[3]);
        return new AsImage(typename, url, fileName, mimeType);
      }
    }
  }

  // Same four fields as AsImage, but a separate class, built when the File fragment applies. Its
  // equals uses instanceof AsFile, so the two types stay distinct.
  public static class AsFile implements MessageAttachment {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("fileName", "fileName", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("mimeType", "mimeType", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String url;

    public final String fileName;

    public final String mimeType;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public AsFile(String typename, String url, String fileName, String mimeType) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(url, "url == null");
      this.url = url;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fileName, "fileName == null");
      this.fileName = fileName;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(mimeType, "mimeType == null");
      this.mimeType = mimeType;
    }

    /**
     * Writes the four values in FIELDS order, so the marshaller and AsFileMapper stay aligned.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], url);
          writer.writeString(FIELDS[2], fileName);
          writer.writeString(FIELDS[3], mimeType);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsFile{"
          + "__typename=" + typename + ", "
          + "url=" + url + ", "
          + "fileName=" + fileName + ", "
          + "mimeType=" + mimeType
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsFile) {
        AsFile that = (AsFile) o;
        return this.typename.equals(that.typename)
         && this.url.equals(that.url)
         && this.fileName.equals(that.fileName)
         && this.mimeType.equals(that.mimeType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= fileName.hashCode();
        h *= 1000003;
        h ^= mimeType.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AsFileMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsFile> {
      @Override
      public AsFile map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String url = reader.readString(FIELDS[1]);
        final String fileName = reader.readString(FIELDS[2]);
        final String mimeType = reader.readString(FIELDS[3]);
        return new AsFile(typename, url, fileName, mimeType);
      }
    }
  }

  // Fallback type for attachments that match neither fragment. It carries only the __typename
  // value read from the response.
  public static class AsMessageAttachment implements MessageAttachment {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public AsMessageAttachment(String typename) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsMessageAttachment{"
          + "__typename=" + typename
        + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsMessageAttachment) {
        AsMessageAttachment that = (AsMessageAttachment) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field, the result is 1000003 ^ typename.hashCode().
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AsMessageAttachmentMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AsMessageAttachment> {
      @Override
      public AsMessageAttachment map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        return new AsMessageAttachment(typename);
      }
    }
  }

  // A mutable builder with public fields that may also be set directly. Each build() creates a new
  // mutation from the current values, passing the same attachments list reference.
  public static final class Builder {
    public String content;

    public Date createdAt;

    /**
     * Starts with Input.absent(), so build() does not check name. Assigning null here still reaches
     * the constructor's check.
     */
    public com.apollographql.apollo.api.Input<String> name = com.apollographql.apollo.api.Input.absent();

    public Language language;

    public UUID targetingRule;

    public List<RichMessage> attachments;

    /**
     * Checks five fields here. The constructor then checks all six again, so a failure names the
     * first null in this order.
     */
    public SdkMessageSendMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(content, "content == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(createdAt, "createdAt == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(language, "language == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(targetingRule, "targetingRule == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(attachments, "attachments == null");
      return new SdkMessageSendMutation(content, createdAt, name, language, targetingRule, attachments);
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder name(String name) {
      // Input.fromNullable marks the value as defined even when it is null. So name(null) puts
      // "name" into the variables with a null value, instead of leaving the key out as the absent
      // default does.
      this.name = com.apollographql.apollo.api.Input.fromNullable(name);
      return this;
    }

    public Builder language(Language language) {
      this.language = language;
      return this;
    }

    public Builder createdAt(Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder targetingRule(UUID targetingRule) {
      this.targetingRule = targetingRule;
      return this;
    }

    public Builder attachments(List<RichMessage> attachments) {
      this.attachments = attachments;
      return this;
    }
  }
}
