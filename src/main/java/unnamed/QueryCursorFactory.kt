/*
 * Creates cursors for framework SQLite queries in one of two ways, set by kind. Kind 0 binds the
 * captured support query's arguments into the framework query and then wraps that query in a
 * SQLiteCursor. Any other kind passes all four arguments to the captured function and returns its
 * cursor.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

class QueryCursorFactory(
    val captured: Any,
    val kind: Int,
) : SQLiteDatabase.CursorFactory {

    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?,
    ): Cursor? {
        return when (kind) {
            0 -> {
                val supportSQLiteQuery = captured as SupportSQLiteQuery
                // query must be non-null here, and its arguments are bound before the cursor is
                // built.
                supportSQLiteQuery.bindTo(FrameworkSQLiteProgram(query!!))
                SQLiteCursor(masterQuery, editTable, query)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val newCursor =
                    captured as (SQLiteDatabase?, SQLiteCursorDriver?, String?, SQLiteQuery?) -> Cursor?
                newCursor(db, masterQuery, editTable, query)
            }
        }
    }
}
