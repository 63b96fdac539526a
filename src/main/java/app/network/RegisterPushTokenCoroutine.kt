/*
 * Registers the push token through GraphQLService, records in secure preferences whether
 * registration succeeded, and then notifies the optional listener of success or failure. The flag
 * is written before the listener is called, in both outcomes.
 */
package app.network

import app.prefs.SecuredPreferences
import com.quavitro.conversation.sdk.listener.RegisterPushTokenListener

internal class RegisterPushTokenCoroutine(private val listener: RegisterPushTokenListener?) {

    suspend fun execute() {
        val exception = GraphQLService.registerPushToken()
        if (exception == null) {
            SecuredPreferences.putPreference("pushTokenRegistered", true)
            listener?.onRegisterPushTokenSuccess()
        } else {
            SecuredPreferences.putPreference("pushTokenRegistered", false)
            listener?.onRegisterPushTokenFailure(exception)
        }
    }
}
