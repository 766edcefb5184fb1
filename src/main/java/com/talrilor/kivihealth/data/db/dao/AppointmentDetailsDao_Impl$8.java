/*
 * Sets patient_id on the appointments_details row with the given id by running the DAO's shared
 * statement inside a transaction, and returns Unit.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDetailsDao_Impl$8 implements Callable {
    public final AppointmentDetailsDao_Impl dao;
    public final String patientId;
    public final int id;

    public AppointmentDetailsDao_Impl$8(AppointmentDetailsDao_Impl dao, String patientId, int id) {
        this.dao = dao;
        this.patientId = patientId;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = dao.setPatientStatement.acquire();
        // A null patientId binds NULL, which clears patient_id on the matching row.
        if (patientId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, patientId);
        }
        // Slot 2 is the WHERE id; when no row has that id, the update changes nothing.
        stmt.bindLong(2, id);
        try {
            dao.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                dao.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            // The release is in the outer finally, so a failed update still frees the shared
            // statement.
            dao.setPatientStatement.release(stmt);
        }
    }
}
