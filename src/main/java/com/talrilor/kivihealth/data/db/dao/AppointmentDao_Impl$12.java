/*
 * Runs the DAO's shared statement that writes a new appointment id and sets the upload flag to 0
 * on the row with a given unique id. The call is wrapped in a transaction and returns how many
 * rows changed, which is 0 when no row has that unique id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class AppointmentDao_Impl$12 implements Callable<Integer> {
  public final AppointmentDao_Impl dao;
  public final String appointmentId;
  public final String uniqueId;

  public AppointmentDao_Impl$12(AppointmentDao_Impl dao, String appointmentId, String uniqueId) {
    this.dao = dao;
    this.appointmentId = appointmentId;
    this.uniqueId = uniqueId;
  }

  @Override
  public Integer call() {
    final SharedSQLiteStatement setIdAndUploadedStatement = dao.setIdAndUploadedStatement;
    final RoomDatabase database = dao.database;
    // acquire hands out the DAO's one shared statement. The outer finally releases it even when
    // the update throws, so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = setIdAndUploadedStatement.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the new appointment id and placeholder 2 is the unique id in the WHERE
    // clause, following the order of the SQL.
    if (appointmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentId);
    }
    _argIndex = 2;
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    try {
      database.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      setIdAndUploadedStatement.release(_stmt);
    }
  }
}
