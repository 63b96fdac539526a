/*
 * Holds a signed-in user as read from JSON by Gson, where SerializedName maps the backend keys
 * onto Kotlin property names and every parsed field may be null. All permission-based hasAccessTo
 * checks pass one name constant from the companion object to the private hasPermission lookup,
 * which scans the permissions array. hasAccessToMineTro is the exception: it reads only the
 * isAllowedChangeStation flag. Both permissions and isAllowedChangeStation are var, so reassigning
 * them after parsing changes what later access checks return.
 */
package com.welnevo.app.domain.entities.authentication

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("idSubjectOba") val id: String?,
    @SerializedName("uid") val username: String?,
    @SerializedName("fechaNacimiento") val birthday: String?,
    @SerializedName("welnevoUserNombre") val firstName: String?,
    @SerializedName("cepsaUserApellido1") val lastName1: String?,
    @SerializedName("cepsaUserApellido2") val lastName2: String?,
    @SerializedName("welnevoUserEmail") val email: String?,
    @SerializedName("welnevoUserNif") val documentId: String?,
    @SerializedName("mobilePhone") val mobile: String?,
    @SerializedName("viewType") val accessType: String?,
    @SerializedName("ptvFlag") val fidelityProgram: Boolean?,
    @SerializedName("welnevoWebProperty")  val contractList: List<ContractEntity>?,
    val pager: String?,
    val address: Array<Address>?,
    var permissions: Array<Permission>?,
    var isAllowedChangeStation: Boolean = false
) {

    /**
     * Each constant is a permission name that must match Permission.name exactly, because
     * hasPermission compares with case-sensitive string equality.
     */
    companion object {
        const val ASPHALT_EXPENSES = "TUS_CONSUMOS_ASFALTOS"
        const val BULK_PACKAGED_EXPENSES = "TUS_CONSUMOS_ENVASADO_GRANEL"
        const val CARDS_TYPE_PTV = "TUS_TARJETAS_PTV"
        const val CARDS_TYPE_STARRESA = "TUS_TARJERAS_STARRESSA"
        const val FUEL_EXPENSES = "TUS_CONSUMOS_FUELES"
        const val GENERAL_BILLS = "TUS_FACTURAS"
        const val HISTORY_HEATING_FUEL = "HISTORICO_GASOLEO_CALEFACCCION"
        const val HOME_BILLS = "WELNEVO_HOGAR_FACTURAS"
        const val HOME_EXPENSES = "WELNEVO_HOGAR_CONSUMOS"
        const val HOME_CLIENT = "WELNEVO_HOGAR"
        const val LUBRICANT_EXPENSES = "TUS_CONSUMOS_LUBRICANTES_GRASAS"
        const val MOBILITY_EXPENSES = "TUS_CONSUMOS_CARBURANTE"
        const val ORDERS_HEATING_FUEL = "SOLICITUD_GASOLEO_CALEFACCION"
        const val OTHER_EXPENSES = "TUS_CONSUMOS_OTROS"
        const val PTV_EXPENSES = "TUS_CONSUMOS_PTV"
        const val STARRESA_EXPENSES = "TUS_CONSUMOS_STARRESSA"
        const val USER_DATA_POSTAL_ADDRESS = "TUS_DATOS_DIRECCION"
        const val USER_VEHICLES = "TUS_VEHICULOS"
    }

    /** Returns true if any of the user's permissions has the given name. */
    private fun hasPermission(permission: String): Boolean {
        // An empty query or a null or empty permissions array returns false, so a user with no
        // permission list is denied every permission-based check; this guard is also what the !!
        // dereferences below depend on.
        if (permission.isEmpty() || permissions.isNullOrEmpty()) return false
        var hasPermission = false
        var i = 0
        // The scan stops at the first match: for permissions [A, B, C] and query B, index 0 fails,
        // index 1 matches, and the loop exits with true without reading C.
        while (i < permissions!!.size && !hasPermission) {
            // A repeated name in the array has no effect, since the first match ends the search.
            if (permission == permissions!![i].name) {
                hasPermission = true
            }
            i++
        }
        return hasPermission
    }

    fun hasAccessToAsphaltExpenses(): Boolean {
        return hasPermission(ASPHALT_EXPENSES)
    }

    fun hasAccessToBulkPackagedExpenses(): Boolean {
        return hasPermission(BULK_PACKAGED_EXPENSES)
    }

    fun hasAccessToCardsOfTypePTV(): Boolean {
        return hasPermission(CARDS_TYPE_PTV)
    }

    fun hasAccessToCardsOfTypeStarresa(): Boolean {
        return hasPermission(CARDS_TYPE_STARRESA)
    }

    /**
     * Returns true if any one of nine expense permissions is present, and stops at the first hit.
     * Each operand rescans the array, so a user with none of them costs nine full scans.
     * GENERAL_BILLS and HOME_BILLS are not part of this check.
     */
    fun hasAccessToExpenses(): Boolean {
        return hasPermission(HOME_EXPENSES) ||
                hasPermission(ASPHALT_EXPENSES) ||
                hasPermission(FUEL_EXPENSES) ||
                hasPermission(MOBILITY_EXPENSES) ||
                hasPermission(BULK_PACKAGED_EXPENSES) ||
                hasPermission(LUBRICANT_EXPENSES) ||
                hasPermission(OTHER_EXPENSES) ||
                hasPermission(PTV_EXPENSES) ||
                hasPermission(STARRESA_EXPENSES)
    }

    fun hasAccessToFuelExpenses(): Boolean {
        return hasPermission(FUEL_EXPENSES)
    }

    fun hasAccessToGeneralBills(): Boolean {
        return hasPermission(GENERAL_BILLS)
    }

    /**
     * Backed by the ORDERS_HEATING_FUEL permission; the history variant below uses
     * HISTORY_HEATING_FUEL instead.
     */
    fun hasAccessToHeatingMelvoLin(): Boolean {
        return hasPermission(ORDERS_HEATING_FUEL)
    }

    fun hasAccessToHistoryOfHeatingMelvoLin(): Boolean {
        return hasPermission(HISTORY_HEATING_FUEL)
    }

    fun hasAccessToHomeBills(): Boolean {
        return hasPermission(HOME_BILLS)
    }

    fun hasAccessToHomeClient(): Boolean {
        return hasPermission(HOME_CLIENT)
    }

    fun hasAccessToHomeExpenses(): Boolean {
        return hasPermission(HOME_EXPENSES)
    }

    fun hasAccessToLubricantExpenses(): Boolean {
        return hasPermission(LUBRICANT_EXPENSES)
    }

    fun hasAccessToMobilityExpenses(): Boolean {
        return hasPermission(MOBILITY_EXPENSES)
    }

    fun hasAccessToOtherExpenses(): Boolean {
        return hasPermission(OTHER_EXPENSES)
    }

    fun hasAccessToPTVExpenses(): Boolean {
        return hasPermission(PTV_EXPENSES)
    }

    fun hasAccessToStarresaExpenses(): Boolean {
        return hasPermission(STARRESA_EXPENSES)
    }

    fun hasAccessToUserDataPostalAddress(): Boolean {
        return hasPermission(USER_DATA_POSTAL_ADDRESS)
    }

    fun hasAccessToUserVehicles(): Boolean {
        return hasPermission(USER_VEHICLES)
    }

    /**
     * Ignores permissions entirely; only the isAllowedChangeStation flag decides this result.
     */
    fun hasAccessToMineTro(): Boolean {
        return isAllowedChangeStation
    }
}
