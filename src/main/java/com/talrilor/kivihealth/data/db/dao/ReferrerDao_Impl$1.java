/*
 * Turns Referrer objects into rows of the referrers table. createQuery supplies one
 * insert-or-replace statement, and bind fills its eight placeholders from a single Referrer, once
 * for each inserted item.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Referrer;

class ReferrerDao_Impl$1 extends EntityInsertionAdapter<Referrer> {
    public ReferrerDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a primary-key or unique
        // constraint replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `referrers` (`id`,`refer_name`,`refer_number`,`refer_email`,`is_deleted`,`dob`,`refer_speciality`,`clinic_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Referrer value) {
        // The id is bound with no null branch, unlike the optional text columns below, so each
        // Referrer must carry an id.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getNumber() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getNumber());
        }
        if (value.getEmail() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getEmail());
        }
        // is_deleted is always bound as an integer, never as NULL.
        stmt.bindLong(5, value.getIsDeleted());
        if (value.getDob() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getDob());
        }
        if (value.getReferSpeciality() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getReferSpeciality());
        }
        if (value.getClinicId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getClinicId());
        }
    }
}
