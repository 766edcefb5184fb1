/*
 * Callable that sets case_id on clinic_patients rows matching a patient id and clinic id, using
 * the dao's shared update statement inside a transaction;
 * ClinicPatientsDao_Impl.updateClinicPatient hands it to CoroutinesRoom.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicPatientsDao_Impl$10 implements Callable<Unit> {
   public final ClinicPatientsDao_Impl dao;
   public final String caseId;
   public final String patientId;
   public final String clinicId;

   public ClinicPatientsDao_Impl$10(ClinicPatientsDao_Impl dao, String caseId, String patientId, String clinicId) {
      this.dao = dao;
      this.caseId = caseId;
      this.patientId = patientId;
      this.clinicId = clinicId;
   }

   @Override
   public Unit call() {
      // Acquiring borrows the shared compiled statement; the outer finally hands it back even when
      // the update throws, so the next caller can reuse it.
      SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfUpdateCaseId.acquire();
      // Bind order follows the SQL: case_id first, then patient_id and id from the WHERE clause; a
      // null filter value binds SQL NULL, which matches no row in an equality test.
      String value = this.caseId;
      if (value == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, value);
      }

      value = this.patientId;
      if (value == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, value);
      }

      value = this.clinicId;
      if (value == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, value);
      }

      Unit result;
      try {
         this.dao.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction commits the change; if executeUpdateDelete
            // throws, this line is skipped and endTransaction rolls back.
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         this.dao.__preparedStmtOfUpdateCaseId.release(_stmt);
      }

      return result;
   }
}
