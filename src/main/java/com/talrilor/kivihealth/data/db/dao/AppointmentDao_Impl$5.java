/*
 * Shared statement that sets only the patient id on rows with a given unique id, leaving the
 * upload flag untouched.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDao_Impl$5 extends SharedSQLiteStatement {
  @Override
  public final String createQuery() {
    final String _query = "UPDATE appointments SET appointment_patient_id =? WHERE appointment_unique_id =?";
    return _query;
  }

  public AppointmentDao_Impl$5(RoomDatabase database) {
    super(database);
  }
}
