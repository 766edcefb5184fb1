/*
 * Room DAO implementation for cities. Each insert method wraps its work in a Callable that opens a
 * transaction, and CoroutinesRoom.execute runs that Callable as a suspending call. Both methods
 * share one insertion adapter, built in the constructor, that replaces rows on conflict.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.City;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class CityDao_Impl implements CityDao {
  public final AppDatabase_Impl __db;

  public final EntityInsertionAdapter<City> __insertionAdapterOfCity;

  public CityDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfCity = new CityDao_Impl$1(__db);
  }

  @Override
  public Object insertCities(final List<City> cities, Continuation<? super kotlin.Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the Callable as transactional work, and the whole
    // list goes to the adapter in one transaction.
    return CoroutinesRoom.execute(__db, true, new CityDao_Impl$3(this, cities), continuation);
  }

  @Override
  public Object insertCity(final City city, Continuation<? super kotlin.Unit> continuation) {
    // Single-row version of insertCities, following the same transactional path.
    return CoroutinesRoom.execute(__db, true, new CityDao_Impl$2(this, city), continuation);
  }
}
