package app.main.core.presentation.fuelorders;

/**
 * Callback of a distributor row action: receives the row's text value (its e-mail address).
 */
public interface StringCallback {

  void onResult(String value);
}
