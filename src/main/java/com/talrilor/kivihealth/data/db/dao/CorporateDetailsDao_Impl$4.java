/*
 * Deletes all corporate rows of one clinic inside a transaction. It borrows the DAO's shared
 * delete statement and hands it back afterward.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class CorporateDetailsDao_Impl$4 implements Callable<Unit> {
    public final CorporateDetailsDao_Impl dao;
    public final String clinicId;

    public CorporateDetailsDao_Impl$4(CorporateDetailsDao_Impl dao, String clinicId) {
        this.dao = dao;
        this.clinicId = clinicId;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
        String clinicId = this.clinicId;
        // A null clinic id is bound as NULL, and because clinic_id = NULL is never true in SQL,
        // that call deletes nothing.
        if (clinicId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, clinicId);
        }
        try {
            this.dao.__db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.dao.__db.setTransactionSuccessful();
            } finally {
                this.dao.__db.endTransaction();
            }
        } finally {
            // Releasing in finally returns the shared statement even when the delete fails, so
            // later calls can acquire it again.
            this.dao.__preparedStmtOfDeleteAll.release(statement);
        }
        return Unit.INSTANCE;
    }
}
