/*
 * Callback type with one method that receives a text string to show.
 */
package app.melvolin.ui;

public interface TextCallback {
  void showText(String text);
}
