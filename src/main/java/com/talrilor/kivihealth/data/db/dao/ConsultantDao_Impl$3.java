/*
 * Callable behind ConsultantDao_Impl.insertAll that writes a list of consultants in one
 * transaction.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class ConsultantDao_Impl$3 implements Callable<Unit> {
   public final ConsultantDao_Impl dao;
   public final List list;

   public ConsultantDao_Impl$3(ConsultantDao_Impl dao, List list) {
      this.dao = dao;
      this.list = list;
   }

   @Override
   public Unit call() {
      this.dao.__db.beginTransaction();

      try {
         // All rows commit together or, if any insert throws, none do; an entry whose key is
         // already stored replaces the stored row.
         this.dao.__insertionAdapterOfConsultant.insert(this.list);
         this.dao.__db.setTransactionSuccessful();
      } finally {
         this.dao.__db.endTransaction();
      }
      return Unit.INSTANCE;
   }
}
