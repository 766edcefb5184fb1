/*
 * SQL for markDeleteById. It flags rows with the given patient_id as deleted (patient_is_deleted =
 * 1) without removing them.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PatientDao_Impl$5 extends SharedSQLiteStatement {
  public PatientDao_Impl$5(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE patients SET patient_is_deleted =1 WHERE patient_id=?";
  }
}
