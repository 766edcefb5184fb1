/*
 * Reads the rows of an already bound local_image query into LocalImage objects. The DAO binds the
 * query and passes it in; call looks up each column's index once, walks the cursor row by row,
 * turns NULL text columns into null strings, and always closes the cursor and gives the query back
 * to Room's pool, even when reading fails.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.LocalImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class GetPatientsToUploadCallable implements Callable<List<LocalImage>> {
  final LocalImageDao_Impl dao;

  final RoomSQLiteQuery query;

  public GetPatientsToUploadCallable(LocalImageDao_Impl dao,
      RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public List<LocalImage> call() {
    final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
    try {
      // Each lookup throws if the result lacks that column, so a schema mismatch fails here
      // instead of producing wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image_uri");
      final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_id");
      final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_id");
      final int _cursorIndexOfIsUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload");
      // The row count only sets the list's starting capacity; an empty result gives an empty list,
      // not null.
      final List<LocalImage> _result = new ArrayList<LocalImage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalImage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpClinicId;
        if (_cursor.isNull(_cursorIndexOfClinicId)) {
          _tmpClinicId = null;
        } else {
          _tmpClinicId = _cursor.getString(_cursorIndexOfClinicId);
        }
        final String _tmpUniqueId;
        if (_cursor.isNull(_cursorIndexOfUniqueId)) {
          _tmpUniqueId = null;
        } else {
          _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
        }
        final String _tmpLiveId;
        if (_cursor.isNull(_cursorIndexOfLiveId)) {
          _tmpLiveId = null;
        } else {
          _tmpLiveId = _cursor.getString(_cursorIndexOfLiveId);
        }
        final int _tmpIsUpload;
        _tmpIsUpload = _cursor.getInt(_cursorIndexOfIsUpload);
        // The constructor takes id, isUpload, then the four strings, which is not the column
        // order, so keep these arguments aligned with LocalImage's parameters.
        _item = new LocalImage(_tmpId,_tmpIsUpload,_tmpImage,_tmpClinicId,_tmpUniqueId,_tmpLiveId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // After release the query object can be handed to other callers, so it must not be used
      // again here.
      query.release();
    }
  }
}
