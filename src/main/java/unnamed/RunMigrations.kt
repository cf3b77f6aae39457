/*
 * Runs each migration whose shouldMigrate accepts the current data, in list order, passing each
 * result on to the next check.
 */
package unnamed

import androidx.datastore.core.DataMigration

internal suspend fun <T> runMigrations(
    migrations: List<DataMigration<T>>,
    cleanUp: MutableList<suspend () -> Unit>,
    currentData: T
): T {
    var data: T = currentData
    migrations.forEach {
        if (!it.shouldMigrate(data)) return@forEach
        // Queued before migrate runs, so this cleanup stays queued even if migrate throws.
        cleanUp.add { it.cleanUp() }
        data = it.migrate(data)
    }
    return data
}
