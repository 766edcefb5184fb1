/*
 * Clears the species table inside a transaction, using the DAO's shared delete statement. The
 * statement has no placeholders, so nothing is bound before it runs.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class SpeciesDao_Impl$4 implements Callable<Unit> {
    public final SpeciesDao_Impl dao;

    public SpeciesDao_Impl$4(SpeciesDao_Impl speciesDao_Impl) {
        this.dao = speciesDao_Impl;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = this.dao.deleteStatement.acquire();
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
            // The borrowed statement goes back to the DAO in this finally, even when the delete
            // throws.
            this.dao.deleteStatement.release(_stmt);
        }
    }
}
