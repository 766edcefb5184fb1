/*
 * SQL for the two-argument setUploaded. It sets patient_id to the first argument and
 * is_patient_upload to 0 on rows matching patient_unique_id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PatientDao_Impl$3 extends SharedSQLiteStatement {
  public PatientDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE patients SET patient_id=?, is_patient_upload= 0 WHERE patient_unique_id =?";
  }
}
