/*
 * Migration contract as a function type, so implementations override invoke with an
 * SQLiteDatabase.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.migrations

import android.database.sqlite.SQLiteDatabase

interface OrmLiteMigration : (SQLiteDatabase) -> Unit
