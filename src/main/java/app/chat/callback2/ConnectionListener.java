/*
 * Receives one callback when a connection opens and another when it closes.
 */
package app.chat.callback2;

public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}
