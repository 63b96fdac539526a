package app.melvolin.ui.model;

/**
 * Holds nothing.
 */
public final class EmptyHolder {
}
