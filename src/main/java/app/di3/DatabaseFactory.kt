/*
 * Opens the Room database named by the "database_name" scope property, using Koin's Android
 * context and chaining the location migrations from version 1 to 5.
 */
package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import app.migrations.LocationMigrations
import androidx.room.Room
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Queries are allowed on the main thread, and Room applies the listed migrations in order, so an
 * older file is upgraded one version at a time.
 */
val DatabaseFactory: (Scope, DefinitionParameters) -> TratoDatabase = { scope, _ ->
    val context = scope.androidContext()
    val databaseName = scope.getProperty<String>("database_name") as String
    Room.databaseBuilder(
        context,
        TratoDatabase::class.java,
        databaseName
    ).allowMainThreadQueries()
        .addMigrations(
            LocationMigrations.MIGRATION_1_2,
            LocationMigrations.MIGRATION_2_3,
            LocationMigrations.MIGRATION_3_4,
            LocationMigrations.MIGRATION_4_5,
        )
        .build()
}
