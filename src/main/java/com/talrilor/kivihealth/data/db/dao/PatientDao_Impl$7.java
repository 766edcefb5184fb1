/*
 * SQL for deleteById. It removes every row whose patient_id equals the bound value, unlike the
 * soft delete in PatientDao_Impl$5.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PatientDao_Impl$7 extends SharedSQLiteStatement {
  public PatientDao_Impl$7(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM patients WHERE patient_id=?";
  }
}
