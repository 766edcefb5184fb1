/*
 * Deletes clinic_cities rows that match a city, area and clinic id. It borrows the DAO's shared
 * delete statement, binds the three values, runs the delete in a transaction and then gives the
 * statement back.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicCityDao_Impl$4 implements Callable {
    public final ClinicCityDao_Impl dao;
    public final String city;
    public final String area;
    public final String clinicId;

    public ClinicCityDao_Impl$4(ClinicCityDao_Impl dao, String city, String area, String clinicId) {
        this.dao = dao;
        this.city = city;
        this.area = area;
        this.clinicId = clinicId;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement deleteStatement = this.dao.deleteStatement;
        RoomDatabase database = this.dao.database;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        String str = this.city;
        // A null value binds SQL NULL, and NULL = NULL is never true in a WHERE clause, so any
        // null argument makes the delete match no rows.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        str = this.area;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        str = this.clinicId;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Releasing in finally returns the shared statement even when the delete or the
            // transaction throws, so later calls can acquire it again.
            deleteStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
