package com.quavitro.conversation.sdk.logger

import android.util.Log
import app.common.util.extensions.text.truncate
import app.conversation.sdk.internal.logging.ServiceLocator
import com.quavitro.conversation.sdk.QuaviTroManager

/**
 * Logging helper with internal convenience methods.
 */
object Logger {

    /**
     * Prepare logging message for **additional** internal parsing.
     *
     * @param level help for "printing" user message log.
     * @param message which will be printed.
     *
     * @return **formatted** message.
     */
    fun formatMessage(level: Level, message: String): String {
        // toChars gives one or two chars depending on the code point, so any entry in Level prints
        // as a single symbol.
        val emoji = String(Character.toChars(level.code))
        // Only the message is truncated to 250; the prefix is added afterwards and is never cut.
        return "%s %s".format(emoji, message.truncate(250))
    }

    /**
     * Helper for common logger sub-type.
     *
     * @param parameterName to print in log message.
     *
     * @return **formatted** message with common pattern..
     */
    internal fun logInvalidParameter(parameterName: String): String {
        // The text is logged at ERROR and also returned, so callers can reuse the same wording.
        return "Oops. Invalid parameters. The $parameterName parameter should not be empty.".also {
            log(Level.ERROR, it)
        }
    }

    /**
     * Regarding message will send the appropriate log level.
     * Warnings and errors are also sent to the remote log service together with their caller.
     *
     * @param message which will be printed.
     * @param level of log used to print recorded log message.
     */
    @JvmStatic
    fun log(level: Level, message: String) {

        // Print.
        when (level) {
            // A message prints only when its level's ordinal is at or above the configured
            // logLevel's ordinal, so SUCCESS prints at every setting.
            Level.VERBOSE ->
                if (QuaviTroManager.logLevel.ordinal <= Level.VERBOSE.ordinal)
                    Log.v("quaviTro Conversation", formatMessage(level, message))
            Level.INFO ->
                if (QuaviTroManager.logLevel.ordinal <= Level.INFO.ordinal)
                    Log.i("quaviTro Conversation", formatMessage(level, message))
            Level.WARNING ->
                if (QuaviTroManager.logLevel.ordinal <= Level.WARNING.ordinal)
                    Log.w("quaviTro Conversation", formatMessage(level, message))
            Level.ERROR ->
                if (QuaviTroManager.logLevel.ordinal <= Level.ERROR.ordinal)
                    Log.e("quaviTro Conversation", formatMessage(level, message))
            else ->
                if (QuaviTroManager.logLevel.ordinal <= Level.SUCCESS.ordinal)
                    // Only SUCCESS reaches this branch, and it prints at info priority.
                    Log.i("quaviTro Conversation", formatMessage(level, message))
        }

        // Logger.
        if (level == Level.WARNING || level == Level.ERROR) {
            // Caller info.
            val stackTraceElements = Thread.currentThread().stackTrace

            // Keeps SDK frames outside the logger package, so the first one is the closest SDK
            // caller; it is null when none exists.
            val filtered = with(mutableListOf<StackTraceElement>()) {
                stackTraceElements.forEach { item ->
                    if (item.className.startsWith("com.quavitro.conversation.sdk") &&
                        !item.className.startsWith(Logger::class.java.`package`.name)) {
                        add(item)
                    }
                }
                this
            }

            // Warnings and errors are always sent remotely, whatever logLevel is, with the
            // truncated message and no symbol prefix.
            ServiceLocator.instance.sendLog(
                level, message.truncate(250), filtered.firstOrNull()
            )
        }
    }

    /**
     * Log levels, each with the Unicode code point of the symbol prefixed to console messages.
     */
    enum class Level(val code: Int) {
        /**
         * Declaration order sets the ordinals that log() compares, so reordering entries changes
         * filtering.
         */
        VERBOSE(9757),
        INFO(8505),
        WARNING(9888),
        ERROR(10060),
        SUCCESS(9989)
    }
}
