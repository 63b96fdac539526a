/*
 * Describes one past order as it appears in a history list, with product, postal code, bottle
 * count, contact and identity details, a structured street address, policy number and request
 * date.
 */
package com.welnevo.app.domain.entities.fuel_order

/**
 * Every field may be null; only productName and roadDescription are var and can be reassigned
 * after construction, while the rest stay fixed.
 */
data class HistoricOrder(
    val requestCode: String?,
    val productCode: String?,
    var productName: String?,
    val postalCode: String?,
    val bottleNumber: Int?,
    val name: String?,
    val lastName1: String?,
    val lastName2: String?,
    val phone: String?,
    val email: String?,
    val documentType: String?,
    val documentNumber: String?,
    val town: String?,
    val roadType: String?,
    var roadDescription: String?,
    val roadName: String?,
    val number: Int?,
    val block: String?,
    val portal: String?,
    val stairway: String?,
    val floor: String?,
    val letter: String?,
    val flagBottle: String?,
    val policyNumber: String?,
    val requestDate: String?
)
