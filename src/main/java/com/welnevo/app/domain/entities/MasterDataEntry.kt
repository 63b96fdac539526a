/*
 * One MasterData value: a mutable string-to-string map, empty by default.
 */
package com.welnevo.app.domain.entities

data class MasterDataEntry(
    var data: MutableMap<String, String> = mutableMapOf()
)
