/*
 * Maps a Species onto an insert-or-replace of its id and name, replacing any existing row that
 * clashes on a key.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.Species;

class SpeciesDao_Impl$1 extends EntityInsertionAdapter<Species> {
    public SpeciesDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `species` (`id`,`name`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Species value) {
        // id has no null branch and must be present, while a null name is stored as SQL NULL.
        stmt.bindString(1, value.getId());
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
    }
}
