package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.ClinicDoctors;

import java.util.concurrent.Callable;

/**
 * Reads the result of getClinicDoctor into one ClinicDoctors, or null when no row matches.
 */
class ClinicDoctorsDao_Impl$5 implements Callable<ClinicDoctors> {
    public final ClinicDoctorsDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ClinicDoctorsDao_Impl$5(ClinicDoctorsDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public ClinicDoctors call() {
        ClinicDoctors clinicDoctors;
        Cursor cursor = DBUtil.a(dao.__db, this.statement);
        try {
            int columnIndexOfId = CursorUtil.b(cursor, "id");
            int clinicId = CursorUtil.b(cursor, "clinic_id");
            int doctorId = CursorUtil.b(cursor, "doctor_id");
            int name = CursorUtil.b(cursor, "consultant_name");
            int email = CursorUtil.b(cursor, "consultant_email");
            int contactNo = CursorUtil.b(cursor, "consultant_contact");
            int isDoctor = CursorUtil.b(cursor, "consultant_is_doctor");
            int speciality = CursorUtil.b(cursor, "consultant_speciality");
            int color = CursorUtil.b(cursor, "consultant_color");
            int clinicColor = CursorUtil.b(cursor, "consultant_clinic_color");
            int clinicRole = CursorUtil.b(cursor, "consultant_clinic_role");
            int loginActivated = CursorUtil.b(cursor, "consultant_login_activated");
            int consultationCharge = CursorUtil.b(cursor, "consultant_consultation_charge");
            int followupCharge = CursorUtil.b(cursor, "consultant_followup_charge");
            int isDeleted = CursorUtil.b(cursor, "consultant_is_deleted");
            int canDeleteReceipt = CursorUtil.b(cursor, "candeletereceipt");
            int extraInfo = CursorUtil.b(cursor, "extra_info");
            // Only the first row is used. The query has no LIMIT, so any further rows for the same
            // clinic and doctor are ignored.
            if (cursor.moveToFirst()) {
                // Text columns go through isNull, so SQL NULL becomes Java null; integer columns
                // are read with getInt directly. Argument order must match the ClinicDoctors
                // constructor: id, clinic, doctor, then the fields, ending with is_deleted,
                // candeletereceipt and extra_info.
                clinicDoctors = new ClinicDoctors(cursor.getInt(columnIndexOfId), cursor.isNull(clinicId) ? null : cursor.getString(clinicId), cursor.isNull(doctorId) ? null : cursor.getString(doctorId), cursor.isNull(name) ? null : cursor.getString(name), cursor.isNull(email) ? null : cursor.getString(email), cursor.isNull(contactNo) ? null : cursor.getString(contactNo), cursor.getInt(isDoctor), cursor.isNull(speciality) ? null : cursor.getString(speciality), cursor.isNull(color) ? null : cursor.getString(color), cursor.isNull(clinicColor) ? null : cursor.getString(clinicColor), cursor.isNull(clinicRole) ? null : cursor.getString(clinicRole), cursor.getInt(loginActivated), cursor.isNull(consultationCharge) ? null : cursor.getString(consultationCharge), cursor.isNull(followupCharge) ? null : cursor.getString(followupCharge), cursor.getInt(isDeleted), cursor.getInt(canDeleteReceipt), cursor.isNull(extraInfo) ? null : cursor.getString(extraInfo));
            } else {
                clinicDoctors = null;
            }
            return clinicDoctors;
        } finally {
            // The cursor is closed and the statement released whether mapping succeeds or throws.
            // The released statement must not be used again.
            cursor.close();
            this.statement.release();
        }
    }
}
