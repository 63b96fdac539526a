/*
 * Holds a named circular fence with centre coordinates and radius. Two fences are equal whenever
 * their ids match, even if their coordinates differ.
 */
package app.geofencing.model

class GeoFence(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val radius: Double,
)  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as GeoFence
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
