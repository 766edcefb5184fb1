/*
 * Deletes the appointments_details rows whose unique_id equals the given value, using the DAO's
 * shared delete statement inside a transaction, and returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDetailsDao_Impl$7 implements Callable {
    public final AppointmentDetailsDao_Impl dao;
    public final String uniqueId;

    public AppointmentDetailsDao_Impl$7(AppointmentDetailsDao_Impl dao, String uniqueId) {
        this.dao = dao;
        this.uniqueId = uniqueId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = dao.deleteByUniqueIdStatement.acquire();
        // A null uniqueId binds NULL, and because unique_id = NULL is never true in SQL, nothing
        // is deleted.
        if (uniqueId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, uniqueId);
        }
        try {
            dao.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The release sits in the outer finally, so the shared statement is returned even when
            // the transaction fails.
            dao.deleteByUniqueIdStatement.release(stmt);
        }
    }
}
