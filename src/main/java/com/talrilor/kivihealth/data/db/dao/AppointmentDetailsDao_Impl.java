/*
 * Implements the appointment DAO on top of Room. The class owns one database and four statement
 * helpers, and each public method wraps its work in a Callable from the numbered helper classes,
 * which CoroutinesRoom.execute runs as a suspend call. Writes run with the transaction flag set
 * and go through the insert adapter, the update adapter or a shared statement. The two reads bind
 * a pooled RoomSQLiteQuery here and leave the callable to decode the rows and release the query.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.AppointmentDetails;

import kotlin.coroutines.Continuation;

public final class AppointmentDetailsDao_Impl implements AppointmentDetailsDao {
    /**
     * Shared with every helper, which reaches it through this field for transactions and queries.
     */
    public final AppDatabase_Impl database;

    public final EntityInsertionAdapter __insertAdapterOfAppointmentDetails;

    public final EntityDeletionOrUpdateAdapter __updateAdapterOfAppointmentDetails;

    public final SharedSQLiteStatement deleteByUniqueIdStatement;

    public final SharedSQLiteStatement setPatientStatement;

    /**
     * All four statement helpers are built here against the same database, so they exist before
     * any DAO method is called.
     */
    public AppointmentDetailsDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.__insertAdapterOfAppointmentDetails = new AppointmentDetailsDao_Impl$1(database);
        this.__updateAdapterOfAppointmentDetails = new AppointmentDetailsDao_Impl$2(database);
        this.deleteByUniqueIdStatement = new AppointmentDetailsDao_Impl$3(database);
        this.setPatientStatement = new AppointmentDetailsDao_Impl$4(database);
    }

    @Override
    public final Object insert(AppointmentDetails details, Continuation continuation) {
        // The true argument asks Room to run the callable in its transaction context, and the
        // callable also opens its own transaction around the insert.
        return CoroutinesRoom.execute(this.database, true, new AppointmentDetailsDao_Impl$5(this, details), continuation);
    }

    @Override
    public final Object update(AppointmentDetails details, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new AppointmentDetailsDao_Impl$6(this, details), continuation);
    }

    @Override
    public final Object deleteByUniqueId(String uniqueId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new AppointmentDetailsDao_Impl$7(this, uniqueId), continuation);
    }

    @Override
    public final Object setPatient(String patientId, int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new AppointmentDetailsDao_Impl$8(this, patientId, id), continuation);
    }

    @Override
    public final Object appointmentsToUpload(String clinicId, Continuation continuation) {
        // Returns only rows flagged is_upload = 1 for the given clinic; a null clinicId binds
        // NULL, which matches no row.
        String _sql = "SELECT * FROM appointments_details WHERE is_upload = 1 AND clinic_id=?";
        // The second argument is the number of placeholders in the SQL, here one.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (clinicId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, clinicId);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // Reads pass false for the transaction flag, together with a cancellation signal; from
        // here on the callable owns the statement and releases it.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new AppointmentDetailsDao_Impl$9(this, _statement), continuation);
    }

    @Override
    public final Object getAppointmentByUniqueId(String uniqueId, Continuation continuation) {
        String _sql = "SELECT * FROM appointments_details WHERE unique_id=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (uniqueId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, uniqueId);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new AppointmentDetailsDao_Impl$10(this, _statement), continuation);
    }
}
