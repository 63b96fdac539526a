/*
 * Writes an Author's __typename and id into a response writer, each under the entry at the same
 * index of SdkMessageSendMutation.Author.FIELDS, in that order.
 */
package app.graphql;

public class AuthorMarshaller implements com.apollographql.apollo.api.internal.ResponseFieldMarshaller {
  public final SdkMessageSendMutation.Author author;

  public AuthorMarshaller(SdkMessageSendMutation.Author author) {
    this.author = author;
  }

  @Override
  public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
    writer.writeString(SdkMessageSendMutation.Author.FIELDS[0], author.typename);
    writer.writeString(SdkMessageSendMutation.Author.FIELDS[1], author.id);
  }
}
