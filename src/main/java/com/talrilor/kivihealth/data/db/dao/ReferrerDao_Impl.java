/*
 * Implements the referrer data-access methods as suspending calls. Each method builds a Callable
 * holding its arguments and hands it, with the continuation, to Room's coroutine helpers, which
 * run it and resume the caller with the result. The insertion adapter and the shared delete
 * statement are created once in the constructor, and the callables reach them through this
 * object's public fields.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Referrer;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class ReferrerDao_Impl implements ReferrerDao {
    public final AppDatabase_Impl database;

    public final SharedSQLiteStatement deleteStatement;

    public final EntityInsertionAdapter<Referrer> insertionAdapter;

    public ReferrerDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new ReferrerDao_Impl$1(database);
        this.deleteStatement = new ReferrerDao_Impl$2(database);
    }

    @Override
    public Object deleteAll(String clinicId, Continuation<? super Unit> continuation) {
        // true is Room's inTransaction setting for this write, and the callable also opens its own
        // transaction around the delete.
        return CoroutinesRoom.execute(database, true, new ReferrerDao_Impl$4(this, clinicId),
                continuation);
    }

    @Override
    public Object getReferrers(String clinicId, Continuation<? super List<Referrer>> continuation) {
        final String sql = "SELECT * FROM referrers WHERE clinic_id =?";
        // The query is acquired with one argument slot. ReferrerDao_Impl$5 releases it after
        // running, so a fresh query is acquired on every call.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (clinicId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, clinicId);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // false marks this read as not needing a transaction.
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new ReferrerDao_Impl$5(this, statement), continuation);
    }

    @Override
    public Object insertAll(final List<Referrer> referrers, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ReferrerDao_Impl$3(this, referrers),
                continuation);
    }

    @Override
    public Object deleteAndInsertInTransaction(final String clinicId, final List<Referrer> referrers, Continuation<? super Unit> continuation) {
        // Deletes the clinic's referrers and inserts the new ones in a single transaction
        return RoomDatabaseKt.withTransaction(database, (Function1<Continuation<? super Unit>, Object>) cont -> ReferrerDao.super.deleteAndInsertInTransaction(clinicId, referrers, cont), continuation);
    }
}
