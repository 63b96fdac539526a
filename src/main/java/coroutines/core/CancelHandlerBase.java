package coroutines.core;

import coroutines.core.m1;

/**
 * Joins the handler type with m and declares no members itself.
 */
public abstract class CancelHandlerBase extends CancelHandler implements m1 { }
