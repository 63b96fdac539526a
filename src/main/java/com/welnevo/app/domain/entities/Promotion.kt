/*
 * Holds one promotion as parsed data, with every field nullable so an absent key leaves null.
 */
package com.welnevo.app.domain.entities

/**
 * No SerializedName is used, so each property name must match its JSON key exactly.
 */
data class Promotion(
    val idplt: Int?,
    val cod: String?,
    val nom: String?,
    val desc: String?,
    val tip: String?,
    val fini: String?,
    val ffin: String?,
    val ord: String?,
    val bleg: String?,
    val imgp: String?,
    val imgr: String?,
    val ppal: Boolean?,
    val imgpp: String?,
    val imgpp2: String?,
    val infad: String?,
    val dest: Boolean?,
    val socio: Boolean?,
    val eess: List<PromotionServiceStation>?
)
