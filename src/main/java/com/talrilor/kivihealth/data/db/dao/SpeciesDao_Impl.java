/*
 * Exposes species storage as suspending calls. Each method wraps its work in a Callable and passes
 * it, with the continuation, to CoroutinesRoom.execute, whose flag is true for the two writes and
 * false for the read. The callables reach the database, the insertion adapter and the delete
 * statement through this object's public fields, all set once in the constructor.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Species;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SpeciesDao_Impl implements SpeciesDao {
    public final AppDatabase_Impl database;

    public final SharedSQLiteStatement deleteStatement;

    public final EntityInsertionAdapter<Species> insertionAdapter;

    public SpeciesDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new SpeciesDao_Impl$1(database);
        this.deleteStatement = new SpeciesDao_Impl$2(database);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new SpeciesDao_Impl$4(this), continuation);
    }

    @Override
    public Object getList(Continuation<? super List<Species>> continuation) {
        final String sql = "SELECT * FROM species";
        // The query takes zero argument slots because it has no placeholders. A new query is
        // acquired on each call because SpeciesDao_Impl$5 releases it.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal,
                new SpeciesDao_Impl$5(this, statement), continuation);
    }

    @Override
    public Object insertAll(final List<Species> species, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new SpeciesDao_Impl$3(this, species),
                continuation);
    }
}
