/*
 * Inserts or replaces a single ClinicDoctors row inside its own transaction, for the DAO's insert.
 * setTransactionSuccessful is reached only if the insert returns, so any exception lets
 * endTransaction roll the write back.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.ClinicDoctors;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicDoctorsDao_Impl$2 implements Callable<Unit> {
    public final ClinicDoctorsDao_Impl dao;
    public final ClinicDoctors doctors;

    public ClinicDoctorsDao_Impl$2(ClinicDoctorsDao_Impl dao, ClinicDoctors clinicDoctors) {
        this.dao = dao;
        this.doctors = clinicDoctors;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfClinicDoctors.insert(this.doctors);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
