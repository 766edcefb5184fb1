/*
 * Writes a whole list of ClinicDoctors rows in one transaction, for insertAll. If any row fails,
 * the rows already written in that call are rolled back together by endTransaction.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicDoctorsDao_Impl$3 implements Callable<Unit> {
    public final ClinicDoctorsDao_Impl dao;
    public final List doctorList;

    public ClinicDoctorsDao_Impl$3(ClinicDoctorsDao_Impl dao, List list) {
        this.dao = dao;
        this.doctorList = list;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        dao.__db.beginTransaction();
        try {
            dao.__insertionAdapterOfClinicDoctors.insert(this.doctorList);
            dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
