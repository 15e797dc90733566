/*
 * Looks up and deletes stored user locations by schedule id, and adds timestamp extraction for
 * them.
 */
package location

import app.migrations.TimestampExtractor

interface UserLocationDao : TimestampExtractor<UserLocationEntity> {
  fun findByScheduleId(scheduleId: String): List<UserLocationEntity>

  fun deleteByScheduleId(scheduleId: String)
}
