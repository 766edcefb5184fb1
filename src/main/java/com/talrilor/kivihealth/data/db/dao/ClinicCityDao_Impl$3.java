/*
 * Runs a single ClinicCity insert inside its own transaction and hands back Unit for the
 * suspending DAO call.
 */
package com.talrilor.kivihealth.data.db.dao;

import com.talrilor.kivihealth.data.db.model.ClinicCity;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ClinicCityDao_Impl$3 implements Callable {
    public final ClinicCityDao_Impl dao;
    public final ClinicCity clinicCity;

    public ClinicCityDao_Impl$3(ClinicCityDao_Impl dao, ClinicCity clinicCity) {
        this.dao = dao;
        this.clinicCity = clinicCity;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.clinicCity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Ending without setTransactionSuccessful rolls the transaction back, so an insert
            // that throws leaves no partial change.
            this.dao.database.endTransaction();
        }
    }
}
