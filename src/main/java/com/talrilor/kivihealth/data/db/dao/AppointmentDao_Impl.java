/*
 * Implements the appointment data-access interface over one database instance: suspending writes
 * and lookups, a paging source and a LiveData count. Each suspend method packs its arguments into
 * a small Callable and hands it to CoroutinesRoom.execute, which runs it on Room's executors and
 * resumes the continuation with the result. Writes pass true so they run as transactions; reads
 * pass false together with a cancellation signal. The statements and adapters are created once in
 * the constructor and shared by every call. Each callable acquires its statement, and releases it,
 * around one execution.
 */
package com.talrilor.kivihealth.data.db.dao;

import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.talrilor.kivihealth.data.db.AppDatabase_Impl;
import com.talrilor.kivihealth.data.db.model.Appointment;
import com.talrilor.kivihealth.data.db.model.AppointmentData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AppointmentDao_Impl implements AppointmentDao {
  /**
   * The callables in this package read this field directly to reach the database.
   */
  public final AppDatabase_Impl database;

  /**
   * Insert-or-replace adapter, shared by the single insert and the list insert.
   */
  public final EntityInsertionAdapter<Appointment> insertionAdapter;

  /**
   * A SharedSQLiteStatement hands out one compiled statement at a time. Each user must acquire,
   * bind, execute and release it in that order, as the callables do.
   */
  public final SharedSQLiteStatement setIdAndUploadedStatement;

  public final SharedSQLiteStatement setIdPatientAndUploadedStatement;

  public final SharedSQLiteStatement setPatientStatement;

  public final SharedSQLiteStatement deleteBeforeStartStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Updates a whole entity, matched by appointment id.
   */
  public final EntityDeletionOrUpdateAdapter<Appointment> updateAdapter;

  /**
   * Rewrites every column except the unique id, matched by unique id.
   */
  public final SharedSQLiteStatement updateAllFieldsStatement;

  /**
   * Only builds the wrappers; each one compiles its SQL when it is first acquired.
   */
  public AppointmentDao_Impl(AppDatabase_Impl __db) {
    this.database = __db;
    this.insertionAdapter = new AppointmentDao_Impl$1(__db);
    this.setIdAndUploadedStatement = new AppointmentDao_Impl$3(__db);
    this.setIdPatientAndUploadedStatement = new AppointmentDao_Impl$4(__db);
    this.setPatientStatement = new AppointmentDao_Impl$5(__db);
    this.deleteBeforeStartStatement = new AppointmentDao_Impl$6(__db);
    this.deleteByIdStatement = new AppointmentDao_Impl$7(__db);
    this.updateAdapter = new AppointmentDao_Impl$2(__db);
    this.updateAllFieldsStatement = new AppointmentDao_Impl$8(__db);
  }

  @Override
  public final Object insertAppointment(final Appointment appointment,
      Continuation<? super Unit> continuation) {
    // true makes the callable run as a write transaction. The suspend function resumes after the
    // commit, or rethrows the insert's exception.
    return CoroutinesRoom.execute(database, true, new AppointmentDao_Impl$9(this, appointment), continuation);
  }

  @Override
  public final Object insertAll(final List<Appointment> appointmentList,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new AppointmentDao_Impl$10(this, appointmentList), continuation);
  }

  @Override
  public final Object updateAppointment(final Appointment appointment,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new AppointmentDao_Impl$11(this, appointment), continuation);
  }

  @Override
  public final Object setUploaded(final String appointmentId, final String uniqueId,
      Continuation<? super Integer> continuation) {
    // Resolves to the number of rows whose unique id matched, which is 0 when none did.
    return CoroutinesRoom.execute(database, true,
        new AppointmentDao_Impl$12(this, appointmentId, uniqueId), continuation);
  }

  @Override
  public final Object setPatientByUniqueId(final String patientId, final String uniqueId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true,
        new AppointmentDao_Impl$14(this, patientId, uniqueId), continuation);
  }

  @Override
  public final Object deleteAppointments(final long serverDate, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new AppointmentDao_Impl$15(this, serverDate), continuation);
  }

  @Override
  public final Object deleteById(final String appointmentId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new AppointmentDao_Impl$16(this, appointmentId), continuation);
  }

  @Override
  public final Object setUploaded(final String appointmentId, final String uniqueId,
      final String patientId, Continuation<? super Integer> continuation) {
    // The arguments are passed as appointmentId, patientId, uniqueId, reordered from this method's
    // signature to follow the SQL placeholders.
    return CoroutinesRoom.execute(database, true,
        new AppointmentDao_Impl$13(this, appointmentId, patientId, uniqueId), continuation);
  }

  @Override
  public final Object updateAppointmentByUniqueId(final String appointmentId, final String doctorId,
      final String patientId, final int isDeleted, final String appointmentDate,
      final String checkinDatetime, final String checkoutDatetime, final String endDatetime,
      final String endTime, final String engagedDatetime, final int isCancelled, final int missed,
      final int teleAppointment, final String reason, final String reviewed,
      final String startDatetime, final String startTime, final String teleAppointmentChannel,
      final String skypeId, final String clinicId, final int isUpload, final int status,
      final String uniqueId, Continuation<? super Unit> continuation) {
    // All 23 values are copied into the callable in SQL placeholder order, with the unique id last
    // as the WHERE key.
    return CoroutinesRoom.execute(database, true, new AppointmentDao_Impl$17(this, appointmentId, doctorId,
        patientId, isDeleted, appointmentDate, checkinDatetime, checkoutDatetime, endDatetime, endTime,
        engagedDatetime, isCancelled, missed, teleAppointment, reason, reviewed, startDatetime, startTime,
        teleAppointmentChannel, skypeId, clinicId, isUpload, status, uniqueId), continuation);
  }

  @Override
  public final Object getAppointmentByIdsForKotlin(final String id, final String liveId,
      Continuation<? super Appointment> continuation) {
    // Matches either id. With LIMIT 1 and no ORDER BY, if one row has the unique id and another
    // row has the appointment id, which of them comes back is not fixed.
    final String _sql = "SELECT * FROM appointments WHERE appointment_unique_id = ? OR appointment_id =? LIMIT 1";
    // Takes a query object from Room's pool with room for 2 arguments. The callable releases it
    // after reading, so this statement is used exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (liveId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, liveId);
    }
    // The read runs outside a transaction, with this signal handed to execute along with the
    // callable.
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new AppointmentDao_Impl$18(this, _statement), continuation);
  }

  @Override
  public final Object getAppointmentByLiveId(final String appId,
      Continuation<? super Appointment> continuation) {
    // There is no LIMIT here, but the callable still maps only the first row.
    final String _sql = "SELECT * FROM appointments WHERE appointment_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, appId);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new AppointmentDao_Impl$19(this, _statement), continuation);
  }

  @Override
  public final Object getLiveIdByUniqueId(final String uniqueId,
      Continuation<? super String> continuation) {
    // Selects only the appointment id column; the result is null when no row has the unique id.
    final String _sql = "SELECT appointment_id FROM appointments WHERE appointment_unique_id =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uniqueId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uniqueId);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new AppointmentDao_Impl$21(this, _statement), continuation);
  }

  @Override
  public final Object getAppointmentsCount(final String patientId, final String doctorId,
      final String clinic, final String date, final String time,
      Continuation<? super Integer> continuation) {
    // Counts non-deleted rows whose patient, doctor, clinic, date and start time all match
    // exactly. IN with a single placeholder compares against one value, so a date of "a,b" is
    // treated as one literal string. Any null argument gives a count of 0, because = NULL never
    // matches.
    final String _sql = "SELECT COUNT(*) FROM appointments WHERE appointment_patient_id =? AND appointment_doctor_id =? AND appointment_clinic_id =? AND appointment_date IN (?) AND start_time =? AND appointment_is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (patientId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, patientId);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (clinic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clinic);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 5;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal,
        new AppointmentDao_Impl$20(this, _statement), continuation);
  }

  @Override
  public final PagingSource<Integer, AppointmentData> getPagedAppointments(SupportSQLiteQuery query) {
    // A write to any of these three tables invalidates the paging source and triggers a reload.
    final String[] tables = {"patients", "appointments", "clinic_doctors"};
    return new AppointmentDao_Impl$22(query, database, tables);
  }

  @Override
  public final LiveData<Integer> getCount(final SupportSQLiteQuery query) {
    // The LiveData reruns the count callable whenever one of the three tables changes while it has
    // active observers. false means the callable does not run in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"patients",
      "appointments", "clinic_doctors"}, false, new AppointmentDao_Impl$23(this, query));
  }
}
