/*
 * Deletes appointments whose start time is at or before a given moment and whose upload flag is 0.
 * It runs the DAO's shared delete statement in a transaction.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDao_Impl$15 implements Callable<Unit> {
  public final AppointmentDao_Impl dao;
  public final long serverDate;

  public AppointmentDao_Impl$15(AppointmentDao_Impl dao, long serverDate) {
    this.dao = dao;
    this.serverDate = serverDate;
  }

  @Override
  public Unit call() {
    final SharedSQLiteStatement deleteBeforeStartStatement = dao.deleteBeforeStartStatement;
    final RoomDatabase database = dao.database;
    final SupportSQLiteStatement _stmt = deleteBeforeStartStatement.acquire();
    int _argIndex = 1;
    // start_datetime is cast to a number before it is compared with serverDate, so both must use
    // the same unit. For example, a row with start_datetime "1000" is removed when serverDate is
    // 1000 and kept when serverDate is 999.
    _stmt.bindLong(_argIndex, serverDate);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteBeforeStartStatement.release(_stmt);
    }
  }
}
