/*
 * Implements ClinicDao by packaging each operation as a Callable run through
 * CoroutinesRoom.execute. The bulk insert and the single update use adapters built once in the
 * constructor and are flagged as transactional. The clinic list read acquires a pooled query for
 * each call.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Clinic;

import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClinicDao_Impl implements ClinicDao {
    public final AppDatabase_Impl database;

    public final EntityInsertionAdapter insertionAdapter;

    // Shared by every updateClinic call through ClinicDao_Impl$4.
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    public ClinicDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new ClinicDao_Impl$1(database);
        this.updateAdapter = new ClinicDao_Impl$2(database);
    }

    @Override
    public final Object insertAll(List clinics, Continuation $completion) {
        ClinicDao_Impl$3 callable = new ClinicDao_Impl$3(this, clinics);
        return CoroutinesRoom.execute(database, true, callable, $completion);
    }

    @Override
    public final Object updateClinic(Clinic clinic, Continuation $completion) {
        ClinicDao_Impl$4 callable = new ClinicDao_Impl$4(this, clinic);
        return CoroutinesRoom.execute(database, true, callable, $completion);
    }

    @Override
    public final Object getClinics(Continuation $completion) {
        // The query has no placeholders, hence an argument count of 0, and it leaves out rows with
        // any nonzero is_deleted.
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM clinics WHERE is_deleted = 0", 0);
        // The signal lets cancelling the calling coroutine cancel the running read;
        // ClinicDao_Impl$5 releases roomQuery when it finishes.
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        ClinicDao_Impl$5 callable = new ClinicDao_Impl$5(this, roomQuery);
        return CoroutinesRoom.execute(database, false, signal, callable, $completion);
    }
}
