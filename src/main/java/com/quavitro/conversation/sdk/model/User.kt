/*
 * Wraps a user's name in a mutable data class.
 */
package com.quavitro.conversation.sdk.model

data class User(var name: String)
