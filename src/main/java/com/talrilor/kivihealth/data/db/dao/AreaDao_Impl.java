/*
 * Room DAO implementation for areas. Each insert method wraps its work in a Callable that opens a
 * transaction, and CoroutinesRoom.execute runs that Callable as a suspending call. Both methods
 * share one insertion adapter, built in the constructor, that replaces rows on conflict.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Area;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class AreaDao_Impl implements AreaDao {
  public final AppDatabase_Impl __db;

  public final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  public AreaDao_Impl(AppDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfArea = new AreaDao_Impl$1(__db);
  }

  @Override
  public Object insertArea(final Area area, Continuation<? super kotlin.Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the Callable as transactional work.
    return CoroutinesRoom.execute(__db, true, new AreaDao_Impl$2(this, area), continuation);
  }

  @Override
  public Object insertAreas(final List<Area> areas, Continuation<? super kotlin.Unit> continuation) {
    // The list version takes the same path as insertArea and hands the whole list to the adapter
    // in one transaction.
    return CoroutinesRoom.execute(__db, true, new AreaDao_Impl$3(this, areas), continuation);
  }
}
