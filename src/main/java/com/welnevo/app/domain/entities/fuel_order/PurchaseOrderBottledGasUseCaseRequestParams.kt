/*
 * Carries the product, customer, address and policy details for a bottled gas purchase order as
 * one immutable value.
 */
package com.welnevo.app.domain.entities.fuel_order

/**
 * Only lastName2 and mainAddress have defaults, an empty string and 1, so callers may omit them.
 * The nullable number is the one field that can be absent.
 */
data class PurchaseOrderBottledGasUseCaseRequestParams(
    val productCode: String,
    val postalCode: String,
    val bottleNumber: String,
    val name: String,
    val lastName1: String,
    val lastName2: String = "",
    val phone: String,
    val email: String,
    val documentType: String,
    val documentNumber: String,
    val town: String,
    val roadType: String,
    val roadName: String,
    val block: String,
    val portal: String,
    val stairway: String,
    val floor: String,
    val letter: String,
    val flagBottle: String,
    val policyNumber: String,
    val callIdkey: String,
    val deliveryRoute: String,
    val observations: String,
    val number: Int?,
    val mainAddress: Int = 1,
    val market: String,
)
