/*
 * Counts rows for a raw query: reads an integer from column 0 of the first row, or null when there
 * is no row or the value is NULL. Unlike the callables built on RoomSQLiteQuery, it only closes
 * the cursor, so the same query object can run again each time the LiveData refreshes.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.concurrent.Callable;

class AppointmentDao_Impl$23 implements Callable<Integer> {
  public final AppointmentDao_Impl dao;
  public final SupportSQLiteQuery query;

  public AppointmentDao_Impl$23(AppointmentDao_Impl dao, SupportSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public Integer call() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
