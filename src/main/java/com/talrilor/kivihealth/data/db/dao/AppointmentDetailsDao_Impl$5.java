/*
 * Runs the DAO's insert adapter for one AppointmentDetails inside a database transaction and
 * returns Unit to the suspend caller. If insert throws, setTransactionSuccessful is skipped, so
 * endTransaction in the finally block rolls the insert back.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.AppointmentDetails;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDetailsDao_Impl$5 implements Callable {
    public final AppointmentDetailsDao_Impl dao;
    public final AppointmentDetails details;

    public AppointmentDetailsDao_Impl$5(AppointmentDetailsDao_Impl dao, AppointmentDetails details) {
        this.dao = dao;
        this.details = details;
    }

    @Override
    public final Object call() {
        dao.database.beginTransaction();
        try {
            dao.__insertAdapterOfAppointmentDetails.insert(details);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
