/*
 * Reads an integer from column 0 of the first result row, or returns null for an empty result or a
 * NULL value. It then closes the cursor and releases the pooled query. For the COUNT(*) query that
 * getAppointmentsCount builds, SQLite always returns one non-null row, so the result there is a
 * number, 0 when nothing matches.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

class AppointmentDao_Impl$20 implements Callable<Integer> {
  public final AppointmentDao_Impl dao;
  public final RoomSQLiteQuery statement;

  public AppointmentDao_Impl$20(AppointmentDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public Integer call() {
    final AppDatabase_Impl database = dao.database;
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
      statement.release();
    }
  }
}
