package app.graphql;

/**
 * Writes an Author by index into Author.FIELDS, so these indexes must follow that array's order.
 * author must be non-null.
 */
public class AuthorMarshaller implements v.c.a.a.u.n {
  public final SdkMessageSendMutation.Author author;

  public AuthorMarshaller(SdkMessageSendMutation.Author author) {
    this.author = author;
  }

  @Override
  public void a(v.c.a.a.u.p writer) {
    writer.e(SdkMessageSendMutation.Author.FIELDS[0], author.typename);
    writer.e(SdkMessageSendMutation.Author.FIELDS[1], author.id);
  }
}
