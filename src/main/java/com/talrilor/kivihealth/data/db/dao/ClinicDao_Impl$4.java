/*
 * Applies a single clinic update within one transaction.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.Clinic;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicDao_Impl$4 implements Callable {
    public final ClinicDao_Impl dao;
    public final Clinic clinic;

    public ClinicDao_Impl$4(ClinicDao_Impl dao, Clinic clinic) {
        this.dao = dao;
        this.clinic = clinic;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // handle returns the count of rows changed, and that count is dropped here, so
            // updating a clinic whose id is absent does nothing and raises no error.
            this.dao.updateAdapter.handle(this.clinic);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
