/*
 * Callable behind getPatientGroups that reads the bound clinic query into PatientGroup objects.
 * Column positions are found once by name. Each row is then copied, with NULL text columns kept as
 * null, and collected in cursor order. The cursor and the pooled query are released in finally
 * even if reading fails, so an empty result set gives an empty list and a failure still frees
 * both.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.PatientGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PatientGroupDao_Impl$3 implements Callable<List<PatientGroup>> {
  public final PatientGroupDao_Impl dao;

  public final RoomSQLiteQuery statement;

  public PatientGroupDao_Impl$3(PatientGroupDao_Impl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this.statement = _statement;
  }

  @Override
  public List<PatientGroup> call() throws Exception {
    RoomSQLiteQuery _statement=statement;
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      // Looking columns up by name keeps the mapping right whatever order SELECT * returns them
      // in. An absent column throws before the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<PatientGroup> _result = new ArrayList<PatientGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PatientGroup _item;
        final String _tmpId;
        final String _tmpGroupName;
        final String _tmpClinicId;
        final int _tmpIsDeleted;
        // id is read without an isNull check, matching the insert side.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        if (_cursor.isNull(_cursorIndexOfClinicId)) {
          _tmpClinicId = null;
        } else {
          _tmpClinicId = _cursor.getString(_cursorIndexOfClinicId);
        }
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        // The constructor takes is_deleted first, then id, group name and clinic id, unlike the
        // column order, so arguments must be placed by parameter.
        _item = new PatientGroup(_tmpIsDeleted,_tmpId,_tmpGroupName,_tmpClinicId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a read throws, so the cursor is closed and the query object returns to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }
}
