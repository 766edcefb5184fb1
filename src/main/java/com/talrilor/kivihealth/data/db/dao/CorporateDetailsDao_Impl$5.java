/*
 * Reads the rows picked by the given query into Corporate objects; it is the work the DAO's list
 * method schedules.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Corporate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class CorporateDetailsDao_Impl$5 implements Callable<List<Corporate>> {
    public final CorporateDetailsDao_Impl dao;
    public final RoomSQLiteQuery query;

    public CorporateDetailsDao_Impl$5(CorporateDetailsDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<Corporate> call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            // Column positions are looked up once by name before the loop, and a missing column
            // throws rather than reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int clinicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clinic_id");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_deleted");
            // The list is sized to the row count so it does not grow while filling, and an empty
            // result yields an empty list.
            List<Corporate> list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String name;
                String id = cursor.getString(idIndex);
                if (cursor.isNull(nameIndex)) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                String clinicId = cursor.isNull(clinicIdIndex) ? null : cursor.getString(clinicIdIndex);
                // The constructor takes the deleted flag first, then id, name and clinic id, which
                // differs from the column order.
                list.add(new Corporate(cursor.getInt(isDeletedIndex), id, name, clinicId));
            }
            return list;
        } finally {
            cursor.close();
            // Releasing the query returns it to Room's pool, so each acquired query serves only
            // one run of this callable.
            this.query.release();
        }
    }
}
