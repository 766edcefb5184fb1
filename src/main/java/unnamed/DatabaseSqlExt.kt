package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs four statements in order, as the schema migrations of AppDatabase group them.
 */
fun SupportSQLiteDatabase.execFourSql(first: String, second: String, third: String, fourth: String) {
    execSQL(first)
    execSQL(second)
    execSQL(third)
    execSQL(fourth)
}
