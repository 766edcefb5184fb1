/*
 * Maps one ClinicCity onto a prepared insert into clinic_cities, binding id, clinic_id, city and
 * area to the four placeholders in that order. A row that clashes on a unique key is replaced
 * rather than rejected.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrilor.kivihealth.data.db.model.ClinicCity;

class ClinicCityDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        ClinicCity clinicCity = (ClinicCity) obj;
        // The nullif(?, 0) in the query turns an id of 0 into NULL, so id 0 is stored as NULL
        // while id 7 is stored as 7.
        stmt.bindLong(1, clinicCity.getId());
        if (clinicCity.getClinicId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, clinicCity.getClinicId());
        }
        if (clinicCity.getCity() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, clinicCity.getCity());
        }
        if (clinicCity.getArea() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, clinicCity.getArea());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `clinic_cities` (`id`,`clinic_id`,`city`,`area`) VALUES (nullif(?, 0),?,?,?)";
    }

    public ClinicCityDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
