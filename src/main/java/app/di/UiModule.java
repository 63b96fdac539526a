package app.di;

/**
 * Has no members; the routing and login providers hold it as their module.
 */
public final class UiModule {}
