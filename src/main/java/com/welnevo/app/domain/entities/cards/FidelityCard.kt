/*
 * Models a loyalty card parsed by Gson, where SerializedName maps JSON keys onto these property
 * names, and makes cards sortable by balance. Balance is a var, so changing it after parsing moves
 * the card's sort position; canBlock and canTransfer are the only non-nullable fields.
 */
package com.welnevo.app.domain.entities.cards

import com.google.gson.annotations.SerializedName

data class FidelityCard(
    val id: String?,
    @SerializedName("last_digits") val lastDigits: String?,
    @SerializedName("masked_number") val maskedNumber: String?,
    val description: String?,
    var balance: Double?,
    @SerializedName("description_all") val typeDescription: String?,
    @SerializedName("url_img") val imageUrl: String?,
    @SerializedName("state") val status: String?,
    @SerializedName("qr_code") val qrCode: String?,
    @SerializedName("bin") val binCode: Long?,
    @SerializedName("expiration_date") val expirationDate: String?,
    @SerializedName("flagVirtual") val virtualFlag: String?,
    @SerializedName("flagCollective") val canAssociateCollectiveFlag: String?,
    @SerializedName("id_collective") val associatedCollectiveId: Long?,
    @SerializedName("flagEshabitual") val canAssociateStationFlag: String?,
    @SerializedName("esHabitual") val associatedStation: AssociatedStation?,
    @SerializedName("id_card") val cardId: String?,
    var canBlock: Boolean,
    var canTransfer: Boolean
) : Comparable<FidelityCard> {

    // Orders by balance, cards without a balance first; on a tie an "ALTA" card sorts after the other.
    override fun compareTo(other: FidelityCard): Int {
        return when {
            (this.balance != null) && (other.balance != null) -> run {
                // Both balances were just checked non-null; for example 5.0 against 12.5 gives a
                // negative result, so this card sorts first.
                val compare = this.balance!!.compareTo(other.balance!!)
                if (compare == 0) {
                    when {
                        // Two equal-balance "ALTA" cards compare equal; otherwise the "ALTA"
                        // card sorts after.
                        this.status == "ALTA" -> if (other.status == "ALTA") 0 else 1
                        // The status match is exact and case-sensitive, and a null status never
                        // counts as ALTA.
                        other.status == "ALTA" -> -1
                        else -> compare
                    }
                } else {
                    compare
                }
            }
            (this.balance == null) && (other.balance == null) -> run {
                // With no balances, only the ALTA rule decides, so two non-ALTA cards compare
                // equal however else they differ.
                when {
                    this.status == "ALTA" -> if (other.status == "ALTA") 0 else 1
                    other.status == "ALTA" -> -1
                    else -> 0
                }
            }
            // Exactly one balance is missing here: a null balance sorts before any number, so null
            // against 0.0 gives -1 and the reverse falls to the else case, giving 1.
            this.balance == null -> -1
            else -> 1
        }
    }
}
