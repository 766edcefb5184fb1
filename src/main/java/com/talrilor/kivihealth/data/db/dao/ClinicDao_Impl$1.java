/*
 * Maps a Clinic onto an insert into clinics, binding nine columns in the order the query lists
 * them. A row that clashes on a unique key is replaced rather than failing.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Clinic;

class ClinicDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        Clinic clinic = (Clinic) obj;
        // Unlike the text fields that follow, id has no null branch, so callers must set it before
        // inserting.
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
        // The boolean is stored as 1 for true and 0 for false, while the deleted flag goes in
        // unchanged as an integer.
        stmt.bindLong(8, (long) (clinic.getVoiceSubscription() ? 1 : 0));
        stmt.bindLong(9, (long) clinic.getClinicIsDeleted());
    }

    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 9 here must line up with the bind indices above.
        return "INSERT OR REPLACE INTO `clinics` (`id`,`name`,`mobile`,`email`,`address`,`opening_time`,`closing_time`,`voice_subscription`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public ClinicDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
