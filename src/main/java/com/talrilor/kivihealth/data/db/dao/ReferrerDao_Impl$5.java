/*
 * Reads the result of a referrers query into a list of Referrer objects, one per row, then closes
 * the cursor and releases the query. The query arrives already bound by the DAO, and this callable
 * consumes it: once call returns or throws, the query has been released, so each instance runs
 * only once.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Referrer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ReferrerDao_Impl$5 implements Callable<List<Referrer>> {
    public final ReferrerDao_Impl dao;

    public final RoomSQLiteQuery statement;

    public ReferrerDao_Impl$5(ReferrerDao_Impl referrerDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = referrerDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<Referrer> call() {
        // Runs the bound query directly against the DAO's database, and the null argument passes
        // no cancellation signal at this level.
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Columns are looked up by name rather than by position, so the column order of SELECT
            // * does not matter. A missing column throws here, before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "refer_name");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "refer_number");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "refer_email");
            int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
            int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            int _cursorIndexOfReferSpeciality = CursorUtil.getColumnIndexOrThrow(_cursor, "refer_speciality");
            int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "clinic_id");
            // The list is sized to the row count up front, and zero rows yield an empty list,
            // never null.
            List<Referrer> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Referrer _item;
                final String _tmpId;
                // id is read without an isNull check, unlike the optional columns that follow.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                // Each optional text column is checked with isNull first so that SQL NULL becomes
                // a Java null. The same pattern repeats for number, email, dob, speciality and
                // clinic id.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final int _tmpIsDeleted;
                // is_deleted is read as an int with no null check.
                _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                final String _tmpDob;
                if (_cursor.isNull(_cursorIndexOfDob)) {
                    _tmpDob = null;
                } else {
                    _tmpDob = _cursor.getString(_cursorIndexOfDob);
                }
                final String _tmpReferSpeciality;
                if (_cursor.isNull(_cursorIndexOfReferSpeciality)) {
                    _tmpReferSpeciality = null;
                } else {
                    _tmpReferSpeciality = _cursor.getString(_cursorIndexOfReferSpeciality);
                }
                final String _tmpClinicId;
                if (_cursor.isNull(_cursorIndexOfClinicId)) {
                    _tmpClinicId = null;
                } else {
                    _tmpClinicId = _cursor.getString(_cursorIndexOfClinicId);
                }
                // The arguments follow the table's column order: id, name, number, email,
                // is_deleted, dob, speciality, clinic id.
                _item = new Referrer(_tmpId, _tmpName, _tmpNumber, _tmpEmail, _tmpIsDeleted, _tmpDob, _tmpReferSpeciality, _tmpClinicId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping a row throws.
            _cursor.close();
            this.statement.release();
        }
    }
}
