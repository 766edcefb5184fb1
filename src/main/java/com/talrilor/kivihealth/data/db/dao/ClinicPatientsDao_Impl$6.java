/*
 * Shared statement setting patient_id and case_id on rows keyed by pt_unique_id, run by
 * ClinicPatientsDao_Impl$13, which returns the affected-row count.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClinicPatientsDao_Impl$6 extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "UPDATE clinic_patients SET patient_id=?,  case_id=? WHERE pt_unique_id =?";
   }

   public ClinicPatientsDao_Impl$6(RoomDatabase database) {
      super(database);
   }
}
