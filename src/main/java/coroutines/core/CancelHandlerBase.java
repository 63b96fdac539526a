/*
 * An abstract cancel handler that is also an Incomplete and adds no members.
 */
package coroutines.core;

import kotlinx.coroutines.Incomplete;

public abstract class CancelHandlerBase extends CancelHandler implements Incomplete { }
