/*
 * Callable that inserts one Area through the DAO's shared adapter inside a database transaction
 * and returns Unit for the coroutine caller.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.Area;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AreaDao_Impl$2 implements Callable<Unit> {
  public final Area area;
  public final AreaDao_Impl dao;
  public AreaDao_Impl$2(AreaDao_Impl dao, Area area) {
    this.dao = dao;
    this.area = area;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfArea.insert(this.area);
      // Marked successful only after insert returns, so if insert throws, endTransaction in the
      // finally block rolls the row back.
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
