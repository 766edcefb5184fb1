/*
 * Binds a Clinic to an update of clinics keyed by id: placeholders 1 to 9 set every column and
 * placeholder 10 picks the row.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Clinic;

class ClinicDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        Clinic clinic = (Clinic) obj;
        // As in the insert, id has no null branch, and it is bound twice: once as the new value
        // and once for the WHERE.
        stmt.bindString(1, clinic.getId());
        if (clinic.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, clinic.getName());
        }
        if (clinic.getMobile() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, clinic.getMobile());
        }
        if (clinic.getEmail() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, clinic.getEmail());
        }
        if (clinic.getAddress() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, clinic.getAddress());
        }
        if (clinic.getOpeningTime() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, clinic.getOpeningTime());
        }
        if (clinic.getClosingTime() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, clinic.getClosingTime());
        }
        stmt.bindLong(8, (long) (clinic.getVoiceSubscription() ? 1 : 0));
        stmt.bindLong(9, (long) clinic.getClinicIsDeleted());
        // Binding the same id to the WHERE as to the SET leaves the key unchanged. A clinic with
        // id "c1" updates only the "c1" row, or no row if that id is absent.
        stmt.bindString(10, clinic.getId());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE removes any other row that the new values would clash with on a unique
        // constraint, instead of aborting.
        return "UPDATE OR REPLACE `clinics` SET `id` = ?,`name` = ?,`mobile` = ?,`email` = ?,`address` = ?,`opening_time` = ?,`closing_time` = ?,`voice_subscription` = ?,`is_deleted` = ? WHERE `id` = ?";
    }

    public ClinicDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
