/*
 * Shared delete of rows by appointment id. Its single placeholder takes the id, and a NULL binding
 * matches nothing.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDao_Impl$7 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM appointments WHERE appointment_id=?";
    return _query;
  }

  public AppointmentDao_Impl$7(RoomDatabase database) {
    super(database);
  }
}
