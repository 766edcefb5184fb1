/*
 * Callable behind ConsultantDao_Impl.insert: it writes one consultant through the shared insertion
 * adapter inside a transaction and returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.Consultant;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ConsultantDao_Impl$2 implements Callable<Unit> {
   public final ConsultantDao_Impl dao;
   public final Consultant consultant;

   public ConsultantDao_Impl$2(ConsultantDao_Impl dao, Consultant consultant) {
      this.dao = dao;
      this.consultant = consultant;
   }

   @Override
   public Unit call() {
      this.dao.__db.beginTransaction();

      try {
         // If this insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
         // write back.
         this.dao.__insertionAdapterOfConsultant.insert(this.consultant);
         this.dao.__db.setTransactionSuccessful();
      } finally {
         this.dao.__db.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
