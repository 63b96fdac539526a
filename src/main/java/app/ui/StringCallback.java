package app.ui;

/**
 * Callback of a list row action: receives the row's identifier (the POI id of a sale point).
 */
public interface StringCallback {

    void call(String value);
}
