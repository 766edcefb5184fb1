/*
 * Holds one reusable delete statement for clinic_cities that matches city, area and clinic_id,
 * bound in that order as placeholders 1 to 3.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClinicCityDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM clinic_cities WHERE city =? AND area =? AND clinic_id =?";
    }

    public ClinicCityDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
