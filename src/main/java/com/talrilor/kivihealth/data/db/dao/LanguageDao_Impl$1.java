/*
 * Binds a Language to the four parameters of an upsert into languages for the DAO's batch insert.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Language;

class LanguageDao_Impl$1 extends EntityInsertionAdapter<Language> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif turns a bound local id of 0 into NULL, so a language not yet stored never writes
        // the key 0; if local_id is an integer primary key, SQLite then picks a new row id. A
        // clashing key replaces the existing row.
        return "INSERT OR REPLACE INTO `languages` (`local_id`,`lang_id`,`name`,`clinic_id`) VALUES (nullif(?, 0),?,?,?)";
    }

    public LanguageDao_Impl$1(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Language language) {
        // The local id is a primitive and is bound unconditionally, while the other three fields
        // turn null into SQL NULL.
        statement.bindLong(1, language.getLocalId());
        if (language.getId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, language.getId());
        }
        if (language.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, language.getName());
        }
        if (language.getClinicId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, language.getClinicId());
        }
    }
}
