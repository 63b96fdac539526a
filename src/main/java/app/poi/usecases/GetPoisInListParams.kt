/*
 * Holds the POI ids to fetch and an optional response language.
 */
package app.poi.usecases

data class GetPoisInListParams(
    val ids: List<String>,
    val language: String?
)
