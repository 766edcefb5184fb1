/*
 * Holds the reusable statement that removes every corporate row of one clinic; the DAO binds the
 * clinic id to its one parameter for each call.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CorporateDetailsDao_Impl$2 extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM corporate_details WHERE clinic_id =?";
    }

    public CorporateDetailsDao_Impl$2(RoomDatabase database) {
        super(database);
    }
}
