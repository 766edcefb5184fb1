/*
 * Sets the patient id on every appointment row with a given unique id, inside a transaction.
 * Unlike the id-writing statements, it leaves the upload flag alone and discards the changed-row
 * count.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDao_Impl$14 implements Callable<Unit> {
  public final AppointmentDao_Impl dao;
  public final String patientId;
  public final String uniqueId;

  public AppointmentDao_Impl$14(AppointmentDao_Impl dao, String patientId, String uniqueId) {
    this.dao = dao;
    this.patientId = patientId;
    this.uniqueId = uniqueId;
  }

  @Override
  public Unit call() {
    final SharedSQLiteStatement setPatientStatement = dao.setPatientStatement;
    final RoomDatabase database = dao.database;
    final SupportSQLiteStatement _stmt = setPatientStatement.acquire();
    int _argIndex = 1;
    // A null patient id binds NULL and clears the column. A null unique id matches no row, because
    // a comparison with NULL is never true in SQL.
    if (patientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patientId);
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
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      setPatientStatement.release(_stmt);
    }
  }
}
