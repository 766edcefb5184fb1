/*
 * Shared statement that changes only case_id on rows matching both patient_id and id;
 * ClinicPatientsDao_Impl$10 binds its three values in that order.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClinicPatientsDao_Impl$3 extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "UPDATE clinic_patients SET case_id=? WHERE patient_id =? AND id=?";
   }

   public ClinicPatientsDao_Impl$3(RoomDatabase database) {
      super(database);
   }
}
