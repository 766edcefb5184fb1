/*
 * Overwrites every column except the unique id on the rows whose unique id matches, taking each
 * value as a separate argument instead of an Appointment object. The 23 values are captured at
 * construction and bound in the order of the shared update statement: 22 SET values, then the
 * unique id for the WHERE clause. The whole update runs in one transaction and returns nothing.
 */
package com.talrilor.kivihealth.data.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

class AppointmentDao_Impl$17 implements Callable<Unit> {
  public final AppointmentDao_Impl dao;
  public final String appointmentId;
  public final String doctorId;
  public final String patientId;
  /**
   * Int fields are bound as long and are never NULL, so these columns always receive a number.
   */
  public final int isDeleted;
  public final String appointmentDate;
  public final String checkinDatetime;
  public final String checkoutDatetime;
  public final String endDatetime;
  public final String endTime;
  public final String engagedDatetime;
  public final int isCancelled;
  public final int missed;
  public final int teleAppointment;
  public final String reason;
  public final String reviewed;
  public final String startDatetime;
  public final String startTime;
  public final String teleAppointmentChannel;
  public final String skypeId;
  public final String clinicId;
  public final int isUpload;
  public final int status;
  /**
   * The unique id is the match key, not a value being written. It is captured last to mirror its
   * place as the final placeholder.
   */
  public final String uniqueId;

  /**
   * The argument order equals the placeholder order, so this constructor, the DAO method that
   * calls it and the SQL must change together.
   */
  public AppointmentDao_Impl$17(AppointmentDao_Impl dao, String appointmentId, String doctorId,
      String patientId, int isDeleted, String appointmentDate, String checkinDatetime,
      String checkoutDatetime, String endDatetime, String endTime, String engagedDatetime,
      int isCancelled, int missed, int teleAppointment, String reason, String reviewed,
      String startDatetime, String startTime, String teleAppointmentChannel, String skypeId,
      String clinicId, int isUpload, int status, String uniqueId) {
    this.dao = dao;
    this.appointmentId = appointmentId;
    this.doctorId = doctorId;
    this.patientId = patientId;
    this.isDeleted = isDeleted;
    this.appointmentDate = appointmentDate;
    this.checkinDatetime = checkinDatetime;
    this.checkoutDatetime = checkoutDatetime;
    this.endDatetime = endDatetime;
    this.endTime = endTime;
    this.engagedDatetime = engagedDatetime;
    this.isCancelled = isCancelled;
    this.missed = missed;
    this.teleAppointment = teleAppointment;
    this.reason = reason;
    this.reviewed = reviewed;
    this.startDatetime = startDatetime;
    this.startTime = startTime;
    this.teleAppointmentChannel = teleAppointmentChannel;
    this.skypeId = skypeId;
    this.clinicId = clinicId;
    this.isUpload = isUpload;
    this.status = status;
    this.uniqueId = uniqueId;
  }

  @Override
  public Unit call() {
    final SharedSQLiteStatement updateAllFieldsStatement = dao.updateAllFieldsStatement;
    final RoomDatabase database = dao.database;
    // Takes the DAO's one shared statement. It is released in the outer finally after the
    // transaction ends, whether the update succeeds or throws.
    final SupportSQLiteStatement _stmt = updateAllFieldsStatement.acquire();
    int _argIndex = 1;
    // appointment_id is in the SET list too, so this call can give a row a new appointment id
    // while its unique id stays the same. A null value stores NULL.
    if (appointmentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentId);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, doctorId);
    }
    _argIndex = 3;
    if (patientId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patientId);
    }
    _argIndex = 4;
    // Position 4 is the deleted flag, widened from int to long.
    _stmt.bindLong(_argIndex, isDeleted);
    _argIndex = 5;
    if (appointmentDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, appointmentDate);
    }
    _argIndex = 6;
    if (checkinDatetime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkinDatetime);
    }
    _argIndex = 7;
    if (checkoutDatetime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, checkoutDatetime);
    }
    _argIndex = 8;
    if (endDatetime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endDatetime);
    }
    _argIndex = 9;
    if (endTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, endTime);
    }
    _argIndex = 10;
    if (engagedDatetime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, engagedDatetime);
    }
    _argIndex = 11;
    // Positions 11 to 13 are the cancelled, missed and tele-appointment flags, in the same column
    // order as the SQL.
    _stmt.bindLong(_argIndex, isCancelled);
    _argIndex = 12;
    _stmt.bindLong(_argIndex, missed);
    _argIndex = 13;
    _stmt.bindLong(_argIndex, teleAppointment);
    _argIndex = 14;
    if (reason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reason);
    }
    _argIndex = 15;
    if (reviewed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reviewed);
    }
    _argIndex = 16;
    if (startDatetime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startDatetime);
    }
    _argIndex = 17;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    _argIndex = 18;
    if (teleAppointmentChannel == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, teleAppointmentChannel);
    }
    _argIndex = 19;
    if (skypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, skypeId);
    }
    // Position 20 is the clinic id. appointment_unique_id is not in the SET list, so this call
    // never changes it.
    _argIndex = 20;
    if (clinicId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, clinicId);
    }
    _argIndex = 21;
    _stmt.bindLong(_argIndex, isUpload);
    _argIndex = 22;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 23;
    // Position 23 feeds WHERE appointment_unique_id. If it is null no row matches and nothing is
    // updated, yet the call still returns normally.
    if (uniqueId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uniqueId);
    }
    try {
      database.beginTransaction();
      try {
        // The changed-row count is ignored, so the caller cannot tell whether any row matched.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    } finally {
      updateAllFieldsStatement.release(_stmt);
    }
  }
}
