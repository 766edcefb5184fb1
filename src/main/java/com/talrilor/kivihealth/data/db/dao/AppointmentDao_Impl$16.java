/*
 * Deletes the appointment rows whose appointment id equals the given id, within a transaction. The
 * number of deleted rows is not returned to the caller.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDao_Impl$16 implements Callable<Unit> {
  public final AppointmentDao_Impl dao;
  public final String appointmentId;

  public AppointmentDao_Impl$16(AppointmentDao_Impl dao, String appointmentId) {
    this.dao = dao;
    this.appointmentId = appointmentId;
  }

  @Override
  public Unit call() {
    final SharedSQLiteStatement deleteByIdStatement = dao.deleteByIdStatement;
    final RoomDatabase database = dao.database;
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and appointment_id = NULL matches nothing, so in that case the call
    // deletes no rows.
    if (appointmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentId);
    }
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
      deleteByIdStatement.release(_stmt);
    }
  }
}
