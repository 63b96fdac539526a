package app.master.versionstatus;

/**
 * Exposes the listener for the version status dialog
 */
public interface VersionStatusDialogListener {
  /**
   * Gets called when the user chooses to dismiss the dialog
   */
  void onDismissRequested();
}
