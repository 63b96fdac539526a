/*
 * Writes a QuickReplyMenu as an input object: the message string first, then the choices list,
 * which ChoicesWriter fills by reading back through this marshaller's quickReplyMenu field.
 */
package app.events;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public class QuickReplyMenuMarshaller implements InputFieldMarshaller {
  public final QuickReplyMenu quickReplyMenu;

  public QuickReplyMenuMarshaller(QuickReplyMenu quickReplyMenu) {
    this.quickReplyMenu = quickReplyMenu;
  }

  @Override public void marshal(InputFieldWriter writer) throws IOException {
    writer.writeString("message", quickReplyMenu.message);
    writer.writeList("choices", new ChoicesWriter(this));
  }
}
