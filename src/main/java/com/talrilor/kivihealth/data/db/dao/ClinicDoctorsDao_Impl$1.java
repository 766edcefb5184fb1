/*
 * Binds one ClinicDoctors object onto the 17 placeholders of an INSERT OR REPLACE into
 * clinic_doctors. The DAO uses this one adapter for insert, insertAll and update. Each bind index
 * must match the column position in createQuery. Integer fields are bound directly. Each String
 * field is first tested for null and bound with bindNull when it is null, because Android's
 * bindString does not accept a null value.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.ClinicDoctors;

class ClinicDoctorsDao_Impl$1 extends EntityInsertionAdapter<ClinicDoctors> {
    public ClinicDoctorsDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, ClinicDoctors clinicDoctors) {
        // The query wraps this placeholder in nullif(?, 0), so an id of 0 reaches the table as
        // NULL rather than as the value 0.
        supportSQLiteStatement.bindLong(1, clinicDoctors.getId());
        // Nullable String pattern: a null clinic id is written as SQL NULL, and any other value is
        // bound as text at index 2.
        if (clinicDoctors.getClinicId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, clinicDoctors.getClinicId());
        }
        if (clinicDoctors.getDoctorId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, clinicDoctors.getDoctorId());
        }
        if (clinicDoctors.getName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, clinicDoctors.getName());
        }
        if (clinicDoctors.getEmail() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, clinicDoctors.getEmail());
        }
        if (clinicDoctors.getContactNo() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, clinicDoctors.getContactNo());
        }
        // The doctor flag is bound with bindLong and has no null branch, unlike the String columns
        // around it.
        supportSQLiteStatement.bindLong(7, clinicDoctors.getIsDoctor());
        if (clinicDoctors.getSpeciality() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, clinicDoctors.getSpeciality());
        }
        if (clinicDoctors.getColor() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, clinicDoctors.getColor());
        }
        if (clinicDoctors.getClinicColor() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, clinicDoctors.getClinicColor());
        }
        if (clinicDoctors.getClinicRole() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, clinicDoctors.getClinicRole());
        }
        // Login-activated is bound at index 12, between the clinic role and the consultation
        // charge, to match the consultant_login_activated position in the column list.
        supportSQLiteStatement.bindLong(12, clinicDoctors.getLoginActivated());
        if (clinicDoctors.getConsultationCharge() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, clinicDoctors.getConsultationCharge());
        }
        if (clinicDoctors.getFollowupCharge() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, clinicDoctors.getFollowupCharge());
        }
        // Index 15 is consultant_is_deleted and index 16 is candeletereceipt. Both are bound as
        // longs in the same order as the column list.
        supportSQLiteStatement.bindLong(15, clinicDoctors.getIsDeleted());
        supportSQLiteStatement.bindLong(16, clinicDoctors.getCandeletereceipt());
        if (clinicDoctors.getExtraInfo() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, clinicDoctors.getExtraInfo());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // On a key conflict, INSERT OR REPLACE deletes the existing row and writes this one. That
        // is why the update path can reuse this adapter.
        return "INSERT OR REPLACE INTO `clinic_doctors` (`id`,`clinic_id`,`doctor_id`,`consultant_name`,`consultant_email`,`consultant_contact`,`consultant_is_doctor`,`consultant_speciality`,`consultant_color`,`consultant_clinic_color`,`consultant_clinic_role`,`consultant_login_activated`,`consultant_consultation_charge`,`consultant_followup_charge`,`consultant_is_deleted`,`candeletereceipt`,`extra_info`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
