/*
 * Callable that inserts a whole list of areas in one transaction, so either every row is written
 * or none is.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class AreaDao_Impl$3 implements Callable<Unit> {
  public final List areas;
  public final AreaDao_Impl dao;
  public AreaDao_Impl$3(AreaDao_Impl dao, List areas) {
    this.dao = dao;
    this.areas = areas;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfArea.insert(this.areas);
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Runs on both paths and commits only when setTransactionSuccessful was reached.
      this.dao.__db.endTransaction();
    }
  }
}
