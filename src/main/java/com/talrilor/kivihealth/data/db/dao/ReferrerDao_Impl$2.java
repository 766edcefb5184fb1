/*
 * Holds one reusable DELETE that removes every referrer row whose clinic_id equals the single
 * bound value.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ReferrerDao_Impl$2 extends SharedSQLiteStatement {
    public ReferrerDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM referrers WHERE clinic_id =?";
    }
}
