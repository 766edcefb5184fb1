/*
 * Callable behind ClinicPatientsDao_Impl.deleteById: it removes every clinic_patients row with the
 * given patient_id in one transaction and returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicPatientsDao_Impl$11 implements Callable<Unit> {
   public final ClinicPatientsDao_Impl dao;
   public final String patientId;

   public ClinicPatientsDao_Impl$11(ClinicPatientsDao_Impl dao, String patientId) {
      this.dao = dao;
      this.patientId = patientId;
   }

   @Override
   public Unit call() {
      SupportSQLiteStatement _stmt = this.dao.__preparedStmtOfDeleteByPatientId.acquire();
      String value = this.patientId;
      // A null id binds SQL NULL, and since patient_id = NULL is never true, nothing is deleted.
      if (value == null) {
         _stmt.bindNull(1);
      } else {
         _stmt.bindString(1, value);
      }

      Unit result;
      try {
         this.dao.__db.beginTransaction();

         try {
            // The deleted-row count is ignored; the deletion commits only if this returns without
            // throwing.
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         this.dao.__preparedStmtOfDeleteByPatientId.release(_stmt);
      }

      return result;
   }
}
