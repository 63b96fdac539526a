package app.domain.usecases.cards

import app.analytics.TrackingTarget
import app.livedata.event.Result

/**
 * Runs [block] and hands back its result; anything it throws comes back as a Result.Error
 * instead of being thrown.
 */
inline fun <T> tryWithResultResponse(block: () -> Result<T>): Result<T> =
    try {
        block()
    } catch (@Suppress("TooGenericExceptionCaught") e: Throwable) {
        Result.Error(e, TrackingTarget.APP)
    }
