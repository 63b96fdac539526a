/*
 * Holds one point of interest as mapped from JSON by Gson, and turns its raw fields into display
 * text on demand. Each computed property re-reads the lists on every access and caches nothing.
 * addressOrName relies on formattedAddress, and serviceHours groups runs of identical consecutive
 * day entries before decodeServiceHours turns each run into one line. distance is the only mutable
 * field and is never set by this code.
 */
package com.welnevo.app.domain.entities

import java.util.Calendar
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class Poi(
    val type: Int?,
    val id: String?,
    @SerializedName("lang") val language: String?,
    val name: String?,
    @SerializedName("desc") val description: String?,
    @SerializedName("lat") val latitude: Double?,
    @SerializedName("lon") val longitude: Double?,
    val address: PoiAddress?,
    @SerializedName("contact_info") val contactInfo: List<PoiContactData>?,
    val features: List<PoiFeature>?,
    @SerializedName("service_hours") val servicesHours: MutableList<String?>?,
    var distance: Float? = null,
    @SerializedName("reach") val reachCodes: List<String>?
) {

    /**
     * Trimmed joined address, falling back to name when blank and to "" when name is also null.
     */
    val addressOrName: String
        get() = formattedAddress.trim().ifEmpty { name } ?: ""

    /**
     * Takes the first contact entry with a non-null value whatever its key, e.g.
     * [(2,null),(1,"555")] gives "555"; the flag stops the loop after that match.
     */
    val contact: String
        get() {
            val builder = StringBuilder()

            var contactSet = false
            contactInfo?.let { contactData ->
                val size = contactData.size
                var i = 0
                while (!contactSet && i < size) {
                    val info = contactData[i]
                    info.value?.let {
                        builder.append(it)
                        contactSet = true
                    }
                    i++
                }
            }

            return builder.toString()
        }

    /**
     * Same scan as contact, but only entries whose key is 2 count; "" when none matches.
     */
    val email: String
        get() {
            val builder = StringBuilder()

            var emailSet = false
            contactInfo?.let { contactData ->
                val size = contactData.size
                var i = 0
                while (!emailSet && i < size) {
                    val info = contactData[i]
                    info.key?.let { v ->
                        if (v == 2) {
                            info.value?.let {
                                builder.append(it)
                                emailSet = true
                            }
                        }
                    }
                    i++
                }
            }

            return builder.toString()
        }

    /**
     * Same scan, restricted to key 1.
     */
    val phoneNumber: String
        get() {
            val builder = StringBuilder()

            var phoneSet = false
            contactInfo?.let { contactData ->
                val size = contactData.size
                var i = 0
                while (!phoneSet && i < size) {
                    val info = contactData[i]
                    info.key?.let { v ->
                        if (v == 1) {
                            info.value?.let {
                                builder.append(it)
                                phoneSet = true
                            }
                        }
                    }
                    i++
                }
            }

            return builder.toString()
        }

    /**
     * Index i of servicesHours is a day starting at Monday. Example: five "9-17" then "10-14" then
     * null gives "Monday - Friday 9-17", "Saturday - Saturday 10-14" and "Sunday - Sunday " on
     * three lines. A null or empty list gives "".
     */
    val serviceHours: String
        get() {
            var hoursString: String? = null
            servicesHours?.let { hours ->
                if (hours.isNotEmpty()) {
                    val hourRanges = mutableListOf<IntRange>()
                    val hoursList = mutableListOf<String?>()

                    // Null entries are treated as "" so they still group with each other.
                    var currentHours: String? = hours[0] ?: ""
                    hourRanges.add(IntRange(0, 0))
                    hoursList.add(currentHours)

                    for (i in 1 until hours.size) {
                        val tmpHours = hours[i] ?: ""

                        if (tmpHours == currentHours) {
                            // end is a var, so the current run is widened in place instead of
                            // adding a new range.
                            hourRanges.last().end++
                        } else {
                            hourRanges.add(IntRange(i, i))
                            hoursList.add(tmpHours)

                            currentHours = tmpHours
                        }
                    }

                    val parsedHoursString = StringBuilder()

                    // hourRanges and hoursList are filled together, so index i in both refers to
                    // the same run.
                    for (i in hourRanges.indices) {
                        val current = hourRanges[i]
                        var hoursToMerge = ""
                        if (i < hoursList.size) {
                            hoursToMerge = hoursList[i] ?: ""
                        }

                        val decodedHoursString = decodeServiceHours(current, hoursToMerge)
                        decodedHoursString?.let {
                            parsedHoursString.append(it)

                            // No newline follows the last run.
                            if (i < hourRanges.size - 1) {
                                parsedHoursString.appendLine()
                            }
                        }
                    }

                    hoursString = parsedHoursString.toString()
                }
            }

            return hoursString ?: ""
        }

    /**
     * Joins address lines with ", ", skipping entries equal to the literal text "null"; city,
     * zipCode and countryCode are not included.
     */
    val formattedAddress: String
        get() {
            val builder = StringBuilder()

            var firstLine = true
            address?.lines?.forEach {
                if (it != "null") {
                    if (!firstLine) {
                        builder.append(", ")
                    } else {
                        firstLine = false
                    }
                    builder.append(it)
                }
            }

            return builder.toString()
        }

    /**
     * Collects keys from every feature of the given type. Each match is inserted at the front, so
     * later features come first: [(3,[1,2]),(3,[5])] gives [5,1,2]. Returns an empty list when
     * nothing matches.
     */
    fun getFeatures(type: Int): MutableList<Int> {
        val keys = mutableListOf<Int>()
        features?.let { allFeatures ->
            for (feature in allFeatures) {
                feature.type?.let { featureType ->
                    if (featureType == type) {
                        feature.keys?.let {
                            keys.addAll(0, it)
                        }
                    }
                }
            }
        }
        return keys
    }

    private fun decodeServiceHours(range: IntRange, hours: String): String? {
        var serviceHours: String? = null

        val locale = Locale.getDefault()
        val calendar = Calendar.getInstance()
        calendar.clear()

        // Day indices start at Monday; Calendar.DAY_OF_WEEK starts at Sunday = 1
        val d1 = (range.begin + 2) % 7
        // Example: index 4 gives (4+2)%7 = 6, Calendar.FRIDAY; index 6 wraps to 1,
        // Calendar.SUNDAY.
        val d2 = (range.end + 2) % 7

        calendar.set(Calendar.DAY_OF_WEEK, d1)
        // Long weekday name in the default locale, recased so only its first letter is upper case.
        var d1String = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
        d1String?.let {
            if (it.isNotEmpty()) {
                d1String = it.substring(0, 1).uppercase(locale) + it.substring(1).lowercase(locale)
            }
        }

        calendar.set(Calendar.DAY_OF_WEEK, d2)
        var d2String = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
        d2String?.let {
            d2String = it.substring(0, 1).uppercase(locale) + it.substring(1).lowercase(locale)
        }

        // If either name is null the day part stays empty and the result starts with a space.
        var daysString = ""
        d1String?.let { d1Val ->
            d2String?.let { d2Val ->
                daysString = "${d1Val} - ${d2Val}"
            }
        }

        // Spaces are ignored only for this comparison; any other text is returned unchanged,
        // spaces included.
        val hoursString = if (hours.replace(" ", "") == "00:00-24:00") {
            "24H"
        } else {
            hours
        }

        serviceHours = "${daysString} ${hoursString}"

        return serviceHours
    }

    /**
     * Inclusive start and end day indices of one run of identical hours.
     */
    data class IntRange(val begin: Int, var end: Int)

}
