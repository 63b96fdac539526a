/*
 * A single action with no arguments and no result, run through execute.
 */
package app.chat.callback2;

public interface Callback {
    void execute();
}
