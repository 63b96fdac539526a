/*
 * Wraps a nullable Int status and a nullable UserBasicChangedData payload.
 */
package com.welnevo.app.domain.entities.authentication

data class UserBasicChangedDataResponse(
    val status: Int?,
    val data: UserBasicChangedData?
)
