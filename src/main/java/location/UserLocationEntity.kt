/*
 * Holds one recorded location fix tied to a schedule; GPS time, accuracy and speed may be null.
 */
package location

data class UserLocationEntity(
  val id: Long,
  val scheduleId: String,
  val latitude: Double,
  val longitude: Double,
  val altitude: Double,
  val timestamp: Long,
  val gpsTimestamp: Long?,
  val accuracy: Double?,
  val speed: Double?
)
