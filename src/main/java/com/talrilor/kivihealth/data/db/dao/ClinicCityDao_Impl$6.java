/*
 * Runs a prepared area lookup and turns each result row into an Area, returning them as a list
 * that is empty when nothing matches.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Area;

import java.util.ArrayList;
import java.util.concurrent.Callable;

class ClinicCityDao_Impl$6 implements Callable {
    public final ClinicCityDao_Impl dao;
    public final RoomSQLiteQuery roomQuery;

    public ClinicCityDao_Impl$6(ClinicCityDao_Impl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.roomQuery, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 holds the name alias and column 1 the id alias, so the id is passed
                // first and only the name is null-checked.
                arrayList.add(new Area(cursor.getString(1), cursor.isNull(0) ? null : cursor.getString(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.roomQuery.release();
        }
    }
}
