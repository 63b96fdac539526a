package com.welnevo.app.domain.entities.cards

/**
 * Object sent by server containing the data of the user cards.
 *
 * @property ptvCards list of [FidelityCard] of the type PTV
 * @property welnevoPayCards list of [FidelityCard] used as payment cards
 * @property starresaCards list of [StarresaCard]
 * @property relatedCards list of related [FidelityCard]
 * @property welnevoPayFlag flag for the payment wallet
 * @property ptvBalance the total balance of the PTV cards
 * @property welnevoPayBalance balance of the payment wallet
 * @property collectiveCardsCount number of collective cards of the user
 */
data class CardsResponse(
    val ptvCards: List<FidelityCard>?,
    val welnevoPayCards: List<FidelityCard>?,
    val starresaCards: List<StarresaCard>?,
    val relatedCards: List<FidelityCard>?,
    val welnevoPayFlag: Boolean,
    val ptvBalance: Double,
    val welnevoPayBalance: Double,
    val collectiveCardsCount: Int
)
