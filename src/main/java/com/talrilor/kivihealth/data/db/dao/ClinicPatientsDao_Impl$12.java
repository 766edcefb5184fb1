/*
 * Callable used by the two-argument updateLiveId: it rewrites patient_id on rows whose
 * pt_unique_id matches, inside a transaction, and returns how many rows changed.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class ClinicPatientsDao_Impl$12 implements Callable<Integer> {
   public final ClinicPatientsDao_Impl dao;
   public final String patientId;
   public final String uniqueId;

   public ClinicPatientsDao_Impl$12(ClinicPatientsDao_Impl dao, String patientId, String uniqueId) {
      this.dao = dao;
      this.patientId = patientId;
      this.uniqueId = uniqueId;
   }

   @Override
   public Integer call() {
      SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfUpdatePatientId.acquire();
      // Position 1 is the new patient_id value and position 2 the pt_unique_id filter, following
      // the order of the SQL.
      String value = this.patientId;
      if (value == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, value);
      }

      value = this.uniqueId;
      if (value == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, value);
      }

      Integer updatedRows;
      try {
         this.dao.__db.beginTransaction();

         try {
            int _result = _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            // The count from executeUpdateDelete is boxed and returned, e.g. 0 when no row has
            // that unique id and 2 when two rows share it, so callers can tell whether anything
            // was updated.
            updatedRows = _result;
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         this.dao.__preparedStmtOfUpdatePatientId.release(_stmt);
      }

      return updatedRows;
   }
}
