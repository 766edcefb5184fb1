/*
 * Inserts a single subscription through the DAO's adapter inside its own transaction and commits
 * only if the insert returns normally. An exception skips setTransactionSuccessful, and the
 * finally rolls back.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.Subscription;

import java.util.concurrent.Callable;

import kotlin.Unit;

class SubscriptionDao_Impl$2 implements Callable<Unit> {
    public final SubscriptionDao_Impl dao;

    public final Subscription subscription;

    public SubscriptionDao_Impl$2(SubscriptionDao_Impl subscriptionDao_Impl, Subscription subscription) {
        this.dao = subscriptionDao_Impl;
        this.subscription = subscription;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            // A single object, not a list, is passed, so one row is written per call.
            this.dao.insertionAdapter.insert(this.subscription);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
