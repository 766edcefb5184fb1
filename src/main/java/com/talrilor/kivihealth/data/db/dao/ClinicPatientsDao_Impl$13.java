/*
 * Callable used by the three-argument updateLiveId: in one transaction it sets patient_id to the
 * live id and case_id to the given case id on rows whose pt_unique_id matches, and returns the
 * count of rows changed.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class ClinicPatientsDao_Impl$13 implements Callable<Integer> {
   public final ClinicPatientsDao_Impl dao;
   public final String liveId;
   public final String caseId;
   public final String uniqueId;

   public ClinicPatientsDao_Impl$13(ClinicPatientsDao_Impl dao, String liveId, String caseId, String uniqueId) {
      this.dao = dao;
      this.liveId = liveId;
      this.caseId = caseId;
      this.uniqueId = uniqueId;
   }

   @Override
   public Integer call() {
      SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfUpdatePatientAndCase.acquire();
      // The live id goes into patient_id; a null here or for caseId stores SQL NULL in that column
      // rather than leaving it unchanged.
      String value = this.liveId;
      if (value == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, value);
      }

      value = this.caseId;
      if (value == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, value);
      }

      // The unique id binds last because it belongs to the WHERE clause; a null matches no row, so
      // the call returns 0.
      value = this.uniqueId;
      if (value == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, value);
      }

      Integer updatedRows;
      try {
         this.dao.__db.beginTransaction();

         try {
            int _result = _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            updatedRows = _result;
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         // Release runs after endTransaction, so the statement is handed back only once the
         // transaction has closed.
         this.dao.__preparedStmtOfUpdatePatientAndCase.release(_stmt);
      }

      return updatedRows;
   }
}
