/*
 * Inserts a whole list of clinics in one transaction, so either every row is written or, if any
 * insert throws, none are.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicDao_Impl$3 implements Callable {
    public final ClinicDao_Impl dao;
    public final List clinics;

    public ClinicDao_Impl$3(ClinicDao_Impl dao, List clinics) {
        this.dao = dao;
        this.clinics = clinics;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.clinics);
            this.dao.database.setTransactionSuccessful();
            // Unit is the result the suspending insertAll hands back.
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
