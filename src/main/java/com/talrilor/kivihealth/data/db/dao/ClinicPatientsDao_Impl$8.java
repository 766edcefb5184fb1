/*
 * Callable behind insertClinicPatient: it writes a single entity through the dao's insertion
 * adapter in its own transaction and returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.ClinicPatientsEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicPatientsDao_Impl$8 implements Callable<Unit> {
   public final ClinicPatientsDao_Impl dao;
   public final ClinicPatientsEntity clinicPatientsEntity;

   public ClinicPatientsDao_Impl$8(ClinicPatientsDao_Impl dao, ClinicPatientsEntity clinicPatientsEntity) {
      this.dao = dao;
      this.clinicPatientsEntity = clinicPatientsEntity;
   }

   @Override
   public Unit call() {
      this.dao.__db.beginTransaction();

      try {
         // Because the adapter uses INSERT OR REPLACE, an entity whose key already exists
         // overwrites that row instead of failing; a thrown error skips the success mark and rolls
         // back.
         this.dao.__insertionAdapterOfClinicPatientsEntity.insert(this.clinicPatientsEntity);
         this.dao.__db.setTransactionSuccessful();
      } finally {
         this.dao.__db.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
