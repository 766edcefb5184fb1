/*
 * Maps a Corporate onto the four parameters of an upsert into corporate_details. The DAO's insert
 * adapter runs it once for each element of a list.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Corporate;

class CorporateDetailsDao_Impl$1 extends EntityInsertionAdapter<Corporate> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With INSERT OR REPLACE, a row whose key clashes with an existing one replaces that row
        // instead of failing, so inserting the same corporate again updates it.
        return "INSERT OR REPLACE INTO `corporate_details` (`id`,`name`,`clinic_id`,`is_deleted`) VALUES (?,?,?,?)";
    }

    public CorporateDetailsDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Corporate corporate) {
        statement.bindString(1, corporate.getId());
        // Name and clinic id may be null and are bound as SQL NULL, while the id is bound
        // directly.
        if (corporate.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, corporate.getName());
        }
        if (corporate.getClinicId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, corporate.getClinicId());
        }
        // The deleted flag is stored as an integer, and the list query keeps only rows where it is
        // 0.
        statement.bindLong(4, corporate.getIsDeleted());
    }
}
