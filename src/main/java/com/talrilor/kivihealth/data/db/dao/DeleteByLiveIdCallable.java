/*
 * Deletes local_image rows by live id: borrows the DAO's shared statement, binds the id, runs it
 * in a transaction and gives the statement back afterwards.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class DeleteByLiveIdCallable implements Callable<Unit> {
  final LocalImageDao_Impl dao;

  final String liveId;

  public DeleteByLiveIdCallable(LocalImageDao_Impl dao, String liveId) {
    this.dao = dao;
    this.liveId = liveId;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteByLiveId.acquire();
    int _argIndex = 1;
    // A null liveId binds NULL, and live_id = NULL is never true in SQL, so nothing is deleted
    // then.
    if (liveId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, liveId);
    }
    try {
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      // Handing the statement back lets later deletes reuse the compiled SQL.
      dao.__preparedStmtOfDeleteByLiveId.release(_stmt);
    }
  }
}
