/*
 * Stores subscriptions and exposes one clinic's subscription as observable data. insert runs a
 * transactional Callable through CoroutinesRoom.execute and resumes the caller. getSubscription
 * returns LiveData whose value is recomputed by SubscriptionDao_Impl$3.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Subscription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubscriptionDao_Impl implements SubscriptionDao {
    public final AppDatabase_Impl database;

    public final EntityInsertionAdapter<Subscription> insertionAdapter;

    public SubscriptionDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new SubscriptionDao_Impl$1(database);
    }

    @Override
    public Object insert(final Subscription subscription,
                         Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new SubscriptionDao_Impl$2(this,
                subscription), continuation);
    }

    @Override
    public LiveData<Subscription> getSubscription(String clinicId) {
        final String sql = "SELECT * FROM subscriptions WHERE clinic_id =?";
        // The query is bound once here and reused by the callable for every recomputation, so it
        // is not released in this method.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        if (clinicId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, clinicId);
        }
        // The LiveData watches the subscriptions table, so a change there, such as an insert
        // through this DAO, prompts a fresh query while the LiveData is active. false means the
        // compute function does not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"subscriptions"},
                false, new SubscriptionDao_Impl$3(this, statement));
    }
}
