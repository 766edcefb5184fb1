package androidx.sqlite.db.framework

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Helper class for implementation of [DatabaseErrorHandler].
 * If SqliteDatabase's [DatabaseErrorHandler] is configured via [SupportSQLiteOpenHelper], the
 * [SupportSQLiteOpenHelper.Callback] needs a wrapped database object to be passed when database
 * corruption occurs and this class is needed to bridge those two.
 */
internal class a(
    @JvmField val a: SupportSQLiteOpenHelper.Callback,
    @JvmField val b: FrameworkSQLiteOpenHelper.DBRefHolder
) : DatabaseErrorHandler {
  override fun onCorruption(dbObj: SQLiteDatabase) {
    // The callback expects the wrapped database rather than the framework object, so it is wrapped
    // through the ref holder before the corruption is passed on.
    val db = FrameworkSQLiteOpenHelper.OpenHelper.getWrappedDb(b, dbObj)
    a.onCorruption(db)
  }
}
