/*
 * Runs the DAO's update adapter for one AppointmentDetails inside a transaction and returns Unit,
 * dropping the changed-row count that handle reports. A throw before setTransactionSuccessful
 * makes endTransaction roll the update back.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.AppointmentDetails;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDetailsDao_Impl$6 implements Callable {
    public final AppointmentDetailsDao_Impl dao;
    public final AppointmentDetails details;

    public AppointmentDetailsDao_Impl$6(AppointmentDetailsDao_Impl dao, AppointmentDetails details) {
        this.dao = dao;
        this.details = details;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.__updateAdapterOfAppointmentDetails.handle(details);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
