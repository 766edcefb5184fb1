/*
 * Writes a whole list of referrers inside one transaction, so a failure partway through leaves
 * none of that batch stored.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class ReferrerDao_Impl$3 implements Callable<Unit> {
    public final ReferrerDao_Impl dao;

    public final List referrers;

    public ReferrerDao_Impl$3(ReferrerDao_Impl referrerDao_Impl, List list) {
        this.dao = referrerDao_Impl;
        this.referrers = list;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.referrers);
            // This line is reached only if every insert succeeded; otherwise endTransaction in the
            // finally rolls the batch back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
