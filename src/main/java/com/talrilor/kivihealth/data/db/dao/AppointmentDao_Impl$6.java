/*
 * Shared delete for rows whose start_datetime, cast to a number, is at or before the bound value
 * and whose upload flag is 0.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDao_Impl$6 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM appointments WHERE CAST (start_datetime AS long)  <= ? AND is_appointment_upload = 0";
    return _query;
  }

  public AppointmentDao_Impl$6(RoomDatabase database) {
    super(database);
  }
}
