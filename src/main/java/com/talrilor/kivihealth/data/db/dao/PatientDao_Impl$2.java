/*
 * SQL for updatePatient. It rewrites ten columns on rows whose patient_id equals the eleventh
 * placeholder; dob, age and the upload and updated flags keep their values.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PatientDao_Impl$2 extends SharedSQLiteStatement {
  public PatientDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE patients SET patient_phone=?, patient_case_id=? , patient_image=?, patient_clinic_id=?, patient_first_name=?, patient_middle_name=?, patient_last_name=?, patient_is_deleted=?, sex=?, nh_id=? WHERE patient_id =?";
  }
}
