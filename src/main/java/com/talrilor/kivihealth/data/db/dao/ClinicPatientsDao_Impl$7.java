/*
 * Callable behind insertClinicPatients that writes a whole list through the dao's insertion
 * adapter inside one transaction.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicPatientsDao_Impl$7 implements Callable<Unit> {
   public final ClinicPatientsDao_Impl dao;
   public final List list;

   public ClinicPatientsDao_Impl$7(ClinicPatientsDao_Impl dao, List list) {
      this.dao = dao;
      this.list = list;
   }

   @Override
   public Unit call() {
      this.dao.__db.beginTransaction();

      try {
         // Each entity goes through the same INSERT OR REPLACE statement; if any insert throws,
         // endTransaction rolls back the rows already written from this list, and an empty list
         // writes nothing.
         this.dao.__insertionAdapterOfClinicPatientsEntity.insert(this.list);
         this.dao.__db.setTransactionSuccessful();
      } finally {
         this.dao.__db.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
