package app.modal.alerts;

/**
 * A callback to be connected with a {@link ModalAlertDialogFragment}.
 */
public interface ModalAlertListener {

  /**
   * Main button click callback
   */
  void onMainButtonClick(int kind);

  /**
   * Back key callback
   */
  void onBackPressed2(int kind);

  /**
   * Secondary button click callback
   */
  void onSecondaryButtonClick(int kind);

  /**
   * Listener to be called when the close button is pressed
   */
  void onCloseClick(int kind);

  /**
   * Listener invoked when a link in the alert is tapped.
   */
  void onLinkClick(int kind);
}
