/*
 * Runs the batch insert of corporates as one database transaction, as the work behind the DAO's
 * insertAll.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class CorporateDetailsDao_Impl$3 implements Callable<Unit> {
    public final CorporateDetailsDao_Impl dao;
    public final List corporates;

    public CorporateDetailsDao_Impl$3(CorporateDetailsDao_Impl dao, List corporates) {
        this.dao = dao;
        this.corporates = corporates;
    }

    @Override
    public final Unit call() {
        this.dao.__db.beginTransaction();
        try {
            this.dao.__insertionAdapterOfCorporate.insert(this.corporates);
            // Reached only after every row is written. If insert throws, endTransaction in the
            // finally rolls back all rows, so a failing list leaves the table unchanged.
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
        }
    }
}
