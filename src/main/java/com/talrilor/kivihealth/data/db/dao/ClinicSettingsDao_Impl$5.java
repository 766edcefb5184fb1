/*
 * Runs the shared more_settings UPDATE for one clinic_id inside a transaction. It borrows the
 * prepared statement, binds both parameters, executes it and hands the statement back.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicSettingsDao_Impl$5 implements Callable<Unit> {
   public final ClinicSettingsDao_Impl dao;
   public final String moreSettings;
   public final String clinicId;

   public ClinicSettingsDao_Impl$5(ClinicSettingsDao_Impl dao, String moreSettings, String clinicId) {
      this.dao = dao;
      this.moreSettings = moreSettings;
      this.clinicId = clinicId;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement statement = this.dao.__preparedStmtOfUpdateMoreSettings.acquire();
      String value = this.moreSettings;
      // A null moreSettings sets the column to SQL NULL.
      if(value == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value);
      }

      statement.bindString(2, this.clinicId);

      // The outer finally returns the statement to its holder even if the transaction fails to
      // start or the update throws, so the next caller can acquire it again.
      try {
         this.dao.__db.beginTransaction();

         try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
         } finally {
            this.dao.__db.endTransaction();
         }
      } finally {
         this.dao.__preparedStmtOfUpdateMoreSettings.release(statement);
      }

      return Unit.INSTANCE;
   }
}
