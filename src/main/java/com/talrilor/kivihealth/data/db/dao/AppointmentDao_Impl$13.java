/*
 * Writes the appointment id and the patient id, and sets the upload flag to 0, on rows matched by
 * unique id. The update runs in a transaction and returns the changed-row count.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class AppointmentDao_Impl$13 implements Callable<Integer> {
  public final AppointmentDao_Impl dao;
  public final String appointmentId;
  public final String patientId;
  public final String uniqueId;

  public AppointmentDao_Impl$13(AppointmentDao_Impl dao, String appointmentId, String patientId,
      String uniqueId) {
    this.dao = dao;
    this.appointmentId = appointmentId;
    this.patientId = patientId;
    this.uniqueId = uniqueId;
  }

  @Override
  public Integer call() {
    final SharedSQLiteStatement setIdPatientAndUploadedStatement = dao.setIdPatientAndUploadedStatement;
    final RoomDatabase database = dao.database;
    final SupportSQLiteStatement _stmt = setIdPatientAndUploadedStatement.acquire();
    // The bind order is appointment id, patient id, unique id, following the SQL. The DAO method
    // takes uniqueId before patientId and reorders them when it builds this callable.
    int _argIndex = 1;
    if (appointmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentId);
    }
    _argIndex = 2;
    if (patientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patientId);
    }
    _argIndex = 3;
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    // The transaction opens after binding and ends before the statement is released. A failed
    // update therefore rolls back, and the statement still goes back for reuse.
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
      setIdPatientAndUploadedStatement.release(_stmt);
    }
  }
}
