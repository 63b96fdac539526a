/*
 * Sends an SDK event through GraphQLClient in a GlobalScope coroutine and returns its Job without
 * waiting for it.
 */
@file:JvmName("CampaignMediaUtilsKt")
@file:JvmMultifileClass

package app.util

import app.events.SdkInputs
import app.network.GraphQLClient
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun sendEvent(eventType: SdkInputs): Job = GlobalScope.launch {
    GraphQLClient.sendEvent(eventType)
}
