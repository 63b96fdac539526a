/*
 * Holds one registration form configuration as an immutable value: a numeric response code and
 * description alongside form, redirect, consent and card fields, every one of them nullable. The
 * two consent entries use ConsentInfo, baseLegalPromo stays a plain string, and every other field
 * besides the Int code is a String.
 */
package com.welnevo.app.domain.entities.authentication

import com.welnevo.app.domain.entities.cards.ConsentInfo

/**
 * As a data class, equality, hashCode, toString and copy cover every field, and componentN follows
 * declaration order, so reordering or inserting parameters changes destructuring and positional
 * constructor calls. Nothing is validated, so readers must handle null anywhere.
 */
data class RegistrationConfigData(
    val responseCodeval: Int?,
    val responseDescription: String?,
    val id: String?,
    val idFormulario: String?,
    val descripcion: String?,
    val indExisteCabecera: String?,
    val urlImagenCabecera: String?,
    val indRedSocial: String?,
    val textoTituloForm: String?,
    val textoIntroduccionForm: String?,
    val textoMasInfoForm: String?,
    val evento: String?,
    val numMaxParticipacion: String?,
    val urlRedirect: String?,
    val envioInfoUrlRedirect: String?,
    val cssFormulario: String?,
    val urlRespSocioExiste: String?,
    val urlRespSocioNuevo: String?,
    val tipoAccionSocioNuevo: String?,
    val valorAccionSocioNuevo: String?,
    val codAction: String?,
    val textoConfirmacion: String?,
    val indTarjeta: String?,
    val idBin: String?,
    val indFormColectivo: String?,
    val codActivacionColectivo: String?,
    val tipoBaseLegal: String?,
    val tipoPoliticaPrivacidad: String?,
    val tipoCanalOba: String?,
    val nombreCanalOba: String?,
    val tipoBaseLegalPromo: String?,
    val indTarjetaPlastico: String?,
    val indEnvioTarjeta: String?,
    val urlPremio: String?,
    val idAtributo: String?,
    val valorAtributo: String?,
    val indEnvioAccionSif: String?,
    val idWelnevoLead: String?,
    val idCodigo: String?,
    val idiomaVersion: String?,
    val plantillaEmailCliente: String?,
    val nConCn: String?,
    val grupoProducto: String?,
    val producto: String?,
    val idBinTarjeta: String?,
    val numTarjeta: String?,
    val cvvTarjeta: String?,
    val politicaPrivacidad: ConsentInfo?,
    val baseLegalSif: ConsentInfo?,
    val baseLegalPromo: String?
)
