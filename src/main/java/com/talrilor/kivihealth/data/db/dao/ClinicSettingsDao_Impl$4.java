/*
 * Wraps one insert-or-replace write of a ClinicSettings in a database transaction, so the DAO's
 * suspend update can run it as a Callable that returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.ClinicSettings;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicSettingsDao_Impl$4 implements Callable<Unit> {
   public final ClinicSettingsDao_Impl dao;
   public final ClinicSettings settings;

   public ClinicSettingsDao_Impl$4(ClinicSettingsDao_Impl dao, ClinicSettings settings) {
      this.dao = dao;
      this.settings = settings;
   }

   @Override
   public final Unit call() {
      this.dao.__db.beginTransaction();

      // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
      // the write back.
      try {
         this.dao.__insertionAdapterOfClinicSettings.insert(this.settings);
         this.dao.__db.setTransactionSuccessful();
      } finally {
         this.dao.__db.endTransaction();
      }

      return Unit.INSTANCE;
   }
}
