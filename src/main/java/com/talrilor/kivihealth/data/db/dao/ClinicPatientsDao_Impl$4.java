/*
 * Shared delete statement that removes every clinic_patients row with one patient_id, bound and
 * run by ClinicPatientsDao_Impl$11.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClinicPatientsDao_Impl$4 extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return "DELETE FROM clinic_patients WHERE patient_id=?";
   }

   public ClinicPatientsDao_Impl$4(RoomDatabase database) {
      super(database);
   }
}
