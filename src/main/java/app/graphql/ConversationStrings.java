/*
 * Each field holds the id of the string resource with the same name, so Java code can pass it
 * wherever a string id is taken, such as Context.getString.
 */
package app.graphql;

/**
 * Mirrors the R.string values of the chat screens (res/values/quavitro_strings.xml). The file
 * imports nothing, so R resolves to the R class in package app.graphql.
 */
public final class ConversationStrings {

  /**
   * A field name matches its resource name, and removing or renaming the string in the resources
   * breaks compilation of this line.
   */
  public static final int quavitro_conversation_title = R.string.quavitro_conversation_title;
  public static final int quavitro_conversation_error_subtitle = R.string.quavitro_conversation_error_subtitle;
  /**
   * The gdpr answers come in pairs: the positive and the negative answer each have an ack message
   * id further down.
   */
  public static final int quavitro_conversation_gdpr_question = R.string.quavitro_conversation_gdpr_question;
  public static final int quavitro_conversation_gdpr_more_informations = R.string.quavitro_conversation_gdpr_more_informations;
  public static final int quavitro_conversation_gdpr_positive_answer = R.string.quavitro_conversation_gdpr_positive_answer;
  public static final int quavitro_conversation_gdpr_negative_answer = R.string.quavitro_conversation_gdpr_negative_answer;
  public static final int quavitro_conversation_gdpr_positive_answer_ack_message = R.string.quavitro_conversation_gdpr_positive_answer_ack_message;
  public static final int quavitro_conversation_gdpr_negative_answer_ack_message = R.string.quavitro_conversation_gdpr_negative_answer_ack_message;
  public static final int quavitro_conversation_gdpr_error_consent_subtitle = R.string.quavitro_conversation_gdpr_error_consent_subtitle;
  /**
   * This is a string id, not the channel id; NotificationHelper posts to its own CHANNEL_ID
   * constant.
   */
  public static final int quavitro_conversation_notification_channel = R.string.quavitro_conversation_notification_channel;
  /**
   * Two status labels, failed and sending; the next two fields label days, today and yesterday.
   */
  public static final int quavitro_conversation_status_failed = R.string.quavitro_conversation_status_failed;
  public static final int quavitro_conversation_status_sending = R.string.quavitro_conversation_status_sending;
  public static final int quavitro_conversation_today = R.string.quavitro_conversation_today;
  public static final int quavitro_conversation_yesterday = R.string.quavitro_conversation_yesterday;
  /**
   * The upload popup offers camera and gallery; the filesize popup below has a title and a
   * message.
   */
  public static final int quavitro_upload_popup_title = R.string.quavitro_upload_popup_title;
  public static final int quavitro_upload_popup_camera = R.string.quavitro_upload_popup_camera;
  public static final int quavitro_upload_popup_gallery = R.string.quavitro_upload_popup_gallery;
  public static final int quavitro_upload_filesize_popup_title = R.string.quavitro_upload_filesize_popup_title;
  public static final int quavitro_upload_filesize_popup_message = R.string.quavitro_upload_filesize_popup_message;
}
