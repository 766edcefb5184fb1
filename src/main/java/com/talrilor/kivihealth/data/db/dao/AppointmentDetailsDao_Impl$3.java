/*
 * Supplies the reusable delete-by-unique_id statement. The caller binds its single placeholder on
 * each use, and a NULL binding matches no row.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDetailsDao_Impl$3 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM appointments_details WHERE unique_id =?";
    }

    public AppointmentDetailsDao_Impl$3(RoomDatabase database) {
        super(database);
    }
}
