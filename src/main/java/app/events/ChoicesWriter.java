/*
 * Writes a quick-reply menu's choices as a list of strings, reading them through the marshaller
 * that created this writer at the moment the list is written.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class ChoicesWriter implements InputFieldWriter.ListWriter {
  public final QuickReplyMenuMarshaller marshaller;

  public ChoicesWriter(QuickReplyMenuMarshaller marshaller) {
    this.marshaller = marshaller;
  }

  /**
   * Choices go out in list order; the choices list must be non-null here, since iterating a null
   * list throws NullPointerException.
   */
  @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
    for (String item : this.marshaller.quickReplyMenu.choices) {
      listItemWriter.writeString(item);
    }
  }
}
