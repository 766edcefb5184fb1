/*
 * Turns every row of fetchClinicConsultants' query into a lightweight Consultant, reading columns
 * by their fixed SELECT position. It frees the cursor and statement afterwards.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.Consultant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ClinicDoctorsDao_Impl$7 implements Callable<List<Consultant>> {
    public final ClinicDoctorsDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ClinicDoctorsDao_Impl$7(ClinicDoctorsDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public List<Consultant> call() {
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // The list is sized from the row count. A query with no matches returns an empty list,
            // not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Consultant consultant = new Consultant();
                // Column 0 is clinic_doctors.doctor_id aliased as consultant_id, read without the
                // isNull test applied to name, email and contact.
                consultant.setId(cursor.getString(0));
                consultant.setName(cursor.isNull(1) ? null : cursor.getString(1));
                consultant.setEmail(cursor.isNull(2) ? null : cursor.getString(2));
                consultant.setContactNo(cursor.isNull(3) ? null : cursor.getString(3));
                consultant.setConsultantIsDoctor(cursor.getInt(4));
                // Column 5 is the deleted flag from clinic_doctors, not the consultants table's
                // own flag, which the query only uses as a filter.
                consultant.setConsultantIsDeleted(cursor.getInt(5));
                arrayList.add(consultant);
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
