package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseStubs {
    // Executing SQL through this path is not supported.
    @JvmStatic
    fun execSql(database: SupportSQLiteDatabase?, sql: String, bindArgs: Array<Any?>?) {
        // Always throws. isExecSqlSupported always returns false, so callers can check it first.
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun isExecSqlSupported(database: SupportSQLiteDatabase?): Boolean {
        return false
    }
}
