/*
 * Holds a name and value pair, where either may be null; data class equality compares both fields.
 */
package com.welnevo.app.domain.entities.authentication

data class ContractEntity (
    val name: String?,
    val value: String?
)
