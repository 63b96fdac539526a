/*
 * Each field holds the id of the layout resource with the same name, for inflation or
 * setContentView.
 */
package app.graphql;

/**
 * Mirrors the R.layout values of the chat screens. The file imports nothing, so R resolves to the
 * R class in package app.graphql.
 */
public final class LayoutIds {

  /**
   * Attachment and conversation each have an activity layout and a fragment layout.
   */
  public static final int quavitro_attachment_activity = R.layout.quavitro_attachment_activity;
  public static final int quavitro_attachment_fragment = R.layout.quavitro_attachment_fragment;
  public static final int quavitro_conversation_activity = R.layout.quavitro_conversation_activity;
  public static final int quavitro_conversation_fragment = R.layout.quavitro_conversation_fragment;
  /**
   * Operator rows have file, image, message and question layouts; visitor rows below have only
   * file, image and message.
   */
  public static final int quavitro_item_conversation_operator_file = R.layout.quavitro_item_conversation_operator_file;
  public static final int quavitro_item_conversation_operator_image = R.layout.quavitro_item_conversation_operator_image;
  public static final int quavitro_item_conversation_operator_message = R.layout.quavitro_item_conversation_operator_message;
  public static final int quavitro_item_conversation_operator_question = R.layout.quavitro_item_conversation_operator_question;
  /**
   * A removed or renamed layout breaks compilation of its field.
   */
  public static final int quavitro_item_conversation_visitor_file = R.layout.quavitro_item_conversation_visitor_file;
  public static final int quavitro_item_conversation_visitor_image = R.layout.quavitro_item_conversation_visitor_image;
  public static final int quavitro_item_conversation_visitor_message = R.layout.quavitro_item_conversation_visitor_message;
}
