/*
 * Callback type with one method that receives a message string to show.
 */
package app.melvolin.ui;

public interface MessageListener {
  void showMessage(String message);
}
