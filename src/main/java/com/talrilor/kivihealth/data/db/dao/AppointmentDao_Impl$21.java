/*
 * Reads the text in column 0 of the first result row, or returns null when there is no row or the
 * value is NULL. A caller therefore cannot tell a missing appointment from a stored NULL id. The
 * cursor is closed and the pooled query released afterwards, so each instance can run only once.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

class AppointmentDao_Impl$21 implements Callable<String> {
  public final AppointmentDao_Impl dao;
  public final RoomSQLiteQuery statement;

  public AppointmentDao_Impl$21(AppointmentDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public String call() {
    final AppDatabase_Impl database = dao.database;
    final Cursor _cursor = DBUtil.query(database, statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
