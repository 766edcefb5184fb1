/*
 * Implements MedicineDao's suspend functions by wrapping each database action in a Callable and
 * handing it to CoroutinesRoom.execute. Writes use the insertion adapter and the shared delete
 * statement, both built once in the constructor, and run inside transactions. Reads acquire a
 * pooled query, bind clinic, paging and search values, and pass it to a row-mapping callable that
 * releases it. Each method returns Object because, seen from Java, a suspend function returns
 * either its result or the suspension marker.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MedicineDao_Impl implements MedicineDao {
  /**
   * The callables read this field to open transactions and cursors.
   */
  public final AppDatabase_Impl database;

  public final EntityInsertionAdapter __insertionAdapterOfMedicine;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MedicineDao_Impl(AppDatabase_Impl database) {
    this.database = database;
    // Built once and reused by every insertAll call.
    this.__insertionAdapterOfMedicine = new MedicineDao_Impl$1(database);
    this.__preparedStmtOfDeleteAll = new MedicineDao_Impl$2(database);
  }

  @Override
  public Object insertAll(final List medicines, Continuation continuation) {
    // true asks Room to run the callable in its transaction context; the callable also opens its
    // own transaction around the batch.
    return CoroutinesRoom.execute(database, true, new MedicineDao_Impl$3(this, medicines), continuation);
  }

  @Override
  public Object deleteAll(Continuation continuation) {
    return CoroutinesRoom.execute(database, true, new MedicineDao_Impl$4(this), continuation);
  }

  @Override
  public Object fetchMedicines(final String clinic, final int page, final int size,
      Continuation continuation) {
    final String _sql = "SELECT * FROM medicines WHERE clinic =? LIMIT ? * ?, ?";
    // acquire takes a query object sized for 4 arguments from Room's pool, and MedicineDao_Impl$5
    // releases it after reading.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, clinic);
    // offset is page * size, row count is size
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new MedicineDao_Impl$5(this, _statement), continuation);
  }

  @Override
  public Object searchLocalMedicines(final String clinic, final String query, final int page,
      final int size, Continuation continuation) {
    // Example: query amox, page 1, size 10 matches names containing amox anywhere and returns
    // matches 11 to 20. SQLite's LIKE ignores ASCII case by default, and a % or _ inside query
    // acts as a wildcard. A null clinic or query makes the comparison yield NULL, so no row
    // matches.
    final String _sql = "SELECT * FROM medicines WHERE clinic =? AND medicine_name LIKE '%' || ? || '%' LIMIT ? * ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (clinic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinic);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    _argIndex = 4;
    _statement.bindLong(_argIndex, size);
    _argIndex = 5;
    _statement.bindLong(_argIndex, size);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new MedicineDao_Impl$6(this, _statement), continuation);
  }
}
