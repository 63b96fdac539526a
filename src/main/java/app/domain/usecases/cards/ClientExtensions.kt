package app.domain.usecases.cards

import app.client.Client
import net.rentarex.Request
import net.sydalor.Response

/**
 * Runs [Client.execute] from a coroutine; the callers choose the dispatcher around it.
 */
suspend fun Client.executeSuspend(request: Request): Response? = execute(request)
