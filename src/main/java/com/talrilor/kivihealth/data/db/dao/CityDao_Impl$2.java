/*
 * Callable that inserts one City through the DAO's shared adapter inside a database transaction
 * and returns Unit for the coroutine caller.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.City;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CityDao_Impl$2 implements Callable<Unit> {
  public final City city;
  public final CityDao_Impl dao;
  public CityDao_Impl$2(CityDao_Impl dao, City city) {
    this.dao = dao;
    this.city = city;
  }

  @Override
  public Unit call() {
    this.dao.__db.beginTransaction();
    try {
      this.dao.__insertionAdapterOfCity.insert(this.city);
      // Marked successful only after insert returns, so if insert throws, endTransaction in the
      // finally block rolls the row back.
      this.dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.endTransaction();
    }
  }
}
