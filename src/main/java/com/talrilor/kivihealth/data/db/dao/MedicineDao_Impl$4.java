/*
 * Callable behind deleteAll that runs the shared DELETE FROM medicines statement inside a
 * transaction and returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class MedicineDao_Impl$4 implements Callable<Unit> {
  public final MedicineDao_Impl dao;

  public MedicineDao_Impl$4(MedicineDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    final SharedSQLiteStatement _stmt=dao.__preparedStmtOfDeleteAll;
    RoomDatabase database=dao.database;

    // The statement is borrowed before the transaction opens and handed back in the outer finally.
    final SupportSQLiteStatement _stmt2 = _stmt.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt2.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      // Releasing even when the delete throws lets later deleteAll calls acquire the shared
      // statement again.
      _stmt.release(_stmt2);
    }
  }
}
