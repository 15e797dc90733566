package app.di3

import br.com.dalderia.data.local.db.TratoDatabase
import app.migrations.LocationMigrations

/**
 * Opens the database named by the "database_name" property. Migrations run in consecutive steps
 * 1→5; a new schema version needs its step added here.
 */
val DatabaseFactory: (vm.a_2, tm.a_2) -> TratoDatabase = { scope, _ ->
    val context = dg.i_2.e(scope)
    val databaseName = scope.c("database_name") as String
    z0.g_2.a(
        context,
        TratoDatabase::class.java,
        databaseName
    ).apply { h = true }
        .a(
            LocationMigrations.MIGRATION_1_2,
            LocationMigrations.MIGRATION_2_3,
            LocationMigrations.MIGRATION_3_4,
            LocationMigrations.MIGRATION_4_5,
        )
        .b()
}
