/*
 * Shared statement that changes just patient_id on rows keyed by pt_unique_id;
 * ClinicPatientsDao_Impl$12 runs it and returns the affected count.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClinicPatientsDao_Impl$5 extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "UPDATE clinic_patients SET patient_id=? WHERE pt_unique_id =?";
   }

   public ClinicPatientsDao_Impl$5(RoomDatabase database) {
      super(database);
   }
}
