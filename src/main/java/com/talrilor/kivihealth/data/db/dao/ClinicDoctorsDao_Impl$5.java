/*
 * Maps the result of getClinicDoctor's SELECT * to at most one ClinicDoctors object, or null when
 * no row matches. Column positions are looked up by name rather than assumed, so the physical
 * order of the table's columns does not matter. The cursor and the pooled query are freed in a
 * finally block whatever the outcome.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.talrilor.kivihealth.data.db.model.ClinicDoctors;

import java.util.concurrent.Callable;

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
        // The false and null arguments mean no cursor copy is made and no cancellation signal is
        // passed to this particular query.
        Cursor cursor = DBUtil.query(dao.__db, this.statement, false, null);
        try {
            // Each lookup throws if its column is absent from the cursor, so a table missing any
            // of these 17 columns fails here, before any row is read.
            int columnIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int clinicId = CursorUtil.getColumnIndexOrThrow(cursor, "clinic_id");
            int doctorId = CursorUtil.getColumnIndexOrThrow(cursor, "doctor_id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_name");
            int email = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_email");
            int contactNo = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_contact");
            int isDoctor = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_is_doctor");
            int speciality = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_speciality");
            int color = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_color");
            int clinicColor = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_clinic_color");
            int clinicRole = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_clinic_role");
            int loginActivated = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_login_activated");
            int consultationCharge = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_consultation_charge");
            int followupCharge = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_followup_charge");
            int isDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "consultant_is_deleted");
            int canDeleteReceipt = CursorUtil.getColumnIndexOrThrow(cursor, "candeletereceipt");
            int extraInfo = CursorUtil.getColumnIndexOrThrow(cursor, "extra_info");
            // Only the first row is used, and any further rows matching the same clinic and doctor
            // are ignored. An empty result yields null.
            if (cursor.moveToFirst()) {
                // Constructor order is id, clinic id, doctor id, name, email, contact, doctor
                // flag, speciality, color, clinic color, role, login flag, the two charges,
                // deleted flag, receipt flag, extra info. Integer columns are read with getInt,
                // without the isNull test used for the Strings.
                clinicDoctors = new ClinicDoctors(cursor.getInt(columnIndexOfId), cursor.isNull(clinicId) ? null : cursor.getString(clinicId), cursor.isNull(doctorId) ? null : cursor.getString(doctorId), cursor.isNull(name) ? null : cursor.getString(name), cursor.isNull(email) ? null : cursor.getString(email), cursor.isNull(contactNo) ? null : cursor.getString(contactNo), cursor.getInt(isDoctor), cursor.isNull(speciality) ? null : cursor.getString(speciality), cursor.isNull(color) ? null : cursor.getString(color), cursor.isNull(clinicColor) ? null : cursor.getString(clinicColor), cursor.isNull(clinicRole) ? null : cursor.getString(clinicRole), cursor.getInt(loginActivated), cursor.isNull(consultationCharge) ? null : cursor.getString(consultationCharge), cursor.isNull(followupCharge) ? null : cursor.getString(followupCharge), cursor.getInt(isDeleted), cursor.getInt(canDeleteReceipt), cursor.isNull(extraInfo) ? null : cursor.getString(extraInfo));
            } else {
                clinicDoctors = null;
            }
            return clinicDoctors;
        } finally {
            // The cursor is closed before the statement is released back to Room's pool. Both
            // happen even when mapping throws, and the statement must not be used after release.
            cursor.close();
            this.statement.release();
        }
    }
}
