/*
 * Carries registration fields, all nullable, including the nested form configuration;
 * commercialShipping, checkClientExistence and clientExistsInSif are var, so they can change after
 * construction while the other fields stay fixed.
 */
package com.welnevo.app.domain.entities.authentication

data class RegisterUserRequestData (
    val name: String?,
    val lastName1: String?,
    val documentType: Int?,
    val documentNumber: String?,
    val email: String?,
    val birthdate: String?,
    val mobile: String?,
    val countryRequest: String?,
    val language: String?,
    val formConfig: RegistrationConfigData?,
    val pwd: String?,
    var commercialShipping: String?,
    var checkClientExistence: Boolean?,
    var clientExistsInSif: Boolean?
)
