/*
 * SQL for updatePatientByUniqueId. It finds rows by patient_unique_id (placeholder 16) and
 * overwrites fifteen columns, patient_id included, from placeholders 1 to 15 in the order listed.
 * The upload and updated flags and created_time_stamp are left untouched.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PatientDao_Impl$8 extends SharedSQLiteStatement {
  public PatientDao_Impl$8(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE patients SET patient_phone=?, patient_id=?, patient_case_id=?, patient_image=?, patient_clinic_id=?, patient_first_name=?, patient_middle_name=?, patient_last_name=?, patient_is_deleted=?, sex=?, dob=?, age=?, nh_id=?, create_method=?, external_patient_type=? WHERE patient_unique_id =?";
  }
}
