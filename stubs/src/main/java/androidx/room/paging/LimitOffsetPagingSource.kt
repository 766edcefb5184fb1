// Stand-in for androidx.room.paging.LimitOffsetPagingSource (room-paging), which is not served at
// the Room version the app's generated DAOs were built with (2.6.1). Written from its callers, the
// paging DAO classes (PatientDao_Impl, AppointmentDao_Impl): it pages a query with LIMIT/OFFSET and
// invalidates itself when one of the watched tables changes.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: SupportSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    /** Turns the rows of one page into items. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = withContext(Dispatchers.IO) {
        if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
        val total = db.query(wrap("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )")).use {
            if (it.moveToFirst()) it.getInt(0) else 0
        }
        val key = params.key ?: 0
        val (offset, limit) = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) 0 to key else key - params.loadSize to params.loadSize
            is LoadParams.Append -> key to params.loadSize
            is LoadParams.Refresh -> (if (key >= total) maxOf(0, total - params.loadSize) else key) to params.loadSize
        }
        val rows = db.query(wrap("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", limit, offset)).use {
            convertRows(it)
        }
        if (invalid) return@withContext LoadResult.Invalid()
        val next = offset + rows.size
        LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0 || rows.isEmpty()) null else offset,
            nextKey = if (rows.isEmpty() || next >= total) null else next,
            itemsBefore = offset,
            itemsAfter = maxOf(0, total - next)
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Value>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    /** The source query's arguments, then the extra ones, bound in that order. */
    private fun wrap(sql: String, vararg extra: Int) = object : SupportSQLiteQuery {
        override val sql: String = sql
        override val argCount: Int = sourceQuery.argCount + extra.size
        override fun bindTo(statement: SupportSQLiteProgram) {
            sourceQuery.bindTo(statement)
            extra.forEachIndexed { i, v -> statement.bindLong(sourceQuery.argCount + i + 1, v.toLong()) }
        }
    }
}
