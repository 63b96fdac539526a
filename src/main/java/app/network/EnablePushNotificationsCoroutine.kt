/*
 * Asks GraphQLService to enable the push token and reports the result to an optional listener. A
 * null exception counts as success.
 */
package app.network

import com.quavitro.conversation.sdk.listener.EnablePushNotificationsListener

internal class EnablePushNotificationsCoroutine(private val listener: EnablePushNotificationsListener?) {

    suspend fun execute() {
        val exception = GraphQLService.enablePushToken()
        if (exception == null) {
            listener?.onEnableSuccess()
        } else {
            listener?.onEnableFailure(exception)
        }
    }
}
