/*
 * Shared statement that sets the appointment id and patient id and resets the upload flag to 0 on
 * rows matching a unique id. Its placeholders are id, patient, unique id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDao_Impl$4 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "UPDATE appointments SET appointment_id =?, appointment_patient_id =?, is_appointment_upload = 0 WHERE appointment_unique_id =?";
    return _query;
  }

  public AppointmentDao_Impl$4(RoomDatabase database) {
    super(database);
  }
}
