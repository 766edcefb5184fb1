/*
 * Shared delete statement that removes all languages of one clinic; the DAO binds the clinic id to
 * its one parameter for each call.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class LanguageDao_Impl$2 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM languages WHERE clinic_id =?";
    }

    public LanguageDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
