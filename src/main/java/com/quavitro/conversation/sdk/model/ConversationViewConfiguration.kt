/*
 * Holds settings for a conversation view as a mutable data class in which only mainColor must be
 * given.
 */
package com.quavitro.conversation.sdk.model

import com.quavitro.conversation.sdk.enums.IncomingMessageAvatar

data class ConversationViewConfiguration @JvmOverloads constructor(var mainColor: Int,
                                         var toolbarTitle: String? = null,
                                         var automaticMessage: String? = null,
                                         var gdprMessage: String? = null,
                                         var fontPath: String? = null,
                                         var toolbarBackgroundColor: Int? = null,
                                         var toolbarMainColor: Int? = null,
                                         var incomingMessageAvatar: IncomingMessageAvatar? = null
)
