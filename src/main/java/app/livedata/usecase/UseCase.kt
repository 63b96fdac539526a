package app.livedata.usecase

import app.livedata.event.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Base of the use cases: run does the work and returns its Result; execute and invoke run it off
 * the main thread and hand the Result to onResult on the main thread.
 */
abstract class UseCase<P, R> {

    abstract suspend fun run(params: P): Result<R>

    fun execute(params: P, onResult: (Result<R>) -> Unit) {
        val job = GlobalScope.async(Dispatchers.IO) { run(params) }
        GlobalScope.launch(Dispatchers.Main) { onResult(job.await()) }
    }

    operator fun invoke(params: P, onResult: (Result<R>) -> Unit) {
        execute(params, onResult)
    }
}
