/*
 * Holds point-of-interest search criteria as fields that Java reads directly through @JvmField,
 * with equality and hashing covering all six fields, so two filters with the same flags and lists
 * compare equal and hash alike.
 */
package app.filter.model

data class PoiFilter(
        @JvmField val searchGasStations: Boolean,
        @JvmField val searchCarRepair: Boolean,
        @JvmField val searchBottledGas: Boolean,
        @JvmField val searchFavorites: Boolean,
        @JvmField val servicesToSearch: List<Int>?,
        @JvmField val productsToSearch: List<Int>?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PoiFilter

        if (searchGasStations != other.searchGasStations) return false
        if (searchCarRepair != other.searchCarRepair) return false
        if (searchBottledGas != other.searchBottledGas) return false
        if (searchFavorites != other.searchFavorites) return false
        // Lists compare element by element and in order, so [1, 2] and [2, 1] differ, and a null
        // list never equals an empty one.
        if (servicesToSearch != other.servicesToSearch) return false
        if (productsToSearch != other.productsToSearch) return false

        return true
    }

    override fun hashCode(): Int {
        var result = searchGasStations.hashCode()
        result = 31 * result + searchCarRepair.hashCode()
        result = 31 * result + searchBottledGas.hashCode()
        result = 31 * result + searchFavorites.hashCode()
        // A null list adds 0 at this step instead of its own hash.
        result = 31 * result + (servicesToSearch?.hashCode() ?: 0)
        result = 31 * result + (productsToSearch?.hashCode() ?: 0)
        return result
    }
}
