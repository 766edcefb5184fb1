/*
 * Holds one reusable, parameterless DELETE that empties the entire species table each time it
 * runs.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class SpeciesDao_Impl$2 extends SharedSQLiteStatement {
    public SpeciesDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM species";
    }
}
