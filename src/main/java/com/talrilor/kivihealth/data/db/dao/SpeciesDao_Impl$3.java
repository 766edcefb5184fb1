/*
 * Stores a list of species in a single transaction, so either the whole batch is written or, if
 * any insert throws, none of it is.
 */
package com.talrilor.kivihealth.data.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

class SpeciesDao_Impl$3 implements Callable<Unit> {
    public final SpeciesDao_Impl dao;

    public final List species;

    public SpeciesDao_Impl$3(SpeciesDao_Impl speciesDao_Impl, List list) {
        this.dao = speciesDao_Impl;
        this.species = list;
    }

    @Override
    public Unit call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.species);
            // The transaction commits only when this line is reached. Skipping it on an exception
            // makes endTransaction roll back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
