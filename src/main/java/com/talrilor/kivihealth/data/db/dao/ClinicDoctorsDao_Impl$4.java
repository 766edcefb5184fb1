/*
 * Does the same transactional insert-or-replace of one ClinicDoctors row, and serves the DAO's
 * update. A row whose id is absent is therefore inserted. A failure before
 * setTransactionSuccessful rolls the change back.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.ClinicDoctors;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicDoctorsDao_Impl$4 implements Callable<Unit> {
    public final ClinicDoctorsDao_Impl dao;
    public final ClinicDoctors doctors;

    public ClinicDoctorsDao_Impl$4(ClinicDoctorsDao_Impl dao, ClinicDoctors clinicDoctors) {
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
