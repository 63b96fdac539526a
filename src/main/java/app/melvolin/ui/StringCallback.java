package app.melvolin.ui;

/**
 * Single-method callback that receives one String result.
 */
public interface StringCallback {

  void onResult(String value);
}
