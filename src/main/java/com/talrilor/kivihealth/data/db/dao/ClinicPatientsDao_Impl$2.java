/*
 * Shared statement that overwrites patient_id, case_id and id on rows keyed by pt_unique_id; the
 * dao stores it as its unique-id update, bound by ClinicPatientsDao_Impl$9.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClinicPatientsDao_Impl$2 extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "UPDATE clinic_patients SET patient_id=?, case_id=?, id=? WHERE pt_unique_id =?";
   }

   public ClinicPatientsDao_Impl$2(RoomDatabase database) {
      super(database);
   }
}
