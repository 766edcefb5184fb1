/*
 * Deletes one clinic's referrers inside a transaction, using the DAO's shared statement, which it
 * borrows and always hands back.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ReferrerDao_Impl$4 implements Callable<Unit> {
    public final String clinicId;
    public final ReferrerDao_Impl dao;

    public ReferrerDao_Impl$4(ReferrerDao_Impl referrerDao_Impl, String str) {
        this.dao = referrerDao_Impl;
        this.clinicId = str;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = this.dao.deleteStatement.acquire();
        int _argIndex = 1;
        // A null id binds NULL, and clinic_id = NULL is never true in SQL, so no rows are deleted
        // in that case.
        if (this.clinicId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, this.clinicId);
        }
        try {
            this.dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            // The release sits in the outer finally so the shared statement returns to the DAO
            // even when the delete or the commit throws.
            this.dao.deleteStatement.release(_stmt);
        }
    }
}
