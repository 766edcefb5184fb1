/*
 * SQL for the three-argument setUploaded. It sets patient_id and patient_case_id and clears
 * is_patient_upload on rows matching patient_unique_id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PatientDao_Impl$4 extends SharedSQLiteStatement {
  public PatientDao_Impl$4(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE patients SET patient_id=?,  patient_case_id=?, is_patient_upload= 0 WHERE patient_unique_id =?";
  }
}
