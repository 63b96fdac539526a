/*
 * Collects visitor custom attributes in a shared pending map and uploads them once the consent
 * rules allow. sendIxvoRio merges new entries, then checks the SDK's GDPR setting, a stored
 * consent flag and finally the server's consent answer before calling flushCustomData.
 * flushCustomData snapshots the map on a background coroutine, turns each typed value into a
 * CustomAttributeInput and sends the batch. After a successful send it removes only the entries
 * that have not changed since the snapshot.
 */
package app.ixvorio

import app.chat.callback2.ErrorListener
import app.events.CustomAttributeInput
import app.network.GraphQLClient
import app.prefs.SecuredPreferences
import com.apollographql.apollo.api.Input
import com.quavitro.conversation.sdk.QuaviTroManager
import com.quavitro.conversation.sdk.enums.IxvoRio
import com.quavitro.conversation.sdk.enums.IxvoRio.IxvoRioBoolean
import com.quavitro.conversation.sdk.enums.IxvoRio.IxvoRioDouble
import com.quavitro.conversation.sdk.enums.IxvoRio.IxvoRioInt
import com.quavitro.conversation.sdk.enums.IxvoRio.IxvoRioString
import com.quavitro.conversation.sdk.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object IxvoRioManager {
    // Pending data, cleared once it has been sent successfully
    val customData = mutableMapOf<String, IxvoRio>()

    suspend fun sendIxvoRio(ixvoRio: Map<String, IxvoRio>, callback: ErrorListener?) {
        // Merges under the same lock the flush uses, so a snapshot never sees a half-applied
        // update.
        synchronized(customData) { ixvoRio.map { customData[it.key] = it.value } }

        // Defaults to false when no consent has been stored yet.
        val gdprConsent = SecuredPreferences.getPreference("gdprConsent", false)
        val gdprEnabled = QuaviTroManager.gdprEnabled()
        if (!gdprEnabled) {
            if (!gdprEnabled) {
                flushCustomData(callback)
            }
            return
        }

        when {
            gdprConsent -> {
                flushCustomData(callback)
                return
            }
            gdprConsent -> Unit
            // Asks the server only when no consent is stored locally. A true answer is saved, so
            // later calls take the gdprConsent branch without a network query.
            GraphQLClient.getGDPRConsent() -> {
                SecuredPreferences.putPreference("gdprConsent", true)
                flushCustomData(callback)
            }
            else -> {
                // Entries stay in customData, so a later call that finds consent sends them
                // together with any newer ones.
                Logger.log(
                    Logger.Level.INFO,
                    "We are unable to send visitor custom data right now. GDPR was not accepted by the visitor. The visitor custom data will be sent when the visitor accepts the GDPR."
                )
                callback?.onError(Throwable("We are unable to send visitor custom data right now. GDPR was not accepted by the visitor. The visitor custom data will be sent when the visitor accepts the GDPR."))
            }
        }
    }

    fun flushCustomData(callback: ErrorListener?) {
        if (customData.isNotEmpty()) {
            // The upload runs on GlobalScope, so flushCustomData returns before the send finishes
            // and the callback fires later from that coroutine.
            GlobalScope.launch {
                // Copies under the lock so the mapping and the network call work on a fixed set
                // while other callers keep adding entries.
                val snapshot = synchronized(customData) { customData.toMap() }
                val customAttributesInput =
                    snapshot.map {
                        // Each variant fills exactly one of the four value slots, in the order
                        // string, int, double, boolean, and leaves the rest absent. For example,
                        // IxvoRioInt(5) under "age" becomes ("age", absent, 5, absent, absent).
                        when (it.value) {
                            is IxvoRioString -> {
                                checkNotNull(it.key) { "key == null" }
                                CustomAttributeInput(
                                    it.key,
                                    Input.fromNullable((it.value as IxvoRioString).value),
                                    Input.absent(),
                                    Input.absent(),
                                    Input.absent()
                                )
                            }
                            is IxvoRioInt -> {
                                checkNotNull(it.key) { "key == null" }
                                CustomAttributeInput(
                                    it.key,
                                    Input.absent(),
                                    Input.fromNullable((it.value as IxvoRioInt).value),
                                    Input.absent(),
                                    Input.absent()
                                )
                            }
                            is IxvoRioDouble -> {
                                checkNotNull(it.key) { "key == null" }
                                CustomAttributeInput(
                                    it.key,
                                    Input.absent(),
                                    Input.absent(),
                                    Input.fromNullable((it.value as IxvoRioDouble).value),
                                    Input.absent()
                                )
                            }
                            is IxvoRioBoolean -> {
                                checkNotNull(it.key) { "key == null" }
                                CustomAttributeInput(
                                    it.key,
                                    Input.absent(),
                                    Input.absent(),
                                    Input.absent(),
                                    Input.fromNullable((it.value as IxvoRioBoolean).value)
                                )
                            }
                        }
                    }.toCollection(ArrayList())

                // A null result means success. Otherwise the error goes to the callback and
                // customData keeps everything for a later retry.
                val exception = GraphQLClient.sendCustomData(customAttributesInput)
                when (exception) {
                    null -> {
                        callback?.onComplete()
                        synchronized(customData) {
                            // Removes a key only while its value still equals the one that was
                            // sent. If "age" changed from 5 to 6 during the upload, 6 stays
                            // pending.
                            snapshot.forEach { (k, v) -> if (customData[k] == v) customData.remove(k) }
                        }
                    }
                    else -> callback?.onError(exception)
                }
            }
        }
    }
}
