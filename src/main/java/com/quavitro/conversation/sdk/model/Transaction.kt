/*
 * Records one transaction as an id, date, amount and currency, all mutable.
 */
package com.quavitro.conversation.sdk.model

import com.quavitro.conversation.sdk.type.Currency
import java.util.Date

data class Transaction(var id: String,
                       var date: Date,
                       var amount: Double,
                       var currency: Currency)
