/*
 * Callable that inserts a whole list of medicines through the DAO's insertion adapter inside one
 * transaction.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class MedicineDao_Impl$3 implements Callable<Unit> {
  public final MedicineDao_Impl dao;

  public final List medicines;

  public MedicineDao_Impl$3(MedicineDao_Impl dao, List medicines) {
    this.dao = dao;
    this.medicines = medicines;
  }

  @Override
  public Unit call() throws Exception {
    RoomDatabase database=dao.database;
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the batch
    // back, so the list is written whole or not at all.
    database.beginTransaction();
    try {
      dao.__insertionAdapterOfMedicine.insert(medicines);
      database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.endTransaction();
    }
  }
}
