/*
 * Maps the first row of getLoggedInConsultant's joined SELECT to a ClinicDoctors object, or
 * returns null when nothing matches. Columns are read by fixed position, not by name.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.ClinicDoctors;

import java.util.concurrent.Callable;

class ClinicDoctorsDao_Impl$6 implements Callable<ClinicDoctors> {
    public final ClinicDoctorsDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ClinicDoctorsDao_Impl$6(ClinicDoctorsDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public ClinicDoctors call() {
        ClinicDoctors clinicDoctors;
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Columns follow the SELECT order: doctor_id is column 1, clinic_id column 2.
            if (cursor.moveToFirst()) {
                // The SELECT order is id 0, doctor 1, clinic 2, name 3, email 4, contact 5, doctor
                // flag 6, deleted flag 7, speciality 8, then 9 to 16. For example, index 7 is
                // passed in the deleted-flag slot after the followup charge at 14. Reordering that
                // SELECT requires changing these indexes.
                clinicDoctors = new ClinicDoctors(cursor.getInt(0), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.getInt(6), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.getInt(12), cursor.isNull(13) ? null : cursor.getString(13), cursor.isNull(14) ? null : cursor.getString(14), cursor.getInt(7), cursor.getInt(15), cursor.isNull(16) ? null : cursor.getString(16));
            } else {
                clinicDoctors = null;
            }
            return clinicDoctors;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
