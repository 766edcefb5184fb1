/*
 * Callable that inserts a whole list of cities in one transaction, so either every row is written
 * or none is.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class CityDao_Impl$3 implements Callable<Unit> {
  public final List cities;
  public final CityDao_Impl dao;
  public CityDao_Impl$3(CityDao_Impl dao, List cities) {
    this.dao = dao;
    this.cities = cities;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfCity.insert(this.cities);
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // Runs on both paths and commits only when setTransactionSuccessful was reached.
      this.dao.__db.endTransaction();
    }
  }
}
