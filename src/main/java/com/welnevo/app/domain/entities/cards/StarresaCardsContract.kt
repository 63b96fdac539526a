/*
 * A single contract and its cards; the "contract", "bin" and "idFiscal" keys fill id, binCode and
 * fiscalId.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

/**
 * Since cards is an Array, the generated equals and hashCode compare it by reference, not by
 * contents.
 */
data class StarresaCardsContract(
    @SerializedName("contract")
    val id: Long?,
    @SerializedName("bin")
    val binCode: Long?,
    @SerializedName("idFiscal")
    val fiscalId: String?,
    val cards: Array<StarresaCard>?
)
