/*
 * Sets the live id on local_image rows that match a unique id, using the DAO's shared update
 * statement: both values are bound first, the update runs in a transaction, and the statement is
 * given back for reuse.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class UpdateLiveIdCallable implements Callable<Unit> {
  final LocalImageDao_Impl dao;

  final String liveId;

  final String uniqueId;

  public UpdateLiveIdCallable(LocalImageDao_Impl dao, String liveId, String uniqueId) {
    this.dao = dao;
    this.liveId = liveId;
    this.uniqueId = uniqueId;
  }

  @Override
  public Unit call() {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfUpdateLiveId.acquire();
    int _argIndex = 1;
    if (liveId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, liveId);
    }
    // Index 2 is the WHERE placeholder; a null uniqueId binds NULL, which matches no rows, so
    // nothing changes.
    _argIndex = 2;
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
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
      dao.__preparedStmtOfUpdateLiveId.release(_stmt);
    }
  }
}
