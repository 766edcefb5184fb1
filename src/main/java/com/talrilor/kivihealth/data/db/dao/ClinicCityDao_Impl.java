/*
 * Implements ClinicCityDao by wrapping each operation in a Callable and handing it to
 * CoroutinesRoom.execute, which runs the work on a Room executor and resumes the suspended caller
 * with the result. Writes go through the insertion adapter and the shared delete statement, both
 * built once in the constructor. Reads acquire a fresh pooled query for each call, and the
 * Callable later releases it.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.ClinicCity;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClinicCityDao_Impl implements ClinicCityDao {
    public final AppDatabase_Impl database;

    // Created once per DAO and reused by every insertClinicCity call through ClinicCityDao_Impl$3.
    public final EntityInsertionAdapter insertionAdapter;

    // Reused by every deleteClinicCity call; ClinicCityDao_Impl$4 acquires and releases it around
    // each delete.
    public final SharedSQLiteStatement deleteStatement;

    public ClinicCityDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new ClinicCityDao_Impl$1(database);
        this.deleteStatement = new ClinicCityDao_Impl$2(database);
    }

    @Override
    public final Object insertClinicCity(ClinicCity clinicCity, Continuation $completion) {
        ClinicCityDao_Impl$3 callable = new ClinicCityDao_Impl$3(this, clinicCity);
        // Passing true marks the work as transactional, so Room runs it on its transaction
        // executor.
        return CoroutinesRoom.execute(database, true, callable, $completion);
    }

    @Override
    public final Object deleteClinicCity(String city, String area, String clinicId, Continuation $completion) {
        ClinicCityDao_Impl$4 callable = new ClinicCityDao_Impl$4(this, city, area, clinicId);
        return CoroutinesRoom.execute(database, true, callable, $completion);
    }

    @Override
    public final Object getDefaultCity(String clinicId, Continuation $completion) {
        // The second argument of acquire is the placeholder count, here 1 for clinic_id; it must
        // match the question marks in the SQL.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT cities.name AS name, clinic_cities.city AS id FROM cities INNER JOIN clinic_cities ON clinic_cities.city= cities.id WHERE clinic_cities.clinic_id =?", 1);
        int _argIndex = 1;
        if (clinicId == null) {
            roomQuery.bindNull(_argIndex);
        } else {
            roomQuery.bindString(_argIndex, clinicId);
        }
        // Reads pass false and a cancellation signal, so cancelling the coroutine can cancel the
        // running query.
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        ClinicCityDao_Impl$5 callable = new ClinicCityDao_Impl$5(this, roomQuery);
        return CoroutinesRoom.execute(database, false, signal, callable, $completion);
    }

    @Override
    public final Object getDefaultArea(String clinicId, String city, Continuation $completion) {
        // There are two placeholders: 1 is clinic_id and 2 is city, and they are bound below in
        // that order.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT areas.name AS name, clinic_cities.area AS id FROM areas INNER JOIN clinic_cities ON clinic_cities.area=areas.id WHERE clinic_cities.clinic_id =? AND clinic_cities.city =?", 2);
        int _argIndex = 1;
        if (clinicId == null) {
            roomQuery.bindNull(_argIndex);
        } else {
            roomQuery.bindString(_argIndex, clinicId);
        }

        if (city == null) {
            roomQuery.bindNull(2);
        } else {
            roomQuery.bindString(2, city);
        }

        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        ClinicCityDao_Impl$6 callable = new ClinicCityDao_Impl$6(this, roomQuery);
        return CoroutinesRoom.execute(database, false, signal, callable, $completion);
    }
}
