/*
 * Callable behind updateClinicPatientByUniqueId: it finds rows by pt_unique_id and overwrites
 * patient_id, case_id and id with the patient, case and clinic ids in one transaction, returning
 * Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicPatientsDao_Impl$9 implements Callable<Unit> {
   public final ClinicPatientsDao_Impl dao;
   public final String patientId;
   public final String caseId;
   public final String clinicId;
   public final String uniqueId;

   /**
    * Constructor order is patientId, caseId, clinicId, uniqueId, matching the SQL placeholders;
    * the dao method receives caseId first and reorders the values when it builds this object.
    */
   public ClinicPatientsDao_Impl$9(ClinicPatientsDao_Impl dao, String patientId, String caseId, String clinicId, String uniqueId) {
      this.dao = dao;
      this.patientId = patientId;
      this.caseId = caseId;
      this.clinicId = clinicId;
      this.uniqueId = uniqueId;
   }

   @Override
   public Unit call() {
      // The shared statement is borrowed here and always returned in the outer finally, even if
      // binding or the update fails.
      SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfUpdateUniqueId.acquire();
      // Each value is bound on its own; a null patient, case or clinic id writes SQL NULL into
      // that column, while a null uniqueId matches no row.
      String value = this.patientId;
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

      value = this.clinicId;
      if (value == null) {
         _stmt.bindNull(3);
      } else {
         _stmt.bindString(3, value);
      }

      value = this.uniqueId;
      if (value == null) {
         _stmt.bindNull(4);
      } else {
         _stmt.bindString(4, value);
      }

      Unit result;
      try {
         this.dao.__db.beginTransaction();

         try {
            // The affected-row count is dropped, so a unique id with no matching row completes
            // with Unit and no error.
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         this.dao.__preparedStmtOfUpdateUniqueId.release(_stmt);
      }

      return result;
   }
}
