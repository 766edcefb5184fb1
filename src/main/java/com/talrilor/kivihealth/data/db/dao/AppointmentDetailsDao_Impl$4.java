/*
 * Supplies the reusable statement that sets patient_id on the row with a given id; placeholder 1
 * is the patient id and placeholder 2 is the row id.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class AppointmentDetailsDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE appointments_details SET patient_id =? WHERE id =?";
    }

    public AppointmentDetailsDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
