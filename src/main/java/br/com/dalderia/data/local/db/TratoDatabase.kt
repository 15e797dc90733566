/*
 * Declares a Room database and the access objects it offers for user location, geotag, geotag
 * transition and notification data, which an implementation must supply.
 */
package br.com.dalderia.data.local.db

import app.geotag.db.GeoTagTransitionDao
import app.geotag.db.GeoTagDao
import location.UserLocationDao
import app.notification3.NotificationRepository
import androidx.room.RoomDatabase
abstract class TratoDatabase : RoomDatabase() {
    abstract fun userLocationDao(): UserLocationDao
    abstract fun geoTagDao(): GeoTagDao
    abstract fun geoTagTransitionDao(): GeoTagTransitionDao
    abstract fun notificationRepository(): NotificationRepository
}
