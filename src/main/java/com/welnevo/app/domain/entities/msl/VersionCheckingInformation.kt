package com.welnevo.app.domain.entities.msl

/**
 * Data class to hold information about the status of the version check.
 */
data class VersionCheckingInformation(

    /**
     * version status check result.
     */
    val versionStatus: VersionStatus,

    /**
     * Message to be displayed with version check result.
     */
    val message: String? = null,

    /**
     * store url to download the new version
     */
    val storeUrl: String? = null
)
