/*
 * Wraps a single permission name that may be null; two instances are equal when their names match.
 */
package com.welnevo.app.domain.entities.authentication

data class Permission (
    val name: String?
)
