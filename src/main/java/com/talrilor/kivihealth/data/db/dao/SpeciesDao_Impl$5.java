/*
 * Turns the rows of a species query into a list of Species, then closes the cursor and releases
 * the query, so each instance runs its query only once.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Species;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class SpeciesDao_Impl$5 implements Callable<List<Species>> {
    public final SpeciesDao_Impl dao;

    public final RoomSQLiteQuery statement;

    public SpeciesDao_Impl$5(SpeciesDao_Impl speciesDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = speciesDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<Species> call() {
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are looked up by name, so a result without id or name throws before any row
            // is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            // An empty table gives an empty list, not null.
            List<Species> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Species _item;
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                // A NULL name becomes a Java null, while id is read without that check.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item = new Species(_tmpId, _tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The query is released even if mapping throws, after the cursor is closed.
            this.statement.release();
        }
    }
}
