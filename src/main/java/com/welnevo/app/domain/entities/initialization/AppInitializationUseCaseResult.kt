/*
 * Initialization outcome: either success carrying a language string, or an expected session expiry
 * that carries no data.
 */
package com.welnevo.app.domain.entities.initialization

sealed class AppInitializationUseCaseResult {
    data class Success(val language: String) : AppInitializationUseCaseResult()
    data class ExpectedSessionExpired(val noValue: Unit = Unit) : AppInitializationUseCaseResult()
}
