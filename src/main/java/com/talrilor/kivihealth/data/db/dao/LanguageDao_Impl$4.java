/*
 * Deletes every language row of one clinic within a transaction, using the DAO's pooled delete
 * statement.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class LanguageDao_Impl$4 implements Callable<Unit> {
    public final LanguageDao_Impl dao;
    public final String clinicId;

    public LanguageDao_Impl$4(LanguageDao_Impl dao, String clinicId) {
        this.dao = dao;
        this.clinicId = clinicId;
    }

    @Override
    public final Unit call() {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteAll.acquire();
        String clinicId = this.clinicId;
        // Binding null gives clinic_id = NULL, which matches no row, so nothing is deleted.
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
            // Release runs even if the delete throws, so the pooled statement is always handed
            // back.
            this.dao.__preparedStmtOfDeleteAll.release(statement);
        }
        return Unit.INSTANCE;
    }
}
