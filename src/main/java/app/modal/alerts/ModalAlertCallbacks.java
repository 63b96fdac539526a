package app.modal.alerts;

/**
 * Implemented by the target fragment to be told when the modal is shown and when it is dismissed.
 */
public interface ModalAlertCallbacks {

  /**
   * Listener called when this modal is displayed.
   */
  void onAlertShown(int kind);

  /**
   * Listener called when this modal is dismissed.
   */
  void onAlertDismissed(int kind);
}
