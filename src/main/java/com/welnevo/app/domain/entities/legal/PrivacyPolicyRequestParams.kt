/*
 * Carries privacy policy request data as a plain data class; only accepted, typeSubjectGenerator
 * and collectedDate are non-nullable, so every instance must supply them.
 */
package com.welnevo.app.domain.entities.legal

data class PrivacyPolicyRequestParams(
    val idConsent: String?,
    val accepted: Boolean,
    val version: Int?,
    val lang: String?,
    val idChannel: String?,
    val nameChannel: String?,
    val typeSubjectGenerator: String,
    val valueSubjectGenerator: String?,
    val dataSubjectCustomInfo: String?,
    val collectedDate: String,
    val webUser: String?
)
