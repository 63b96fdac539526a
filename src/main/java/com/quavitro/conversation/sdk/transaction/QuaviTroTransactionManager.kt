package com.quavitro.conversation.sdk.transaction

import app.network.GraphQLClient
import com.quavitro.conversation.sdk.model.Transaction
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps the transaction that could not be registered yet and sends it once the SDK is activated.
 */
object QuaviTroTransactionManager {

    /** The transaction waiting to be registered, or null when none waits. */
    var pendingTransaction: Transaction? = null

    /**
     * Registers the waiting transaction, if any. It is kept for a later try when the request
     * fails.
     */
    @JvmStatic
    fun checkAndSend() {
        val transaction = pendingTransaction ?: return
        GlobalScope.launch {
            if (GraphQLClient.registerTransaction(transaction) == null) {
                pendingTransaction = null
            }
        }
    }
}
