/*
 * Shared statement that writes an appointment id and sets the upload flag to 0 on rows with the
 * given unique id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDao_Impl$3 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "UPDATE appointments SET appointment_id =?, is_appointment_upload = 0 WHERE appointment_unique_id =?";
    return _query;
  }

  public AppointmentDao_Impl$3(RoomDatabase database) {
    super(database);
  }
}
