/*
 * Holds a mutable string-keyed map of MasterDataEntry values, empty by default.
 */
package com.welnevo.app.domain.entities

data class MasterData(
    var data: MutableMap<String, MasterDataEntry> = mutableMapOf()
)
