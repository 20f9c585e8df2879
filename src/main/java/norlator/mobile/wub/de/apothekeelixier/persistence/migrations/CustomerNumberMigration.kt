/*
 * Migration step that, when invoked, sets customerNumber to NULL on every row of the carts table.
 */
package norlator.mobile.wub.de.apothekeelixier.persistence.migrations

import android.database.sqlite.SQLiteDatabase

class CustomerNumberMigration : OrmLiteMigration {
    override fun invoke(sqLiteDatabase: SQLiteDatabase) {
        sqLiteDatabase.execSQL("UPDATE carts SET customerNumber = NULL")
    }
}
