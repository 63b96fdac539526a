/*
 * Top-level reply holding a nullable integer status and nullable MasterDataContent.
 */
package com.welnevo.app.domain.entities

data class MasterDataResponse(
    val status: Int?,
    val data: MasterDataContent?
)
