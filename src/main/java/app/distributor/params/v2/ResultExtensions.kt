package app.distributor.params.v2

import app.livedata.event.Result

/**
 * The data of a Success. On an Error, onError gets the error's throwable and its value is
 * returned instead (or it leaves the calling function with its own return).
 */
inline fun <T> Result<T>.get(onError: (Throwable) -> T?): T? = when (this) {
    is Result.Success -> data
    is Result.Error -> onError(error)
    else -> null
}

/**
 * The data of a Success, or null after onError has been given the error's throwable.
 */
inline fun <T> Result<T>.getOrNull(onError: (Throwable) -> Unit): T? = when (this) {
    is Result.Success -> data
    is Result.Error -> {
        onError(error)
        null
    }
    else -> null
}
