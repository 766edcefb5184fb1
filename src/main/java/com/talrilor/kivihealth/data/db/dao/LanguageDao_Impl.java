/*
 * Implements the language DAO as suspend functions that pass Callables to CoroutinesRoom.execute.
 * The functions share one insert adapter and one delete statement, both built in the constructor.
 * Writes run with the transaction flag set, while the per-clinic read does not.
 * deleteAndInsertInTransaction runs the interface's own default body inside a Room transaction so
 * its steps commit together.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Language;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class LanguageDao_Impl implements LanguageDao {
    public final AppDatabase_Impl __db;
    public final EntityInsertionAdapter<Language> __insertionAdapterOfLanguage;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public LanguageDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfLanguage = new LanguageDao_Impl$1(database);
        this.__preparedStmtOfDeleteAll = new LanguageDao_Impl$2(database);
    }

    @Override
    public final Object insertAll(List<Language> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new LanguageDao_Impl$3(this, list), continuation);
    }

    @Override
    public final Object deleteAll(String clinicId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new LanguageDao_Impl$4(this, clinicId), continuation);
    }

    @Override
    public final Object getLanguages(String clinicId, Continuation<? super List<Language>> continuation) {
        // The clinic id fills the single placeholder. A null id becomes NULL, which matches no row
        // and yields an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM languages WHERE clinic_id =?", 1);
        if (clinicId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, clinicId);
        }
        // The query is not released here; the callable releases it after reading, so it stays
        // valid until the callable has run.
        return CoroutinesRoom.execute(this.__db, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new LanguageDao_Impl$5(this, query), continuation);
    }

    @Override
    public final Object deleteAndInsertInTransaction(String clinicId, List<Language> list, Continuation<? super Unit> continuation) {
        // The default body runs inside withTransaction, so any DAO calls it makes join one
        // transaction. If one of them fails, they are all rolled back together.
        return RoomDatabaseKt.withTransaction(this.__db, (Function1<Continuation<? super Unit>, Object>) cont -> LanguageDao.super.deleteAndInsertInTransaction(clinicId, list, cont), continuation);
    }
}
