/*
 * Implements the corporate DAO as suspend functions, each wrapping its database work in one of the
 * numbered Callable classes and handing it to CoroutinesRoom.execute. The insert adapter and the
 * delete statement are built once in the constructor and shared by every call through public
 * fields. Both writes pass true to run as transactions, while the read passes false.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Corporate;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CorporateDetailsDao_Impl implements CorporateDetailsDao {
    public final AppDatabase_Impl __db;
    public final EntityInsertionAdapter<Corporate> __insertionAdapterOfCorporate;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CorporateDetailsDao_Impl(AppDatabase_Impl database) {
        this.__db = database;
        this.__insertionAdapterOfCorporate = new CorporateDetailsDao_Impl$1(database);
        this.__preparedStmtOfDeleteAll = new CorporateDetailsDao_Impl$2(database);
    }

    @Override
    public final Object insertAll(List<Corporate> list, Continuation<? super Unit> continuation) {
        // The returned Object is either the result or the coroutine suspension marker, as with any
        // suspend function called from Java.
        return CoroutinesRoom.execute(this.__db, true, new CorporateDetailsDao_Impl$3(this, list), continuation);
    }

    @Override
    public final Object deleteAll(String clinicId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new CorporateDetailsDao_Impl$4(this, clinicId), continuation);
    }

    @Override
    public final Object getCorporateDetailsList(Continuation<? super List<Corporate>> continuation) {
        // The query has no parameters, so the count given to acquire is 0, and rows whose
        // is_deleted is not 0 are left out.
        return CoroutinesRoom.execute(this.__db, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new CorporateDetailsDao_Impl$5(this, RoomSQLiteQuery.acquire("SELECT * FROM corporate_details WHERE is_deleted = 0", 0)), continuation);
    }
}
