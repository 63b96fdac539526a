/*
 * Bundles a basic profile, an address and a non-null hashClient string into one value.
 */
package com.welnevo.app.domain.entities.authentication

data class FullNewUserData(
    val basic_profile: BasicUserProfile,
    val address: UserAddress,
    val hashClient: String
)
