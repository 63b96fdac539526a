/*
 * Asks GraphQLService to disable the push token and reports the outcome to an optional listener. A
 * null exception means success, and a null listener is told nothing.
 */
package app.network

import com.quavitro.conversation.sdk.listener.DisablePushNotificationsListener

internal class DisablePushNotificationsCoroutine(private val listener: DisablePushNotificationsListener?) {

    suspend fun execute() {
        val exception = GraphQLService.disablePushToken()
        if (exception == null) {
            listener?.onDisableSuccess()
        } else {
            listener?.onDisableFailure(exception)
        }
    }
}
