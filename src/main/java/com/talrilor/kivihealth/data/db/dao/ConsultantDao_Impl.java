/*
 * Room data-access implementation for consultants. The constructor builds one insertion adapter on
 * the database, and insert and insertAll each give CoroutinesRoom.execute a Callable that uses it,
 * so both run as suspend calls inside a transaction.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Consultant;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConsultantDao_Impl implements ConsultantDao {
   public final AppDatabase_Impl __db;
   public final EntityInsertionAdapter<Consultant> __insertionAdapterOfConsultant;

   public ConsultantDao_Impl(AppDatabase_Impl __db) {
      this.__db = __db;
      // The adapter is created once and shared by both insert callables, which reach it through
      // this field.
      this.__insertionAdapterOfConsultant = new ConsultantDao_Impl$1(__db);
   }

   @Override
   public Object insert(final Consultant consultant, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new ConsultantDao_Impl$2(this, consultant), $completion);
   }

   @Override
   public Object insertAll(final List<Consultant> list, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.__db, true, new ConsultantDao_Impl$3(this, list), $completion);
   }

}
